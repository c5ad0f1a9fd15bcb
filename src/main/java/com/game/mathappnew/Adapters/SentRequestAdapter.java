/*
 * Shows friend requests the current user has sent, with each target's username, points and profile
 * picture, and lets the user withdraw one. The holder reads the auth token and user id from the
 * "LoginPrefs" shared preferences once, when it is created. The reject button sends these with the
 * row's user id and the status "Cancel" through ApiService.sendResponse. On a usable reply the
 * list is reloaded by clicking SentFragment.btnRefresh rather than by editing pendingList here.
 * Row taps go to an AdapterView.OnItemClickListener.
 */
package com.game.mathappnew.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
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
import com.game.mathappnew.ui.SentFragment;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListSentRequestsBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class SentRequestAdapter extends RecyclerView.Adapter<SentRequestAdapter.MyViewHolder> {
    public List<Response> pendingList;
    Context context;
    String request;
    public AdapterView.OnItemClickListener onItemClickListener;

    public SentRequestAdapter(Context context, List<Response> pendingList, String request) {
        this.context = context;
        this.pendingList = pendingList;
        this.request = request;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sent_requests, parent, false);

        return new MyViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.txtName.setText(pendingList.get(position).getUsername());
        holder.txtPoint.setText(pendingList.get(position).getPoint());
        Glide
                .with(context)
                .load(pendingList.get(position).getImage())
                .dontAnimate()
                .into(holder.imgProfile);

        // A new listener is set on every bind. It captures this bind's position and reads
        // pendingList at click time.
        holder.imgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, nothing is sent and only a toast is shown.
                if (Constants.isNetworkConnected(context)) {
                    // Both buttons are disabled and a dialog that outside touches cannot dismiss
                    // is shown, so the request cannot be sent twice while the call runs.
                    holder.imgAccept.setEnabled(false);
                    holder.imgReject.setEnabled(false);
                    final ProgressDialog progress = ProgressDialog.show(context, "", "Please Wait..", true);
                    progress.setCanceledOnTouchOutside(false);

                    ApiService apiService = ApiClient.getClient().create(ApiService.class);
                    Call<ModalAcceptRequest> call = apiService.sendResponse(holder.authToken, holder.userId, pendingList.get(position).getUserid(), "Cancel");
                    call.enqueue(new Callback<ModalAcceptRequest>() {
                        @Override
                        public void onResponse(Call<ModalAcceptRequest> call, retrofit2.Response<ModalAcceptRequest> response) {
                            // A missing body or an empty response list is handled like a network
                            // error: the dialog is dismissed and the reject button is enabled
                            // again.
                            if (response.body() == null || response.body().getResponse().isEmpty()) {
                                onFailure(call, new Throwable("HTTP " + response.code()));
                                return;
                            }
                            progress.dismiss();
                            Log.e("useridandfriendid", response.body().getResponse().get(0).getStatus());
                            // The fragment's refresh button fetches the list again, dropping the
                            // withdrawn request.
                            SentFragment.btnRefresh.performClick();
                        }

                        @Override
                        public void onFailure(Call<ModalAcceptRequest> call, Throwable t) {
                            progress.dismiss();
                            holder.imgReject.setEnabled(true);
                        }
                    });


                } else {
                    Toast.makeText(context, context.getResources().getText(R.string.internet), Toast.LENGTH_SHORT).show();
                }            }
        });


    }

    @Override
    public int getItemCount() {
        return pendingList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across rows.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView txtName,txtPoint;
        ImageView imgAccept,imgReject,imgProfile;
        String authToken, userId;
        ListSentRequestsBinding binding;
        SentRequestAdapter adapter;

        public MyViewHolder(View view, SentRequestAdapter adapter) {
            super(view);

            binding = ListSentRequestsBinding.bind(view);
            txtName = binding.name;
            txtPoint = binding.tvPoint;
            imgAccept = binding.btnAccept;
            imgReject = binding.btnReject;
            imgProfile = binding.img;

            // Sent requests can only be withdrawn, so the reject button is shown and the accept
            // button hidden.
            imgReject.setVisibility(View.VISIBLE);
            imgAccept.setVisibility(View.GONE);

            // Uses the adapter's context and stores the preferences object in the shared static
            // Constants.loginSharedPreferences. Missing credentials read as empty strings.
            Constants.loginSharedPreferences = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");

            this.adapter = adapter;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            adapter.setItemClick(this);
        }
    }
    /**
     * A listener must be set through setOnItemClickListener before any row is tapped.
     */
    private void setItemClick(MyViewHolder holder) {
        onItemClickListener.onItemClick(null, holder.itemView,holder.getAdapterPosition(), holder.getItemId());

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
