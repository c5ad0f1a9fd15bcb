/*
 * Shows a matchup screen for the logged-in player and an opponent, then fetches a question set and
 * moves on to MainActivity. onCreate reads the credentials saved in "LoginPrefs" and the match
 * details from the launching intent, and fades in both names and avatars. It then starts a block
 * check and calls getOpponent, which picks the bot or the opponent endpoint by userType. Both
 * fetch paths add each question image URL to the static imagArray, preload each image into a
 * hidden view, and after 5 seconds start MainActivity with the same match extras. The block check
 * runs at the same time and can end the screen first, which the delayed handoff checks with
 * isFinishing.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalGenrateQuestions.ModalGenrateQuestion;
import com.game.mathappnew.Modal.ModalOppoQuestions.ModalOppoQuestions;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityOpponantBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpponantActivity extends AppCompatActivity {

    ActivityOpponantBinding binding;
    ImageView imgPlayer1, imgPlayer2;
    TextView txtUser1, txtUser2;
    /**
     * Holds the question image URLs in response order. onCreate replaces it on every launch. It is
     * public static, so it outlives this screen and can be reached without an instance.
     */
    public  static  List<String> imagArray;
    /**
     * onCreate overwrites this with the "carryData" extra. getStringExtra returns null when that
     * extra is absent, so the initial "0" does not survive onCreate.
     */
    private String carryData = "0";
    private Handler handler;
    ConstraintLayout layout;
    /**
     * One hidden preload view per question, at the same index as the response list. The array has
     * 10 slots.
     */
    ImageView[] imageViews = new ImageView[10];

    String userid;
    String authToken;
    private String flag;
    String userProfile;
    String oppName, oppLevel, oppProfile;
    private String usercode;
    private String userType;
    String playerTwo;
    public static List<Bitmap> bitmapArray = new ArrayList<>();
    private BitmapDrawable drawable;
    private Bitmap bitmap;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the navigation bar is hidden again each time the screen
        // returns. Sticky immersive mode lets a swipe show the bar only for a moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpponantBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // The shared static preferences handle is set again here, so later reads through Constants
        // use this context. A missing token or uid becomes "".
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        userProfile = Constants.loginSharedPreferences.getString(Constants.profile_pic, "");

        imgPlayer1 = binding.imgPlayer1;
        imgPlayer2 = binding.imgPlayer2;
        txtUser1 = binding.txtOppOne;
        txtUser2 = binding.txtOppTwo;
        layout = binding.layout;
        imagArray = new ArrayList<>();
        // These opponent details are not changed here; they are passed on unchanged in the handoff
        // intent.
        playerTwo = getIntent().getStringExtra("player2");
        oppName = getIntent().getStringExtra("player2Name");
        oppLevel = getIntent().getStringExtra("player2Level");
        oppProfile = getIntent().getStringExtra("player2Photo");
        flag = getIntent().getStringExtra("flag");


        // All four views share one Animation instance, so they fade in together over 4000 ms.
        Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setInterpolator(new DecelerateInterpolator());
        animation1.setDuration(4000);
        txtUser1.startAnimation(animation1);
        txtUser2.startAnimation(animation1);
        imgPlayer1.startAnimation(animation1);
        imgPlayer2.startAnimation(animation1);


        // Glide loads asynchronously. The catch only stops exceptions thrown while the request is
        // being set up, such as a bad context, and not failures of the image load itself.
        try {
            Glide.with(this)
                    .load(userProfile)
                    .dontAnimate()
                    .circleCrop()
                    .into(imgPlayer1);
        } catch (Exception ex) {

        }

        try {
            Glide.with(this)
                    .load(oppProfile)
                    .dontAnimate()
                    .circleCrop()
                    .into(imgPlayer2);
        } catch (Exception ex) {

        }


        try {

            carryData = getIntent().getStringExtra("carryData");

        } catch (Exception ex) {

        }

        try {

            usercode = getIntent().getStringExtra("usercode");

        } catch (Exception ex) {

        }

        try {

            userType = getIntent().getStringExtra("userType");

        } catch (Exception ex) {

        }
        // Both calls start network requests whose responses can arrive in either order. The
        // handoff's isFinishing check covers the case where a block logout wins.
        isUserBlock();

        getOpponent();


    }


    /**
     * Bot path. With no network, or when the call fails, it shows a toast and finishes, since back
     * is disabled on this screen.
     */
    private void getGenratedQuestion(String flag) {
        if (!Constants.isNetworkConnected(OpponantActivity.this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A new Retrofit service is created on each call, using the shared client from ApiClient.
        ApiService apiInterface = ApiClient.getClient().create(ApiService.class);
        Call<ModalGenrateQuestion> call = apiInterface.genrateQuestion(authToken, flag);


// Execute the call asynchronously. Get a positive or negative callback.

        call.enqueue(new Callback<ModalGenrateQuestion>() {
            @Override
            public void onResponse(@NonNull Call<ModalGenrateQuestion> call, @NonNull Response<ModalGenrateQuestion> response) {
                // A missing body, for example after a non-2xx response, goes through onFailure, so
                // the user sees the same toast and the screen closes.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                // Only a non-empty list schedules the handoff. An empty list leaves the screen as
                // it is.
                if (!response.body().getResponse().isEmpty()) {


                    // For each question, the URL is recorded and an invisible 200×200 view is
                    // added to the layout. Glide then fetches the image while the fade-in plays,
                    // without showing it.
                    for (int i = 0; i < response.body().getResponse().size(); i++) {


                        imagArray.add(response.body().getResponse().get(i).getQuestion());
                        imageViews[i] = new ImageView(OpponantActivity.this);

                        imageViews[i].setVisibility(View.INVISIBLE);
                        addvieW(imageViews[i], 200, 200);


                        Glide.with(OpponantActivity.this)
                                .load(response.body().getResponse().get(i).getQuestion())
                                .into(imageViews[i]);

                    }



                    // The 5000 ms delay outlasts the 4000 ms fade-in. Only the first question's ID
                    // is passed on; the URLs remain in imagArray. Nothing opens once the screen is
                    // finishing, e.g. after the block check logged the user out.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }


                            Intent intent = new Intent(OpponantActivity.this, MainActivity.class);
                            // The response is captured by the runnable. get(0) is reached only
                            // after the non-empty check above.
                            intent.putExtra("questionId", response.body().getResponse().get(0).getQueID());
                            intent.putExtra("flag", flag);
                            intent.putExtra("player2", playerTwo);
                            intent.putExtra("carryData", carryData);
                            intent.putExtra("usercode", usercode);
                            intent.putExtra("userType", userType);

                            intent.putExtra("player2Name", oppName);
                            intent.putExtra("player2Level", oppLevel);
                            intent.putExtra("player2Photo", oppProfile);



                            startActivity(intent);
                            finish();

                        }
                    }, 5000);


                }


            }

            @Override
            public void onFailure(@NonNull Call<ModalGenrateQuestion> call, @NonNull Throwable t) {
                // This is also called directly for null bodies, so every failure shows the
                // connection toast and closes the screen.
                Toast.makeText(OpponantActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                finish();
            }
        });


    }



    /**
     * Both names come from intent extras, not from the fetched data. userType is compared with
     * "bot" ignoring case, so "Bot" or "BOT" also take the bot path, and every other value takes
     * the opponent path.
     */
    private void getOpponent() {

        Intent intent = getIntent();
        txtUser1.setText(intent.getStringExtra("player1Name"));
        txtUser2.setText(intent.getStringExtra("player2Name"));

        if (userType.equalsIgnoreCase("bot")) {

            getGenratedQuestion(flag);
        } else {
            getOppoQuestions();
        }





    }

    /**
     * Opponent path. A non-cancelable dialog blocks input until the call succeeds or fails. On
     * failure the dialog is dismissed and the screen finishes with a toast.
     */
    private void getOppoQuestions() {

        // The last argument makes the dialog indeterminate. Together with the two calls below, it
        // cannot be dismissed by touch or back.
        ProgressDialog progressDialog = ProgressDialog.show(OpponantActivity.this, "", "Please Wait..", true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        Log.e("oppquestion", userid + " "+ usercode);
        ApiService apiInterface = ApiClient.getClient().create(ApiService.class);
        // Unlike the bot path, this request is keyed on the player's uid and the usercode extra,
        // and it does not check connectivity first.
        Call<ModalOppoQuestions> call = apiInterface.getOppoQuestions(authToken, userid, usercode);


// Execute the call asynchronously. Get a positive or negative callback.

        call.enqueue(new Callback<ModalOppoQuestions>() {
            @Override
            public void onResponse(@NonNull Call<ModalOppoQuestions> call, @NonNull Response<ModalOppoQuestions> response) {
                // The dialog is dismissed before any check, so every response path removes it.
                progressDialog.dismiss();
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // The list is used only when the status is exactly "success"; any other status is
                // logged and taken as a failure.
                if (response.body().getStatus().equals("success")) {


                    // A "success" with an empty list leaves the screen open, with no dialog and no
                    // handoff.
                    if (!response.body().getResponse().isEmpty()) {


                        for (int i = 0; i < response.body().getResponse().size(); i++) {


                            imagArray.add(response.body().getResponse().get(i).getQuestion());
                            imageViews[i] = new ImageView(OpponantActivity.this);

                            imageViews[i].setVisibility(View.INVISIBLE);
                            addvieW(imageViews[i], 200, 200);


                            Glide.with(OpponantActivity.this)
                                    .load(response.body().getResponse().get(i).getQuestion())
                                    .into(imageViews[i]);


                        }


                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }

                                Intent intent = new Intent(OpponantActivity.this, MainActivity.class);
                                // Same handoff extras as the bot path; only the source of the
                                // question list differs.
                                intent.putExtra("questionId", response.body().getResponse().get(0).getQueID());
                                intent.putExtra("flag", flag);
                                intent.putExtra("player2", playerTwo);
                                intent.putExtra("carryData", carryData);
                                intent.putExtra("usercode", usercode);
                                intent.putExtra("userType", userType);

                                intent.putExtra("player2Name", oppName);
                                intent.putExtra("player2Level", oppLevel);
                                intent.putExtra("player2Photo", oppProfile);



                                startActivity(intent);
                                finish();

                            }
                        }, 5000);


                    }


                } else {

                    ///error
                    Log.e("oppoquestion", response.body().getStatus());
                    // Routing the bad status through onFailure dismisses the dialog a second time,
                    // which Dialog treats as a no-op.
                    onFailure(call, new Throwable(response.body().getStatus()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModalOppoQuestions> call, @NonNull Throwable t) {

                progressDialog.dismiss();
                Toast.makeText(OpponantActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The cast assumes the manifest declares MyApplication as the application class. The
        // resume hook runs on every return to this screen.
        MyApplication application = (MyApplication) getApplication();
        application.tenjinResume();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }


    /**
     * Checks whether the account is blocked. With no network it only shows a toast and returns, so
     * the match flow continues; unlike the bot path, it does not finish the screen.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(OpponantActivity.this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService apiInterface = ApiClient.getClient().create(ApiService.class);
        Call<ModalBlockUser> call = apiInterface.getBlockUser(authToken, userid);
// Execute the call asynchronously. Get a positive or negative callback.

        call.enqueue(new Callback<ModalBlockUser>() {
            @Override
            public void onResponse(@NonNull Call<ModalBlockUser> call, @NonNull Response<ModalBlockUser> response) {
                // A missing body or an empty list ends in the empty onFailure, so the user stays
                // logged in.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus().equals("success")) {
                    // Only a "success" status whose first entry has block "1" logs the user out.
                    // Any other value leaves the session untouched.
                    if (response.body().getResponse().get(0).getBlock().equals("1")) {
                        Toast.makeText(OpponantActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);

                        SharedPreferences.Editor preferencesEditor = Constants.loginSharedPreferences.edit();
                        // clear() removes every key in LoginPrefs, including the token and uid.
                        // apply() writes to disk in the background.
                        preferencesEditor.clear();
                        preferencesEditor.apply();
                        Intent register = new Intent(OpponantActivity.this, LoginActivity.class);
                        startActivity(register);
                        // Finishes this activity and every one below it in the task with the same
                        // affinity, so back cannot return to the game after logout.
                        finishAffinity();


                    }
                }

            }

            // Failures are ignored silently, and play continues as if the account were not
            // blocked.
            @Override
            public void onFailure(@NonNull Call<ModalBlockUser> call, @NonNull Throwable t) {

            }
        });

    }

    /**
     * Adds a fixed-size view to the root layout, with 10 px margins above and below. The width and
     * height are in pixels, not dp.
     */
    private void addvieW(ImageView img, int width, int height){
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
        params.setMargins(0, 10, 0, 10);
        img.setLayoutParams(params);
        layout.addView(img);
    }

}
