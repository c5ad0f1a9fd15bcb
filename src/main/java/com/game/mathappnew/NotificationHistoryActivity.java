/*
 * Lists the signed-in user's notification history from the server, and resets the stored
 * new-notification flag to "no" on opening. It runs the same block check as the other screens,
 * clearing the login preferences and returning to login when the server reports the user as
 * blocked. onCreate starts the block check and the first load together. The refresh button is
 * published through a public static field; in this file it is hidden on create, and clicking it
 * repeats the load.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.mathappnew.Adapters.NotificationHistoryAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.NotificationHistory.ModalNotificatonHistory;
import com.game.mathappnew.Modal.NotificationHistory.Usernotication;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityNotificationHistoryBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationHistoryActivity extends AppCompatActivity {

    /**
     * Read from LoginPrefs in onCreate, with the empty string as the default, and sent with both
     * requests.
     */
    private String userid, authToken;
    ActivityNotificationHistoryBinding binding;
    /**
     * Reassigned to this screen's button on every onCreate.
     */
    public static Button btnRefresh;

    @Override
    protected void onStart() {
        super.onStart();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Replaced with the server's list on each response that has a body.
     */
    List<Usernotication> notificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSupportActionBar().hide();

        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);

        btnRefresh = binding.btnRefresh;
        // Nothing in this file makes the button visible again.
        btnRefresh.setVisibility(View.GONE);

        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        notificationList = new ArrayList<>();


        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
        // The flag is reset as soon as the screen opens, whether or not the fetch later succeeds;
        // apply writes it asynchronously.
        editor.putString(Constants.newNotification, "no");
        editor.apply();


        // The block check and the first load run concurrently, so either callback may come first.
        isUserBlock();

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNotifications();
            }
        });

        // Runs the same method the refresh button uses, so the first load and every refresh behave
        // the same way.
        getNotifications();
    }

    private void getNotifications() {

        if (!Constants.isNetworkConnected(NotificationHistoryActivity.this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            // A new local dialog is made on each call, and each callback dismisses only its own,
            // so two quick refreshes show two dialogs.
            final ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please Wait");
            mProgressDialog.show();
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalNotificatonHistory> call = apiService.getNotifications(authToken, userid);
            call.enqueue(new Callback<ModalNotificatonHistory>() {
                @Override
                public void onResponse(Call<ModalNotificatonHistory> call, Response<ModalNotificatonHistory> response) {
                    Log.e("notificationtrack", "api response");

                    // Dismissing first closes the dialog on every path below, including the catch
                    // block.
                    mProgressDialog.dismiss();
                    try {
                        if (response.body() != null) {

                            notificationList = new ArrayList<>();
                            notificationList = response.body().getUsernotication();
                            // An empty list reaches neither visibility branch, so whatever the
                            // views showed before stays as it was.
                            if (!notificationList.isEmpty()) {

                                NotificationHistoryAdapter adapter = new NotificationHistoryAdapter(NotificationHistoryActivity.this, notificationList);
                                LinearLayoutManager manager = new LinearLayoutManager(NotificationHistoryActivity.this);
                                binding.recyclerviewNotificationHistory.setLayoutManager(manager);
                                binding.recyclerviewNotificationHistory.setAdapter(adapter);
                                // The registered click handler has an empty body, so tapping an
                                // item does nothing.
                                adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        //item click
                                    }
                                });

                                binding.recyclerviewNotificationHistory.setVisibility(View.VISIBLE);
                                binding.nodataNotification.setVisibility(View.GONE);

                            }
                            Log.e("notificationtrack", "data show");

                        } else {
                            binding.recyclerviewNotificationHistory.setVisibility(View.GONE);
                            binding.nodataNotification.setVisibility(View.VISIBLE);
                            Log.e("notificationtrack", "no data to show");
                        }
                    } catch (Exception e) {
                        binding.recyclerviewNotificationHistory.setVisibility(View.GONE);
                        binding.nodataNotification.setVisibility(View.VISIBLE);
                        Log.e("notificationtrack", "error " + e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ModalNotificatonHistory> call, Throwable t) {
                    // A transport failure is shown the same way as a null body, with the no-data
                    // view visible.
                    mProgressDialog.dismiss();
                    binding.recyclerviewNotificationHistory.setVisibility(View.GONE);
                    binding.nodataNotification.setVisibility(View.VISIBLE);
                    Log.e("notificationtrack", "error " + t.getMessage());
                }
            });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    /**
     * Signs the user out only when the body is non-null, the response list is non-empty, the
     * status is "success" and the first entry's block value is "1". A failure is silently ignored.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(NotificationHistoryActivity.this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalBlockUser> call = apiService.getBlockUser(authToken, userid);
            call.enqueue(new Callback<ModalBlockUser>() {
                @Override
                public void onResponse(Call<ModalBlockUser> call, Response<ModalBlockUser> response) {

                    if (response.body() != null && !response.body().getResponse().isEmpty() && response.body().getStatus().equals("success")) {
                        if (response.body().getResponse().get(0).getBlock().equals("1")) {
                            Toast.makeText(NotificationHistoryActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            // Every key in LoginPrefs is removed, including the new-notification
                            // flag set in onCreate.
                            editor.clear();
                            editor.apply();
                            Intent loginActivity = new Intent(NotificationHistoryActivity.this, LoginActivity.class);
                            startActivity(loginActivity);
                            // finishAffinity closes this task's activities, so Back from the login
                            // screen cannot reopen this one.
                            finishAffinity();

                        }
                    }

                }

                @Override
                public void onFailure(Call<ModalBlockUser> call, Throwable t) {

                }
            });
        }
    }
}
