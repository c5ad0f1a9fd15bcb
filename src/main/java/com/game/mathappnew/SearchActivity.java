/*
 * Shows a waiting screen while an opponent is found for a match, then opens OpponantActivity with
 * both players' ids, names, photos and level as intent extras. When the userType extra is "Bot", a
 * random timer runs first and getoppont then takes the first entry of the server's online-user
 * list. Any other userType asks findOpponent with the user code and, on a success status, waits
 * two seconds before handing off. Alongside either search, isUserBlock checks the account and, if
 * it is blocked, clears the stored login and returns to LoginActivity. Empty or failed search
 * responses show the internet toast and close the screen.
 */
package com.game.mathappnew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalFindOpponent.ModalFindOpponant;
import com.game.mathappnew.Modal.OnlineUserList.OnlineUserList;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.Random;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivitySearchBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {

    ActivitySearchBinding binding;
    /**
     * Replaced in onCreate by the carryData extra, which is null when the extra is absent; it is
     * forwarded only in the bot branch.
     */
    String carryData = "0";
    private String userid, authToken;
    private String usercode;
    private String userType;
    /**
     * Holds the delay timer of whichever branch ran; only one branch runs per onCreate.
     */
    private CountDownTimer mycountdown;
    /**
     * Both extra-power values default to "no" and are sent only to getOnlineUsers in the bot
     * branch.
     */
    String extrapoweruse = "no";
    private String extraPowerName = "no";

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart rather than onCreate so the hidden navigation bar is hidden again each
        // time the screen becomes visible.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        // Assigns the shared static field, so other code reading Constants.loginSharedPreferences
        // sees the same "LoginPrefs" file.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        // The block check is asynchronous and independent of the search, so a blocked result can
        // arrive mid-search and its finishAffinity ends this screen too.
        isUserBlock();
        Log.e("searchactivity", "create");
        try {
            extrapoweruse = getIntent().getStringExtra("extrapowerUse");
            extraPowerName = getIntent().getStringExtra("extraPowerName");
        } catch (Exception e) {
            extrapoweruse = "no";
            extraPowerName = "no";
        }
        // random search delay between 2 and 7 seconds before pairing with a bot
        int randomspinnertime = new Random().nextInt((7000 - 2000) + 1) + 2000;
        try {
            carryData = getIntent().getStringExtra("carryData");
        } catch (Exception ignored) {

        }
        try {
            usercode = getIntent().getStringExtra("usercode");
        } catch (Exception ignored) {
        }
        try {
            userType = getIntent().getStringExtra("userType");
        } catch (Exception ignored) {
        }
        // Compared case-insensitively, so "bot" or "BOT" also take the timer path; every other
        // value goes to server matchmaking.
        if (userType.equalsIgnoreCase("Bot")) {
            Log.e("usertype", "bot");
            // The 100 ms tick does nothing; only onFinish matters, after which the online-user
            // request starts.
            mycountdown = new CountDownTimer(randomspinnertime, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    getoppont();
                }
            }.start();
        } else {
            // Without a connection the screen closes at once instead of waiting on a request that
            // cannot succeed.
            if (!Constants.isNetworkConnected(SearchActivity.this)) {
                Toast.makeText(SearchActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            Call<ModalFindOpponant> call = ApiClient.getClient().create(ApiService.class).findOpponent(authToken, userid, usercode);
            call.enqueue(new Callback<ModalFindOpponant>() {
                @Override
                public void onResponse(Call<ModalFindOpponant> call, Response<ModalFindOpponant> response) {
                    // A null body or an empty list is routed into onFailure with the HTTP code, so
                    // every failed search ends the same way: toast and finish.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Any status other than "success", compared case-insensitively, is passed to
                    // onFailure with the status text as the message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // The response is captured by the timer and read only when the fixed
                        // two-second delay ends.
                        mycountdown = new CountDownTimer(2000, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                Intent intent = new Intent(SearchActivity.this, OpponantActivity.class);
                                intent.putExtra("usercode", usercode);
                                intent.putExtra("userType", userType);
                                // Only the first element of the match list is used; player2's id
                                // comes from getPlayer2ID here, not from a user id.
                                intent.putExtra("player1", response.body().getResponse().get(0).getPlayer1ID());
                                intent.putExtra("player1Name", response.body().getResponse().get(0).getPlayerUsernameOne());
                                intent.putExtra("player1Photo", response.body().getResponse().get(0).getPlayerUsernameImageOne());
                                intent.putExtra("player2", response.body().getResponse().get(0).getPlayer2ID());
                                intent.putExtra("player2Name", response.body().getResponse().get(0).getPlayerUsernameTwo());
                                intent.putExtra("player2Photo", response.body().getResponse().get(0).getPlayerUsernameImageTwo());
                                intent.putExtra("player2Level", response.body().getResponse().get(0).getLevels());
                                // Unlike the bot branch, this hand-off forwards neither carryData
                                // nor flag.
                                startActivity(intent);
                                // Finishing means Back on the next screen skips this waiting
                                // screen.
                                finish();
                            }
                        }.start();

                    } else {
                        onFailure(call, new Throwable(response.body().getStatus()));
                    }
                }

                @Override
                public void onFailure(Call<ModalFindOpponant> call, Throwable t) {
                    // Back is disabled here, so a failed search returns to the previous screen.
                    Toast.makeText(SearchActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }


    }

    /**
     * Leaving out super keeps the screen in place; it closes only through finish in the callbacks
     * or the blocked-account redirect.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Reached only from the bot-branch timer's onFinish.
     */
    private void getoppont() {
        if (!Constants.isNetworkConnected(SearchActivity.this)) {
            Toast.makeText(SearchActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Log.e("onlineusers", userid+" "+extraPowerName+" " + extrapoweruse);
        Call<OnlineUserList> call = ApiClient.getClient().create(ApiService.class).getOnlineUsers(authToken, userid,extraPowerName, extrapoweruse);
        call.enqueue(new Callback<OnlineUserList>() {
            @Override
            public void onResponse(Call<OnlineUserList> call, Response<OnlineUserList> response) {
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // player1 fields and player2 fields both come from the first online-user entry,
                // player2 through getId, getUsername and getImage.
                Intent intent = new Intent(SearchActivity.this, OpponantActivity.class);
                // Forwards the incoming flag extra unchanged, null when it was not supplied.
                intent.putExtra("flag", getIntent().getStringExtra("flag"));
                intent.putExtra("player1", response.body().getResponse().get(0).getPlayer1ID());
                intent.putExtra("player1Name", response.body().getResponse().get(0).getPlayerUsernameOne());
                intent.putExtra("player1Photo", response.body().getResponse().get(0).getPlayerUsernameImageOne());
                intent.putExtra("player2", response.body().getResponse().get(0).getId());
                intent.putExtra("player2Name", response.body().getResponse().get(0).getUsername());
                intent.putExtra("player2Photo", response.body().getResponse().get(0).getImage());
                intent.putExtra("player2Level", response.body().getResponse().get(0).getLevels());
                intent.putExtra("carryData", carryData);
                intent.putExtra("usercode", usercode);
                intent.putExtra("userType", userType);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack.
                finish();

            }

            @Override
            public void onFailure(Call<OnlineUserList> call, Throwable t) {
                Toast.makeText(SearchActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    /**
     * When offline, only a toast is shown and the search continues; the block check is simply
     * skipped.
     */
    private void isUserBlock() {

        if (!Constants.isNetworkConnected(SearchActivity.this)) {
            Toast.makeText(SearchActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Call<ModalBlockUser> call = ApiClient.getClient().create(ApiService.class).getBlockUser(authToken, userid);
        call.enqueue(new Callback<ModalBlockUser>() {
            @Override
            public void onResponse(Call<ModalBlockUser> call, Response<ModalBlockUser> response) {
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // Status is matched exactly and case-sensitively here, and block must be the
                // string "1".
                if (response.body().getStatus().equals("success")) {
                    if (response.body().getResponse().get(0).getBlock().equals("1")) {
                        Toast.makeText(SearchActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor loginEditor = Constants.loginSharedPreferences.edit();
                        // clear removes every key in LoginPrefs, including uid and auth token, so
                        // the next screen starts logged out.
                        loginEditor.clear();
                        loginEditor.apply();
                        Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finishAffinity closes this activity and those below it in the task,
                        // leaving only the login screen.
                        finishAffinity();
                    }

                }
            }

            // Failures are ignored so a block-check error never interrupts the search.
            @Override
            public void onFailure(Call<ModalBlockUser> call, Throwable t) {

            }
        });
    }
}
