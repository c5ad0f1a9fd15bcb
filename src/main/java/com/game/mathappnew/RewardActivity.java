/*
 * Shows the rewards screen, where a signed-in user spends diamonds on in-game abilities, watches a
 * rewarded video for diamonds, or opens the spinner screen. onCreate reads the auth token and user
 * id from the "LoginPrefs" preferences, starts a block check, and wires the two buttons and the
 * ability grid. Each button or grid action first checks the network, then makes a Retrofit call
 * whose callback either shows a Yodo1Mas ad or a popup, or stores the server's diamond count back
 * into the same preferences. The field intertialAdopen is shared between the interstitial listener
 * and onBackPressed, so the screen cannot be left while that ad is showing.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Adapters.RewardAbilityAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalAbility.ModalAbility;
import com.game.mathappnew.Modal.ModalAdWatched.ModalAdWatched;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalCheckWatchDate.ModalCheckWatchDate;
import com.game.mathappnew.Modal.ModalConvert.ModalConvert;
import com.game.mathappnew.Modal.ModalSpinnerDate.ModalSpinnerDate;
import com.game.mathappnew.Popups.ConvertPopup;
import com.game.mathappnew.Popups.DimondPopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import math.quiz.triva.earn.learn.play.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardActivity extends AppCompatActivity {

    /**
     * View references are filled in onCreate, and the click handlers use them later to turn the
     * buttons off while a request is running.
     */
    RecyclerView recyclerViewAbility;
    LinearLayout btnSpinner, btnWatchVideo;

    /**
     * Read once in onCreate with "" as the default, then sent unchanged with every API call made
     * from this screen.
     */
    private String userid, authToken;
    /**
     * Fixed catalogue of four abilities built in onCreate; grid positions index straight into it
     * when a tile is clicked.
     */
    private List<ModalAbility> productList;
    /**
     * Starting values only; checkSpinnerTime overwrites min, max and random from preferences
     * before it uses them.
     */
    private int min = 0, max = 5, random = 1;
    /**
     * True only between the interstitial's onAdOpened and onAdClosed callbacks; onBackPressed
     * ignores the back key while it is set.
     */
    boolean intertialAdopen = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the navigation bar in sticky immersive mode. It is set again on every start, so
        // coming back from the spinner screen or an ad restores full screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);

        // Assumes the theme supplies an action bar; getSupportActionBar() returns null when it
        // does not.
        getSupportActionBar().hide();

        // The shared Constants.loginSharedPreferences is reassigned here and in several callbacks,
        // so later reads see the same "LoginPrefs" file.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");

        recyclerViewAbility = findViewById(R.id.recyclerView_reward_ability);
        btnSpinner = findViewById(R.id.btn_spinner);
        btnWatchVideo = findViewById(R.id.btn_watch_video);
        // The block check starts before any listener is attached; if the server reports the user
        // as blocked, its callback clears the login data and leaves for the login screen.
        isUserBlock();

        btnSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSpinnerTime();
            }
        });
        btnWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is turned off before the request so repeated taps cannot start
                // overlapping checks; every exit path of watchVideo turns it back on.
                btnWatchVideo.setEnabled(false);
                watchVideo();
            }
        });

        // Each entry pairs an icon and a label with a cost string and a flag string; the dismiss
        // handler below later sends these two strings to convert.
        productList = new ArrayList<>();
        ModalAbility modalAbility1 = new ModalAbility(R.drawable.ic_skip, "1 Skip", "25", "skip");
        productList.add(modalAbility1);
        ModalAbility modalAbility2 = new ModalAbility(R.drawable.ic_correct, "1 Correct\nAnswer", "50", "full");
        productList.add(modalAbility2);
        ModalAbility modalAbility4 = new ModalAbility(R.drawable.ic_timefreez, "1 Time\nFreeze", "50", "freeze");
        productList.add(modalAbility4);
        ModalAbility modalAbility5 = new ModalAbility(R.drawable.ic_fifty, "1 Key\nHighlight", "50", "key");
        productList.add(modalAbility5);


        RewardAbilityAdapter rewardAbilityAdapter = new RewardAbilityAdapter(this, productList);
        // Two columns, so the four abilities fill two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerViewAbility.setLayoutManager(manager);

        recyclerViewAbility.setAdapter(rewardAbilityAdapter);
        rewardAbilityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup receives the clicked ability's cost and image; whether the user
                // confirmed comes back through the static ConvertPopup.convertClick rather than a
                // return value.
                ConvertPopup cdd = new ConvertPopup(RewardActivity.this, productList.get(position).getDimond(),productList.get(position).getImg());
                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                cdd.show();
                cdd.setCanceledOnTouchOutside(false);
                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The flag is reset to "no" before convert runs, so a later dismiss of
                        // another popup cannot repeat this purchase.
                        if (ConvertPopup.convertClick.equalsIgnoreCase("yes")) {
                            ConvertPopup.convertClick = "no";
                            convert(productList.get(position).getDimond(), productList.get(position).getFlag());
                        }
                    }
                });
            }
        });
    }


    /**
     * Called from the rewarded ad's reward callback; it tells the server the video was watched and
     * stores the diamond total the server returns.
     */
    private void adWatched() {
        if (!Constants.isNetworkConnected(RewardActivity.this)) {
            Toast.makeText(RewardActivity.this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.apiWatchedVideo(authToken, userid).enqueue(new Callback<ModalAdWatched>() {
                @Override
                public void onResponse(Call<ModalAdWatched> call, Response<ModalAdWatched> response) {
                    // A missing body or empty response list goes to onFailure, which shows the
                    // same no-internet toast as a real network error.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                    // The server's count replaces the stored value instead of being added to it,
                    // so the preferences copy follows whatever total the server sends.
                    editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                    editor.apply();

                    // Any exception while building or showing the popup is swallowed, so the
                    // diamond count already saved stays in place.
                    try {
                        DimondPopup diamondPopup = new DimondPopup(RewardActivity.this);
                        diamondPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        diamondPopup.show();
                        diamondPopup.setCanceledOnTouchOutside(false);
                    } catch (Exception e) {
                    }

                }


                @Override
                public void onFailure(Call<ModalAdWatched> call, Throwable t) {
                    Toast.makeText(RewardActivity.this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
                }
            });


        }
    }


    /**
     * Checks three things before showing the rewarded ad: the network, that the SDK has an ad
     * loaded, and that the server says a video is available today.
     */
    private void watchVideo() {
        if (!Constants.isNetworkConnected(RewardActivity.this)) {
            Toast.makeText(RewardActivity.this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            btnWatchVideo.setEnabled(true);
        } else {

            // The loaded state is checked before the server call so the user is not shown a
            // spinner for an ad that cannot play; it is checked again after the call because it
            // can change meanwhile.
            if (!Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                Toast.makeText(this, "Watch Video Not Ready, Try After Few Seconds!", Toast.LENGTH_LONG).show();
                btnWatchVideo.setEnabled(true);
                return;
            }
            // Blocking, non-cancelable dialog that stays up until the availability check returns
            // or fails.
            final ProgressDialog progress = ProgressDialog.show(RewardActivity.this, "", "Please Wait..", true);
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);

            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.checkWatchVideo(authToken, userid).enqueue(new Callback<ModalCheckWatchDate>() {
                @Override
                public void onResponse(Call<ModalCheckWatchDate> call, Response<ModalCheckWatchDate> response) {
                    // On a bad body, onFailure dismisses the progress dialog and turns the button
                    // back on, so control returns before the dismiss below.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    progress.dismiss();
                    // Any flag other than "available", compared without regard to case, is treated
                    // as the daily limit being reached.
                    if (response.body().getResponse().get(0).getFlag().equalsIgnoreCase("available")) {


                        if (Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                            // The listener is set again on each tap, replacing the one from any
                            // earlier tap on the shared SDK instance.
                            Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
                                @Override
                                public void onAdOpened(Yodo1MasAdEvent event) {
                                    // Background music is stopped while the ad plays and restarted
                                    // in onAdClosed.
                                    Constants.stopMusic();
                                }

                                @Override
                                public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
                                    // The reward is granted only in this callback, so closing the
                                    // ad early never reaches adWatched.
                                    adWatched();
                                }

                                @Override
                                public void onAdClosed(Yodo1MasAdEvent event) {
                                    Constants.playsound(RewardActivity.this);

                                }

                                @Override
                                public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

                                }
                            });
                            Yodo1Mas.getInstance().showRewardedAd(RewardActivity.this);
                        }

                    } else {
                        Toast.makeText(RewardActivity.this, "Come Back Tomorrow!", Toast.LENGTH_SHORT).show();
                    }
                    // The button is turned back on right after the ad is requested, without
                    // waiting for the ad to close.
                    btnWatchVideo.setEnabled(true);
                }

                @Override
                public void onFailure(Call<ModalCheckWatchDate> call, Throwable t) {
                    progress.dismiss();
                    btnWatchVideo.setEnabled(true);
                }
            });
        }
    }


    /**
     * Asks the server whether a spin is available and then opens SpinnerActivity, sometimes after
     * an interstitial ad, passing the spin counts the server returned.
     */
    private void checkSpinnerTime() {
        if (!Constants.isNetworkConnected(RewardActivity.this)) {
            Toast.makeText(RewardActivity.this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            final ProgressDialog progress = ProgressDialog.show(RewardActivity.this, "", "Please Wait..", true);
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
            // The spinner button stays off until the check returns or fails, which blocks
            // duplicate requests.
            btnSpinner.setEnabled(false);

            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.checkSpinner(authToken, userid).enqueue(new Callback<ModalSpinnerDate>() {
                @Override
                public void onResponse(Call<ModalSpinnerDate> call, Response<ModalSpinnerDate> response) {
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    btnSpinner.setEnabled(true);
                    progress.dismiss();
                    if (response.body().getResponse().get(0).getFlag().equalsIgnoreCase("available")) {
                        // Cleared first so a stale value from an earlier ad cannot block the back
                        // key.
                        intertialAdopen = false;

                        // When an interstitial is shown, SpinnerActivity is started from
                        // onAdClosed, after the ad is gone, instead of from the branch below.
                        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
                            @Override
                            public void onAdOpened(Yodo1MasAdEvent event) {
                                Constants.stopMusic();
                                intertialAdopen = true;
                            }

                            @Override
                            public void onAdClosed(Yodo1MasAdEvent event) {
                                intertialAdopen = false;
                                Constants.playsound(RewardActivity.this);
                                Intent intent = new Intent(RewardActivity.this, SpinnerActivity.class);
                                // The response object from the enclosing onResponse is captured
                                // here, so the counts come from the same server reply even though
                                // the ad closes later.
                                intent.putExtra("spinnerCount", response.body().getResponse().get(0).getSpinnercount());
                                intent.putExtra("spinnertotalcount", response.body().getResponse().get(0).getTotalspinner());
                                startActivity(intent);
                            }

                            @Override
                            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

                            }
                        });

                        // SpinnerActivity opens right away when no interstitial is loaded or when
                        // the removeAds preference is anything other than "no".
                        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                            if(Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {
                                // Precondition: startRange and endRange must hold integer strings,
                                // with endRange at least startRange, or parsing or nextInt fails.
                                min = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.startRange, ""));
                                max = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.endRange, ""));
                                // Uniform pick between min and max, both included. For example,
                                // min 1 and max 4 gives nextInt(4) in 0..3, plus 1, so random is
                                // one of 1 to 4.
                                random = new Random().nextInt((max - min) + 1) + min;
                                Log.e("randomads", random + " " + Constants.loginSharedPreferences.getString(Constants.devideBy, "1"));
                                // The ad shows only when random is a multiple of devideBy, which
                                // must parse to a non-zero integer. With 1..4 and devideBy "2",
                                // random 2 or 4 shows the ad, so two chances in four.
                                if (random % Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.devideBy, "1")) == 0) {
                                    // Randomly show the interstitial ad
                                    Yodo1Mas.getInstance().showInterstitialAd(RewardActivity.this);
                                } else {
                                    Intent intent = new Intent(RewardActivity.this, SpinnerActivity.class);
                                    intent.putExtra("spinnerCount", response.body().getResponse().get(0).getSpinnercount());
                                    intent.putExtra("spinnertotalcount", response.body().getResponse().get(0).getTotalspinner());
                                    startActivity(intent);
                                }
                            }else {
                                Intent intent = new Intent(RewardActivity.this, SpinnerActivity.class);
                                intent.putExtra("spinnerCount", response.body().getResponse().get(0).getSpinnercount());
                                intent.putExtra("spinnertotalcount", response.body().getResponse().get(0).getTotalspinner());
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(RewardActivity.this, SpinnerActivity.class);
                            intent.putExtra("spinnerCount", response.body().getResponse().get(0).getSpinnercount());
                            intent.putExtra("spinnertotalcount", response.body().getResponse().get(0).getTotalspinner());
                            startActivity(intent);
                        }

                    } else {
                        // Same daily-limit message as the video path; the button was already
                        // turned back on above.
                        Toast.makeText(RewardActivity.this, "Come Back Tomorrow!", Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(Call<ModalSpinnerDate> call, Throwable t) {
                    progress.dismiss();
                    btnSpinner.setEnabled(true);
                }
            });
        }
    }

    /**
     * Sends the chosen ability's cost and flag to the server; on success the server's new diamond
     * total is saved, otherwise its error text is shown.
     */
    private void convert(String dimond, String flag) {
        if (!Constants.isNetworkConnected(RewardActivity.this)) {
            Toast.makeText(RewardActivity.this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the other dialogs here, this one keeps the default cancel settings.
            final ProgressDialog progress = ProgressDialog.show(this, "", "Please Wait..", true);
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.convert(authToken, userid, dimond, flag).enqueue(new Callback<ModalConvert>() {
                @Override
                public void onResponse(Call<ModalConvert> call, Response<ModalConvert> response) {
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    progress.dismiss();
                    // Status is compared without regard to case here, while isUserBlock uses an
                    // exact "success" match.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(RewardActivity.this, "Successfully Converted", Toast.LENGTH_SHORT).show();
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                        editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                        editor.apply();
                    } else {
                        // The toast text comes straight from the server's errorflag field in the
                        // first response item.
                        Toast.makeText(RewardActivity.this, response.body().getResponse().get(0).getErrorflag(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ModalConvert> call, Throwable t) {
                    progress.dismiss();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // While an interstitial is open, back presses do nothing, so the user cannot leave this
        // screen from under the ad.
        if (!intertialAdopen) {
            super.onBackPressed();
            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
            // Written only after super.onBackPressed(), and only when the screen actually closes;
            // the stored value "bottom" is read elsewhere.
            editor.putString(Constants.rewardScreen, "bottom");
            editor.apply();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    /**
     * Asks the server whether the user is blocked; a block signs the user out and closes the whole
     * task.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalBlockUser> call = apiService.getBlockUser(authToken, userid);
            call.enqueue(new Callback<ModalBlockUser>() {
                @Override
                public void onResponse(Call<ModalBlockUser> call, Response<ModalBlockUser> response) {
                    // Unlike the other calls, a bad body here ends in an empty onFailure, so the
                    // screen stays usable with no message.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getStatus().equals("success")) {
                        // Only the exact string "1" counts as blocked; any other value leaves the
                        // user on this screen.
                        if (response.body().getResponse().get(0).getBlock().equals("1")) {
                            Toast.makeText(RewardActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();

                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            // Every key in LoginPrefs is removed, including the token and user id,
                            // so the next launch requires a fresh login.
                            editor.clear();
                            editor.apply();
                            startActivity(new Intent(RewardActivity.this, LoginActivity.class));
                            // finishAffinity closes this activity and the ones below it in the
                            // task, leaving only the login screen just started.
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
