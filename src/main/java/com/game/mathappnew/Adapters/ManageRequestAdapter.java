/*
 * Shows pending requests, each as a row with name, points, avatar and accept/reject buttons, and
 * sends the chosen answer to the server. Each holder copies the signed-in user id and auth token
 * from the "LoginPrefs" preferences when it is created. A button tap disables both buttons, shows
 * a blocking progress dialog and enqueues an asynchronous call. On any server reply the
 * received-requests screen reloads through its static refresh button; on network failure the
 * buttons are enabled again. Taps elsewhere on a row go to an AdapterView.OnItemClickListener set
 * by the caller.
 */
package com.game.mathappnew.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalAcceptRequest.ModalAcceptRequest;
import com.game.mathappnew.Modal.ModalManageRequest.Response;
import com.game.mathappnew.ui.ReceivedRequestFragment;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListSentRequestsBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class ManageRequestAdapter extends RecyclerView.Adapter<ManageRequestAdapter.MyViewHolder> {

    /**
     * Read by position on bind and again inside the button handlers, where it supplies the other
     * user's id for the server call.
     */
    public List<Response> pendingList;
    Context context;
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because setItemClick
     * calls it without a null check.
     */
    public AdapterView.OnItemClickListener onItemClickListener;
    String request;


    /**
     * As an inner class it can read the adapter's context, which its constructor needs for the
     * preferences lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName, txtPoint;
        ImageView imgAccept, imgReject, imgProfile;
        String userId, authToken;
        ManageRequestAdapter adapter;
        ListSentRequestsBinding binding;

        public MyViewHolder(View view, ManageRequestAdapter adapter) {
            super(view);
            binding = ListSentRequestsBinding.bind(view);
            txtName = binding.name;
            txtPoint = binding.tvPoint;
            imgAccept = binding.btnAccept;
            imgReject = binding.btnReject;
            imgProfile = binding.img;
            // Reassigns the shared static preferences handle in Constants each time a holder is
            // built. The id and token are copied into the holder here, so a later change to the
            // stored login is not seen by holders that already exist.
            Constants.loginSharedPreferences = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");

            // Forces the accept and reject buttons visible and the offline marker hidden for every
            // row in this list.
            binding.btnAccept.setVisibility(View.VISIBLE);
            binding.btnReject.setVisibility(View.VISIBLE);
            binding.imgOffline.setVisibility(View.GONE);

            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.setItemClick(this);
        }
    }

    public ManageRequestAdapter(Context context, List<Response> pendingList, String request) {
        this.context = context;
        this.pendingList = pendingList;
        this.request = request;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sent_requests, parent, false);
        return new MyViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtName.setText(pendingList.get(position).getUsername());
        holder.txtPoint.setText(pendingList.get(position).getPoint());
        // Img set
        Glide.with(context)
                .load(pendingList.get(position).getImage())
                .dontAnimate()
                .into(holder.binding.img);
        // Accept and reject share one flow and differ only in the answer string. The network check
        // comes first, so an offline tap only shows a toast and leaves the buttons enabled.
        holder.imgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isNetworkConnected(context)) {
                    Toast.makeText(context, context.getResources().getText(R.string.internet), Toast.LENGTH_SHORT).show();
                } else {

                    // Both buttons are disabled before the request so a second tap cannot send a
                    // duplicate or contradictory answer while the call runs. For the same reason,
                    // the dialog does not close on an outside touch.
                    holder.imgAccept.setEnabled(false);
                    holder.imgReject.setEnabled(false);
                    ProgressDialog progress = ProgressDialog.show(context, "", "Please Wait..", true);
                    progress.setCanceledOnTouchOutside(false);
                    ApiService service = ApiClient.getClient().create(ApiService.class);
                    // The position here is the one captured when the row was bound, not re-read at
                    // click time; the answer sent is "Accept".
                    Call<ModalAcceptRequest> call = service.sendResponse(holder.authToken, holder.userId, pendingList.get(position).getUserid(), "Accept");
                    call.enqueue(new Callback<ModalAcceptRequest>() {
                        // Retrofit calls onResponse for every HTTP reply, error statuses included,
                        // so even a refused request dismisses the dialog and triggers a reload;
                        // the buttons are not re-enabled on this path.
                        @Override
                        public void onResponse(Call<ModalAcceptRequest> call, retrofit2.Response<ModalAcceptRequest> response) {
                            progress.dismiss();
                            // Reloading the list works by clicking the fragment's static refresh
                            // button, so that field must hold a live button when the reply
                            // arrives.
                            ReceivedRequestFragment.btnRefresh.performClick();
                        }

                        @Override
                        public void onFailure(Call<ModalAcceptRequest> call, Throwable t) {
                            progress.dismiss();
                            holder.imgAccept.setEnabled(true);
                            holder.imgReject.setEnabled(true);
                        }
                    });
                }
            }
        });

        holder.imgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isNetworkConnected(context)) {
                    Toast.makeText(context, context.getResources().getText(R.string.internet), Toast.LENGTH_SHORT).show();
                } else {

                    holder.imgAccept.setEnabled(false);
                    holder.imgReject.setEnabled(false);
                    ProgressDialog progress = ProgressDialog.show(context, "", "Please Wait..", true);
                    progress.setCanceledOnTouchOutside(false);
                    ApiService service = ApiClient.getClient().create(ApiService.class);
                    // Same call as accept, with "Reject" as the answer string.
                    Call<ModalAcceptRequest> call = service.sendResponse(holder.authToken, holder.userId, pendingList.get(position).getUserid(), "Reject");
                    call.enqueue(new Callback<ModalAcceptRequest>() {
                        @Override
                        public void onResponse(Call<ModalAcceptRequest> call, retrofit2.Response<ModalAcceptRequest> response) {
                            progress.dismiss();
                            ReceivedRequestFragment.btnRefresh.performClick();
                        }

                        @Override
                        public void onFailure(Call<ModalAcceptRequest> call, Throwable t) {
                            progress.dismiss();
                            // Goes through the binding, but these are the same views as
                            // holder.imgAccept and holder.imgReject.
                            holder.binding.btnAccept.setEnabled(true);
                            holder.binding.btnReject.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pendingList.size();
    }

    /**
     * Passes null as the AdapterView because a RecyclerView is not one. The position comes from
     * getAdapterPosition at click time and is NO_POSITION (-1) while the row is being removed.
     */
    private void setItemClick(MyViewHolder myViewHolder) {
        onItemClickListener.onItemClick(null, myViewHolder.itemView, myViewHolder.getAdapterPosition(), myViewHolder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
