/*
 * Renders the user's notification history: each row shows an HTML-formatted message, a reformatted
 * timestamp and either an avatar or a plain icon. Rows of type "follow" also get accept/reject
 * buttons that answer the friend request on the server. Holders load the user id and auth token
 * from the "LoginPrefs" preferences when created. An answer disables both buttons, shows a
 * blocking progress dialog and enqueues the call. Any server reply refreshes the screen through
 * NotificationHistoryActivity's static refresh button, while a network failure re-enables the
 * buttons.
 */
package com.game.mathappnew.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;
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
import com.game.mathappnew.Modal.NotificationHistory.Usernotication;
import com.game.mathappnew.NotificationHistoryActivity;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListNotificationBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationHistoryAdapter extends RecyclerView.Adapter<NotificationHistoryAdapter.MyViewHolder> {

    Context context;
    /**
     * Has to be set before any row is tapped, because setItemClick calls it without a null check.
     */
    public AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Each entry supplies a message, datetime, type, image and friend id. Entries are read by
     * index, so the position captured at bind time picks the entry the buttons answer.
     */
    public List<Usernotication> notificationList;


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView notificationMsg, notificationDate;
        ImageView imgNotification, btnAccept, btnReject, imgNotificationSimple;
        String userId, authToken;
        NotificationHistoryAdapter adapter;
        ListNotificationBinding binding;

        public MyViewHolder(View view, NotificationHistoryAdapter adapter) {
            super(view);
            binding = ListNotificationBinding.bind(view);
            notificationDate = binding.notificationDate;
            notificationMsg = binding.notificationMsg;
            btnAccept = binding.btnAccept;
            btnReject = binding.btnReject;
            imgNotification = binding.imgNotification;
            imgNotificationSimple = binding.imgNotificationSimple;
            // Overwrites the static preferences handle in Constants and copies the id and token
            // into this holder; they are not read again later.
            Constants.loginSharedPreferences = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");

            this.adapter = adapter;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.setItemClick(this);
        }

    }

    public NotificationHistoryAdapter(Context context, List<Usernotication> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public NotificationHistoryAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                      final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notification, parent,
                false);
        return new NotificationHistoryAdapter.MyViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final NotificationHistoryAdapter.MyViewHolder holder,
                                 final int listPosition) {
        // The message is parsed as HTML, so tags in it render as styling.
        holder.notificationMsg.setText(Html.fromHtml(notificationList.get(listPosition).getMessage()));
        // formatDayMonthHour returns null for a timestamp it cannot parse, and a TextView shows
        // null as empty text.
        holder.notificationDate.setText(formatDayMonthHour(notificationList.get(listPosition).getDatetime()));
        // Each branch sets both buttons, so the type alone decides visibility: "follow" shows the
        // answer buttons and every other type hides them.
        if (notificationList.get(listPosition).getType().equalsIgnoreCase("follow")) {
            holder.btnAccept.setVisibility(View.VISIBLE);
            holder.btnReject.setVisibility(View.VISIBLE);
        } else {
            holder.btnAccept.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
        }
        // "simple" swaps the avatar for the plain icon; every other type, "follow" included, shows
        // the avatar.
        if (notificationList.get(listPosition).getType().equalsIgnoreCase("simple")) {
            holder.imgNotification.setVisibility(View.GONE);
            holder.imgNotificationSimple.setVisibility(View.VISIBLE);
        } else {
            holder.imgNotification.setVisibility(View.VISIBLE);
            holder.imgNotificationSimple.setVisibility(View.GONE);
        }

        // Any exception raised while starting the image load is caught and ignored, so the row is
        // still shown with its text filled in; the placeholder is shown while the image loads.
        try {
            Glide.with(context)
                    .load(notificationList.get(listPosition).getImage())
                    .dontAnimate()
                    .placeholder(R.drawable.ic_user_placeholder)
                    .into(holder.imgNotification);
        } catch (Exception e) {
        }

        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An offline tap only shows a toast; nothing is disabled or sent.
                if (!Constants.isNetworkConnected(context)) {
                    Toast.makeText(context, context.getResources().getText(R.string.internet), Toast.LENGTH_SHORT).show();
                } else {
                    // Both buttons are disabled first so the same notification cannot be answered
                    // twice while the call is running.
                    holder.btnAccept.setEnabled(false);
                    holder.btnReject.setEnabled(false);
                    ProgressDialog progress = ProgressDialog.show(context, "", "Please Wait..", true);
                    progress.setCanceledOnTouchOutside(false);
                    ApiService service = ApiClient.getClient().create(ApiService.class);
                    // The notification's friend id names whose request is answered. The position
                    // is the one captured at bind time.
                    Call<ModalAcceptRequest> call = service.sendResponse(holder.authToken, holder.userId, notificationList.get(listPosition).getFriendid(), "Accept");
                    call.enqueue(new Callback<ModalAcceptRequest>() {
                        @Override
                        public void onResponse(Call<ModalAcceptRequest> call, Response<ModalAcceptRequest> response) {
                            progress.dismiss();
                            NotificationHistoryActivity.btnRefresh.performClick();
                        }

                        @Override
                        public void onFailure(Call<ModalAcceptRequest> call, Throwable t) {
                            progress.dismiss();
                            holder.btnAccept.setEnabled(true);
                            holder.btnReject.setEnabled(true);
                        }
                    });
                }
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isNetworkConnected(context)) {
                    Toast.makeText(context, context.getResources().getText(R.string.internet), Toast.LENGTH_SHORT).show();
                } else {
                    holder.btnAccept.setEnabled(false);
                    holder.btnReject.setEnabled(false);
                    ProgressDialog progress = ProgressDialog.show(context, "", "Please Wait..", true);
                    progress.setCanceledOnTouchOutside(false);
                    ApiService service = ApiClient.getClient().create(ApiService.class);
                    // Identical to accept except that the answer string is "Reject".
                    Call<ModalAcceptRequest> call = service.sendResponse(holder.authToken, holder.userId, notificationList.get(listPosition).getFriendid(), "Reject");
                    call.enqueue(new Callback<ModalAcceptRequest>() {
                        @Override
                        public void onResponse(Call<ModalAcceptRequest> call, Response<ModalAcceptRequest> response) {
                            progress.dismiss();
                            NotificationHistoryActivity.btnRefresh.performClick();
                        }

                        @Override
                        public void onFailure(Call<ModalAcceptRequest> call, Throwable t) {
                            progress.dismiss();
                            holder.btnAccept.setEnabled(true);
                            holder.btnReject.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Passes null for the AdapterView; the position is read at click time with getAdapterPosition.
     */
    private void setItemClick(NotificationHistoryAdapter.MyViewHolder myViewHolder) {
        onItemClickListener.onItemClick(null, myViewHolder.itemView, myViewHolder.getAdapterPosition(), myViewHolder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Parses a "yyyy-MM-dd kk:mm:ss" timestamp, where kk is the hour 1–24, and rewrites it as day,
     * short month name and 12-hour clock with AM/PM, dropping year, minutes and seconds. For
     * example, a time of 14:30:00 becomes "02 PM" after the day and month. Both formats use the
     * default time zone, so the hour is not shifted, but month and AM/PM words follow the default
     * locale.
     */
    public String formatDayMonthHour(String time) {
        String inputPattern = "yyyy-MM-dd kk:mm:ss";
        String outputPattern = "dd MMM, hh a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String formattedDate = null;

        try {
            formattedDate = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

}
