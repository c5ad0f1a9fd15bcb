/*
 * Runs a spin-the-wheel prize screen with a spin limit passed in by the caller. onCreate reads the
 * used and allowed spin counts from intent extras, fills the wheel with six prize items, registers
 * a reward-ad listener and wires the play button. Each allowed tap raises spinnerCount and spins
 * to a random item; when the wheel stops, that item's topText goes to api_spinnergame, the
 * returned diamond count is stored and SpinnerDoublePopup opens. If an ad reward is earned while
 * SpinnerDoublePopup.doubleReward is "yes", getDoubleReward sends the same reward to getBonus and
 * stores the new diamond count. An account found blocked is logged out and sent to LoginActivity.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalBonus.ModalBonus;
import com.game.mathappnew.Modal.ModalSpinner.ModalSpinnerGame;
import com.game.mathappnew.Popups.SpinnerDoublePopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import math.quiz.triva.earn.learn.play.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import peldelio.library.LuckyWheelView;
import peldelio.library.model.LuckyItem;

public class SpinnerActivity extends AppCompatActivity {

    public static String AddFound1 = "no";
    private LuckyWheelView luckyWheel;
    private Button play;
    /**
     * Filled by getOfferData; list position equals wheel segment, so the order decides which
     * topText a stopped index maps to.
     */
    List<LuckyItem> data;
    String userid;
    private final String TAG = "AdColonyDemo";

    String strFlag = "";
    String strRewardorNot = "0";
    String strAdColony1;
    String strAdColony;
    String strSpinnerorWatch = "";
    private TextView spinnerTxtSubtitle;

    /**
     * Spins used so far; incremented only in memory, so the limit resets whenever the screen is
     * recreated from the same extras.
     */
    int spinnerCount = 0;
    /**
     * Upper bound for spinnerCount, compared with < before each spin.
     */
    private int spinnertotalcount = 0;
    /**
     * Replaced on every successful spin; getDoubleReward dismisses the most recent one.
     */
    private SpinnerDoublePopup doublePopup;
    Fragment fm = null;
    FragmentManager fragmentManager;
    /**
     * Last prize sent to the spinner API, reused by getDoubleReward so the doubled prize matches
     * the one won.
     */
    private String reward;
    private String authToken;
    Date dateCurrent;
    Date dateLast;
    String AddFound = "no";
    int watched = 0;

    List<String> offerlist = new ArrayList<>();

    Constants constants;

    /**
     * Calls super, so unlike the search screen Back leaves this screen normally.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on each onStart so immersive mode returns after the screen comes back into
        // view.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    /**
     * AdColony app and zone id
     */

    private final String APP_ID = "YOUR_APP_ID";
    private final String ZONE_ID = "YOUR_ZONE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        getSupportActionBar().hide();
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        play = findViewById(R.id.play);
        luckyWheel = findViewById(R.id.luckyWheel);
        // Disabled here and touch-disabled below so a spin starts only from the play button.
        luckyWheel.setEnabled(false);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        spinnerTxtSubtitle = findViewById(R.id.spinner_txt_subtitle);
        // Both count extras must be decimal strings; Integer.parseInt throws NumberFormatException
        // for a missing or non-numeric value.
        spinnerCount = Integer.parseInt(getIntent().getStringExtra("spinnerCount"));
        spinnertotalcount = Integer.parseInt(getIntent().getStringExtra("spinnertotalcount"));
        isUserBlock();
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "font_bold.ttf");
        spinnerTxtSubtitle.setTypeface(myCustomFont);
        constants = new Constants();
        // Must run before any tap, since getRandomIndex divides choices by data.size().
        getOfferData();

        // The ad listener pauses music when an ad opens and restarts it on close via playsound.
        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
            @Override
            public void onAdOpened(Yodo1MasAdEvent yodo1MasAdEvent) {
                Constants.stopMusic();
            }

            @Override
            public void onAdvertRewardEarned(Yodo1MasAdEvent yodo1MasAdEvent) {
                // Doubling happens only while the popup's static flag reads "yes"; other earned
                // rewards are ignored.
                if (SpinnerDoublePopup.doubleReward.equalsIgnoreCase("yes")) {
                    getDoubleReward();
                }
            }

            // Ad errors are ignored; the popup stays open and no bonus request is made.
            @Override
            public void onAdError(Yodo1MasAdEvent yodo1MasAdEvent, Yodo1MasError yodo1MasError) {

            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent yodo1MasAdEvent) {
                Constants.playsound(SpinnerActivity.this);
            }
        });

        luckyWheel.setTouchEnabled(false);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("bothspincount",spinnerCount+" "+spinnertotalcount);
                // With spinnerCount 2 and spinnertotalcount 3, a tap raises the count to 3 and
                // spins; the next tap fails 3 < 3 and shows the toast.
                if (spinnerCount < spinnertotalcount) {
                    // The count rises before the spin and its request, so a failed prize request
                    // still uses up a spin.
                    spinnerCount = spinnerCount + 1;

                    int index = getRandomIndex();
                    // The wheel animates to the target and reports the stopped index through
                    // LuckyRoundItemSelected.
                    luckyWheel.startLuckyWheelWithTargetIndex(index);
                } else {
                    Toast.makeText(SpinnerActivity.this, "Come Back Tomorrow !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                // Index 0 sends "coin", the same text as data.get(0).topText; other indices send
                // their item's topText.
                if (index == 0) {
                    Log.e("spinnerrward", "Coin at zero ");
                    spinnerGame("coin");
                } else {
                    Log.e("spinnerrward", data.get(index).topText);
                    spinnerGame(data.get(index).topText);
                }
            }
        });

    }


    private void spinnerGame(final String reward) {
        // A non-cancellable dialog blocks input until the prize request answers or fails.
        final ProgressDialog loading = new ProgressDialog(SpinnerActivity.this);
        loading.setMessage("Please Wait..");
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        // Saved before the request so a later doubling sends the same prize.
        this.reward = reward;
        Log.e("spinnerapi", userid + " " + reward);
        Call<ModalSpinnerGame> call = ApiClient.getClient().create(ApiService.class).api_spinnergame(authToken, userid, reward);
        call.enqueue(new Callback<ModalSpinnerGame>() {
            @Override
            public void onResponse(Call<ModalSpinnerGame> call, Response<ModalSpinnerGame> response) {
                // A null body or empty list goes to onFailure, which dismisses the dialog and
                // logs; no popup opens.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                loading.dismiss();
                Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                SharedPreferences.Editor loginEditor = Constants.loginSharedPreferences.edit();

                // The server's diamond total replaces the stored userDiamond value rather than
                // being added to it.
                loginEditor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());   // user diamond
                loginEditor.apply();
                doublePopup = new SpinnerDoublePopup(SpinnerActivity.this);
                Window window = doublePopup.getWindow();
                // A transparent window background leaves only the popup's own layout drawn.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                doublePopup.show();
            }

            @Override
            public void onFailure(Call<ModalSpinnerGame> call, Throwable t) {
                loading.dismiss();
                Log.e("loginData", t.getMessage() + "");
            }
        });


    }

    private int getRandomIndex() {
        // Uniform over 0 to size minus 1, so 0 to 5 with six items; nextInt throws
        // IllegalArgumentException if data is empty.
        return new Random().nextInt(data.size());
    }

    private void getOfferData() {

        // Items in order: coin, full, key, freeze, life, skip, alternating two colours.
        data = new ArrayList<>();
        LuckyItem luckyItem = new LuckyItem();
        luckyItem.topText = "coin";
        luckyItem.icon = R.drawable.ic_shop_coin;
        luckyItem.color = Color.parseColor("#30da74");
        data.add(luckyItem);

        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.topText = "full";
        luckyItem1.icon = R.drawable.ic_correct;
        luckyItem1.color = Color.parseColor("#1b85d5");
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.topText = "key";
        luckyItem2.icon = R.drawable.ic_fifty;
        luckyItem2.color = Color.parseColor("#30da74");
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.topText = "freeze";
        luckyItem3.icon = R.drawable.ic_timefreez;
        luckyItem3.color = Color.parseColor("#1b85d5");
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.topText = "life";
        luckyItem4.icon = R.drawable.life;
        luckyItem4.color = Color.parseColor("#30da74");
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.topText = "skip";
        luckyItem5.icon = R.drawable.ic_skip;
        luckyItem5.color = Color.parseColor("#1b85d5");
        data.add(luckyItem5);
        // Data is set before the round count so the wheel draws all six segments.
        luckyWheel.setData(data);
        luckyWheel.setRound(getRandomRound());

    }

    private int getRandomRound() {
        // nextInt(5) gives 0 to 4, so the wheel turns 5 to 9 rounds; a draw of 3 gives 8.
        return new Random().nextInt(5) + 5;
    }


    /**
     * When offline, a toast is shown and the popup and its "yes" flag stay as they are.
     */
    private void getDoubleReward() {
        if (!Constants.isNetworkConnected(SpinnerActivity.this)) {
            Toast.makeText(this, this.getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Sends the saved reward from the last spin, so doubling applies to that prize.
        Call<ModalBonus> call = ApiClient.getClient().create(ApiService.class).getBonus(
                authToken,
                userid,
                reward);
        call.enqueue(new Callback<ModalBonus>() {
            @Override
            public void onResponse(Call<ModalBonus> call, Response<ModalBonus> response) {
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                Toast.makeText(SpinnerActivity.this, "Congratulation Your Reward is Double!", Toast.LENGTH_SHORT).show();
                // Resetting the flag stops further ad rewards from doubling again until it is set
                // to "yes" once more.
                SpinnerDoublePopup.doubleReward = "no";
                doublePopup.dismiss();
                // Writes through the shared preferences assigned in onCreate or spinnerGame.
                SharedPreferences.Editor loginEditor = Constants.loginSharedPreferences.edit();
                loginEditor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                loginEditor.apply();
            }

            // Failures are ignored; the flag stays "yes" and the popup stays open.
            @Override
            public void onFailure(Call<ModalBonus> call, Throwable t) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    /**
     * Same block check as on the search screen: offline skips it, and a "success" status with
     * block "1" logs out.
     */
    private void isUserBlock() {

        if (!Constants.isNetworkConnected(SpinnerActivity.this)) {
            Toast.makeText(SpinnerActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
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
                if (response.body().getStatus().equals("success")) {
                    if (response.body().getResponse().get(0).getBlock().equals("1")) {
                        Toast.makeText(SpinnerActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor loginEditor = Constants.loginSharedPreferences.edit();
                        // Clearing LoginPrefs removes uid, token and stored diamonds together.
                        loginEditor.clear();
                        loginEditor.apply();
                        Intent intent = new Intent(SpinnerActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finishAffinity leaves the login screen as the only activity in the task.
                        finishAffinity();
                    }

                }
            }

            // A failed block check is ignored and the wheel stays usable.
            @Override
            public void onFailure(Call<ModalBlockUser> call, Throwable t) {

            }
        });
    }
}
