/*
 * Shows the end-of-match screen for two players, reading names, scores, times, photos and the
 * winner's name from the "LoginPrefs" preferences, then marking a win for either player or a draw.
 * onCreate fills the views and starts asynchronous block and energy calls. In a bot match that
 * player one wins, it may show a coin popup; when the popup closes, a rewarded-ad listener is
 * installed that calls getDoubleCoins once the reward is earned. Buttons open ResultActivity,
 * return to BottomNavigatoinActivity, or share a screenshot of the winner area through the media
 * store. All preference access goes through the static Constants.loginSharedPreferences handle,
 * which is reassigned here before each write.
 */
package com.game.mathappnew;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalUpdateEnargy.ModalUpdateEnargy;
import com.game.mathappnew.Popups.PopupWinnerCoins;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.io.ByteArrayOutputStream;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityWinnerBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class WinnerActivity extends AppCompatActivity {

    /**
     * Every field here except userType is read from preferences in onCreate, and scores and times
     * stay as strings shown as stored. userType comes from the launching intent's "userType" extra
     * and is compared with "bot" throughout.
     */
    String userid, authToken, winnerUser, userOne, userTwo, playerOneScore, playerTwoScore, playerTime1, playerTime2, onePhoto, userType, twoPhoto, extraCoins;
    LinearLayout checkAns, playAgain, btnShare;
    ImageView user1Photo, user2Photo;
    TextView txtWinner1, txtWinner2, user1ScoreTitle, user2ScoreTitle, txtDraw;
    LinearLayout user1flag, user2flag;
    ActivityWinnerBinding binding;
    NestedScrollView winnerScreen;
    private String strQuestionId;
    /**
     * Holds the persisted counter after onCreate adds one to it, so each creation of this screen
     * raises the stored value by one.
     */
    private int removeAdCount = 0;
    /**
     * Filled only when the updateEnargy response arrives; it stays null until then.
     */
    private String userLevelFlag;

    @Override
    protected void onStart() {
        super.onStart();
        // Immersive sticky mode hides the navigation bar; setting it in onStart puts it back each
        // time the activity returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    RelativeLayout userBox, oppoBox;

    /**
     * Value sent as the reward argument of getDoubleCoins. It becomes "Yes" or "No" when the coin
     * popup closes, or "No" when no rewarded ad is loaded. Otherwise it keeps this lowercase
     * default.
     */
    private String reward = "no";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        // Reassigns the app-wide static preferences handle, and every read below goes through it.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        winnerUser = Constants.loginSharedPreferences.getString(Constants.WinnerUsername, "");
        userOne = Constants.loginSharedPreferences.getString(Constants.UserOne, "");
        userTwo = Constants.loginSharedPreferences.getString(Constants.UserTwo, "");
        playerOneScore = Constants.loginSharedPreferences.getString(Constants.PlayerScore1, "");
        playerTwoScore = Constants.loginSharedPreferences.getString(Constants.PlayerScore2, "");
        playerTime1 = Constants.loginSharedPreferences.getString(Constants.PlayerTime1, "");
        playerTime2 = Constants.loginSharedPreferences.getString(Constants.PlayerTime2, "");
        onePhoto = Constants.loginSharedPreferences.getString(Constants.PlayerOneImage, "");
        twoPhoto = Constants.loginSharedPreferences.getString(Constants.PlayerTwoImage, "");
        extraCoins = Constants.loginSharedPreferences.getString(Constants.winnerCoins, "");
        strQuestionId = Constants.loginSharedPreferences.getString(Constants.questionId,"");
        userBox = binding.relUserBox;
        oppoBox = binding.relOppoBox;
        user1flag = binding.llFlagUser1;
        user2flag = binding.llFlagUser2;
        binding.firstUser.setText(userOne);
        binding.secondUser.setText(userTwo);
        binding.firstScore.setText(playerOneScore);
        binding.secondScore.setText(playerTwoScore);
        binding.firstTime.setText(playerTime1 + " sec");
        binding.secondTime.setText(playerTime2 + " sec");
        // This extra decides both whether the coin popup can appear and whether play again is
        // shown.
        userType = getIntent().getStringExtra("userType");
        checkAns = binding.llCheckAnswer;
        playAgain = binding.llPlayAgin;
        user1Photo = binding.playerOnePhoto;
        user2Photo = binding.playerTwoPhoto;
        user1ScoreTitle = binding.txtScoreTitle1;
        user2ScoreTitle = binding.txtScoreTitle2;
        txtDraw = binding.txtDraw;
        txtWinner1 = binding.txtPlayerWinner1;
        txtWinner2 = binding.txtPlayerWinner2;
        btnShare = binding.btnShare;
        winnerScreen = binding.llWinnerScreen;

        // The winner is found by case-insensitive name match, checking player one first, then
        // player two, and otherwise treating the match as a draw with both flags red. For example,
        // winnerUser "Sam" with userOne "sam" takes this first branch.
        if (winnerUser.equalsIgnoreCase(userOne)) {
            txtWinner1.setVisibility(View.VISIBLE);
            user1flag.setBackgroundResource(R.drawable.img_green_flag);
            user2flag.setBackgroundResource(R.drawable.img_red_flag);
            user1Photo.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorGreen));
            user2Photo.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorRedFlag));
            user1ScoreTitle.setTextColor(Color.parseColor("#55970F"));
            user2ScoreTitle.setTextColor(Color.parseColor("#A82524"));
            // The coin popup is offered only in a bot match that player one wins, and only if the
            // ad SDK already reports a rewarded ad as loaded.
            if (userType.equalsIgnoreCase("bot")) {
                if (Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                    final PopupWinnerCoins cdd = new PopupWinnerCoins(WinnerActivity.this, extraCoins, playerOneScore);
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdd.show();
                    // The listener is attached after show() and reads the popup's static
                    // doubleCoins flag at the moment it is dismissed.
                    cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (PopupWinnerCoins.doubleCoins.equalsIgnoreCase("yes")) {
                                reward = "Yes";
                            } else {
                                reward = "No";
                            }
                            // The reward listener is registered on the shared ad singleton only
                            // after the popup closes. An earned reward then calls getDoubleCoins
                            // with the reward value set just above.
                            Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
                                @Override
                                public void onAdOpened(Yodo1MasAdEvent event) {
                                    // Background music stops while the ad is open and restarts in
                                    // onAdClosed.
                                    Constants.stopMusic();
                                }

                                @Override
                                public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
                                    getDoubleCoins();
                                }

                                @Override
                                public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
                                    Log.e("rewarded", "" + error.getMessage());
                                }

                                @Override
                                public void onAdClosed(Yodo1MasAdEvent event) {
                                    Constants.playsound(WinnerActivity.this);
                                }
                            });

                        }
                    });
                } else {
                    reward = "No";
                }

            }
        } else if (winnerUser.equalsIgnoreCase(userTwo)) {
            txtWinner2.setVisibility(View.VISIBLE);
            user1flag.setBackgroundResource(R.drawable.img_red_flag);
            user2flag.setBackgroundResource(R.drawable.img_green_flag);
            user2Photo.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorGreen));
            user1Photo.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorRedFlag));
            user2ScoreTitle.setTextColor(Color.parseColor("#55970F"));
            user1ScoreTitle.setTextColor(Color.parseColor("#A82524"));
        } else {
            txtDraw.setVisibility(View.VISIBLE);
            user1flag.setBackgroundResource(R.drawable.img_red_flag);
            user2flag.setBackgroundResource(R.drawable.img_red_flag);
            user2Photo.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorRedFlag));
            user1Photo.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorRedFlag));
            user2ScoreTitle.setTextColor(Color.parseColor("#A82524"));
            user1ScoreTitle.setTextColor(Color.parseColor("#A82524"));
        }
        // Play again appears only in bot matches.
        if (userType.equalsIgnoreCase("bot")) {
            playAgain.setVisibility(View.VISIBLE);
        } else {
            playAgain.setVisibility(View.GONE);
        }
        if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
            Constants.playsound(this);
        }
        if (userOne.equalsIgnoreCase(winnerUser)) {

        } else if (userTwo.equalsIgnoreCase(winnerUser)) {

        } else {

        }
        // The tour runs only for users marked "new" whose guide flag is not yet "over". The flag
        // is then written as "over" in every case, so later visits skip the tour unless the
        // preferences are cleared.
        if (!Constants.loginSharedPreferences.getString(Constants.firstTimeGuide, "").equalsIgnoreCase("over")) {
            if (Constants.loginSharedPreferences.getString(Constants.userOldOrNew, "").equalsIgnoreCase("new")) {
                userTour();
            }
        }
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
        editor.putString(Constants.firstTimeGuide, "over");
        editor.apply();

        // Runs asynchronously, and a blocked result can end this screen at any point after
        // creation.
        isUserBlock();

        userBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WinnerActivity.this, ResultActivity.class);
                i.putExtra("userType", userType);
                startActivity(i);
            }
        });
        oppoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WinnerActivity.this, ResultActivity.class);
                i.putExtra("userType", userType);
                startActivity(i);
            }
        });
        // Reads the counter and adds one, so a stored 3 is written back as 4. If the read throws,
        // for example because the key holds another type, the catch leaves the field at 0 and 0 is
        // written.
        try {
            removeAdCount = Constants.loginSharedPreferences.getInt(String.valueOf(Constants.removeAdCount), 0) + 1;
        } catch (Exception e) {

        }
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = Constants.loginSharedPreferences.edit();
        editor1.putInt(String.valueOf(Constants.removeAdCount), removeAdCount);
        editor1.apply();

        // Starts the energy update; its reply may set the levelReach preference.
        updateEnargy();
        // Glide shows the placeholder until the URL loads and crops the photo to a circle.
        // Exceptions thrown while setting up the request are swallowed, so the view simply keeps
        // its current image.
        try{
            Glide.with(WinnerActivity.this)
                    .load(onePhoto)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .dontAnimate()
                    .circleCrop()
                    .into(user1Photo);
        }catch (Exception e)
        {

        }
        try {
            Glide.with(this)
                    .load(twoPhoto)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .dontAnimate()
                    .circleCrop()
                    .into(user2Photo);
        }catch (Exception e){}
        // Stops music and opens the home screen with extra "winner" set to "yes", then finishes so
        // back navigation does not return here.
        playAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.stopMusic();
                startActivity(new Intent(WinnerActivity.this, BottomNavigatoinActivity.class).putExtra("winner", "yes"));
                finish();
            }
        });
        // The answer button, like the two player boxes, opens ResultActivity and passes userType
        // along.
        checkAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WinnerActivity.this, ResultActivity.class);
                i.putExtra("userType", userType);
                startActivity(i);
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_bitMap_to_Apps();
            }
        });
    }

    /**
     * Shows a toast when offline. Otherwise it posts winnerDoubleCoins with the token, user id,
     * stored question id and the reward flag. Both the response and any failure are ignored, so
     * the screen shows no result of this call.
     */
    private void getDoubleCoins() {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("detailswinner",userid+" "+strQuestionId+" "+reward+" "+PopupWinnerCoins.doubleCoins);
            Call<ResponseBody> call = ApiClient.getClient().create(ApiService.class).winnerDoubleCoins(authToken, userid, strQuestionId, reward);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        Constants.stopMusic();
        startActivity(new Intent(this, BottomNavigatoinActivity.class));
    }

    /**
     * Shows a toast when offline. Otherwise it posts updateEnargy for this user. A null body or an
     * empty response list is sent to onFailure, which only logs the HTTP code. Otherwise the first
     * item's levelflag is read.
     */
    private void updateEnargy() {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("userlevelflag", "before api calling ");
            Call<ModalUpdateEnargy> call = ApiClient.getClient().create(ApiService.class).updateEnargy(authToken, userid);
            call.enqueue(new Callback<ModalUpdateEnargy>() {
                @Override
                public void onResponse(Call<ModalUpdateEnargy> call, Response<ModalUpdateEnargy> response) {
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Log.e("userlevelflag", "enter api calling ");
                    // Only the first element of the response list is used.
                    userLevelFlag = response.body().getResponse().get(0).getLevelflag();
                    Log.e("userlevelflag", "user flag " + userLevelFlag);
                    // A levelflag of "yes" is stored as levelReach before tenjinResume is called.
                    // The stored value stays after the activity is gone.
                    if (userLevelFlag.equalsIgnoreCase("yes")) {
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                        editor.putString(Constants.levelReach, "yes");
                        editor.apply();
                        ((MyApplication) getApplication()).tenjinResume();
                    }
                }

                @Override
                public void onFailure(Call<ModalUpdateEnargy> call, Throwable t) {
                    Log.e("userlevelflag", "failer " + t.getMessage());

                }
            });
        }
    }

    @Override
    protected void onResume() {
        // The tracking resume hook runs on every resume, and updateEnargy also calls it when the
        // level flag is "yes".
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    /**
     * Shows a toast when offline. Otherwise it asks the server whether this user is blocked, and
     * empty or null replies go to onFailure, which does nothing. A "success" status whose first
     * item has block "1" triggers the logout path below.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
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
                            Toast.makeText(WinnerActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            // Clearing the editor wipes every LoginPrefs entry, including the
                            // token, the guide flag and the counter, so the user starts again at
                            // LoginActivity.
                            editor.clear();
                            editor.apply();
                            Intent i = new Intent(WinnerActivity.this, LoginActivity.class);
                            startActivity(i);
                            // finishAffinity closes this activity and those below it in the task,
                            // so back cannot return to the result screens.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constants.stopMusic();
    }

    /**
     * Points the one-time guide at the answer button; it is dismissed by tapping that button.
     */
    private void userTour() {
        new GuideView.Builder(this)
                .setTitle("Result")
                .setContentText("Check both player answers")
                .setTargetView(checkAns)
                .setDismissType(DismissType.targetView)
                .build()
                .show();
    }

    ////Screenshot posting

    public void share_bitMap_to_Apps() {
        // Captures the winner area as a bitmap, saves it to the media store, and sends its URI
        // with ACTION_SEND through a chooser. If no activity can be started, the exception is only
        // printed.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        Uri bmpUri = getImageUri(this, getBitmapFromView(winnerScreen));
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        try {
            startActivity(Intent.createChooser(share, "My Profile ..."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * MediaStore.Images.Media.insertImage saves the bitmap to the device image collection under
     * the title "Share" and returns its URI as a string, which is parsed into a Uri. Each share
     * adds another saved image.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Share", null);
        return Uri.parse(path);
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out,
     * because createBitmap rejects a zero size. The background, or white if there is none, is
     * drawn first so the image has an opaque base before view.draw paints the content on top.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }
}
