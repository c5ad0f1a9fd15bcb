/*
 * Runs one timed math quiz round against either a bot or a friend, chosen by the "userType" intent
 * extra. onCreate reads the intent extras and the stored counts for the hint, time-freeze and skip
 * power-ups, then loads questions from the server through getGenratedQuestion for bots or
 * getOppoQuestions for friends. The success callbacks of those loaders wire the keypad, enter,
 * skip and hint listeners and start the countdown. Each answer updates score, count and the shared
 * static answer list, then setQuestions or setFriendQuestions shows the next question after a
 * short delay. When the countdown ends, the score is posted, optional ads may run, and the winner
 * data is saved to the "LoginPrefs" preferences before WinnerActivity opens.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.game.mathappnew.Adapters.QuestionImageAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalGenrateQuestions.ModalGenrateQuestion;
import com.game.mathappnew.Modal.ModalHintReqest.ModalHintRequest;
import com.game.mathappnew.Modal.ModalOppoQuestions.ModalOppoQuestions;
import com.game.mathappnew.Modal.ModelWinner.ModalWinner;
import com.game.mathappnew.Modal.UserScore.ModalUserScore;
import com.game.mathappnew.Popups.PopupExit;
import com.game.mathappnew.Popups.ResultPopup;
import com.game.mathappnew.Popups.WaitPopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityMainBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class MainActivity extends AppCompatActivity {

    /**
     * txtOne to txtZero are the labels of the ten keypad keys; boxKey compares their text with the
     * correct answer, and txtAns holds the digits the player has typed so far.
     */
    TextView tvTime, tvScore, txtName, txtLevel, txtAns, txtOne, txtTwo, txtThree, txtFour, txtFive, txtSix, txtSeven, txtEight, txtNine, txtZero, txtTimeFreezCount;
    CircularProgressBar progressBar;
    /**
     * img0 to img9 are the backgrounds of the keypad keys. boxKey turns some of them green, and
     * clearall sets every one back to the plain key drawable.
     */
    ImageView img0, img1, img2, img3, img4, img5, img6, img7, img8, img9, imgProfile, imgTimeIcon, imgBackSpace, imgQuestion, imgSkip;
    LinearLayout llAnswerBox, hint1, hint2, timerFreez;
    RelativeLayout rel0, rel1, rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9;
    TextView txtHint1count,questionCount,txtHint2count,txtEnter;
    private WaitPopup cdd;
    ActivityMainBinding binding;
    /**
     * count is the index of the current question in questionList or oppoQuestionList, and it is
     * also the index into OpponantActivity.imagArray. score is the running total that tvScore
     * shows and that is sent to the server.
     */
    int count = 0, score = 0;
    /**
     * Remaining time freezes for this round. It starts from the stored timeBoostCount, plus one
     * when carryData is "3". Each freeze tap lowers it by one, and the button refresh code
     * disables the freeze button when it reaches 0.
     */
    int timeFreezCarryCount = 0;
    /**
     * Round length in milliseconds. Friend rounds keep this default of 100000, which is 100
     * seconds. Bot rounds replace it with the server's levelstime before startTimer runs.
     */
    long milisecond = 100000;
    private CountDownTimer myCountdown;
    /**
     * milliLeft is the remaining time from the latest countdown tick, and timerPause uses it to
     * resume after a freeze. seconds is the whole-second value from the latest bot tick, and
     * startTimer uses it as the finish time when the player has not finished.
     */
    private long milliLeft, seconds;
    Animation left, right;
    private String ans, p2Id, userType, usercode;
    /**
     * carryData is a reward code from the intent. "1", "2", "3" and "4" each add one to the
     * hint-1, hint-2, freeze and skip counter for this round, in that order.
     */
    String player2profile, player2name, player2level, questionId, carryData = "0";
    /**
     * Holds one entry per question in order: the typed answer, or "-" for a skip or an unanswered
     * question. The list is static, so its contents outlive this activity instance and can be read
     * from other classes.
     */
    public static List<String> useransList = new ArrayList<>();
    public static List<String> userScoreList = new ArrayList<>();
    private String authToken, userid, userPoints, userTime, userLevelFlag, watchAdFlag;
    private QuestionImageAdapter adapter;
    private Animation animZoomin;
    LottieAnimationView lottieAnimationView;
    LinearLayoutCompat llBannerAds;
    /**
     * buttonTimer is the half-second delay before the next question appears. foundCowndown is the
     * two-second delay in friend mode before the result and ad flow starts. pauseTimer runs the
     * length of a time freeze.
     */
    private CountDownTimer buttonTimer, foundCowndown, pauseTimer;
    Vibrator vibe;
    /**
     * Remaining skips. It starts from the stored skipcount, plus one when carryData is "4". The
     * button refresh code disables the skip button when this reaches 0.
     */
    private int userSkipcout = 0;
    /**
     * "0" means that no finish time has been recorded yet. It becomes the tvTime text once every
     * question has been handled. Otherwise the end-of-timer code fills it: a bot round uses the
     * last seconds value, and a friend round uses "100".
     */
    String finish_time = "0", flag;
    NestedScrollView scrollView;
    private boolean isLoaded;
    int timeFreezeCount = 0;
    /**
     * Counts of correct and incorrect submitted answers. Both are sent with the score; skips and
     * unanswered questions are in neither count.
     */
    private int rightCount = 0, wrongAns = 0;
    /**
     * Id taken from the first question of the server response. Bot mode sends it with the score
     * and with the winner request; "0000" stays only if no questions loaded.
     */
    private String quesId = "0000";
    private ProgressDialog progress;
    /**
     * rewardedornot becomes true once a rewarded ad grants its reward. From then on, closing an ad
     * no longer reopens the result popup. The three tour and freeze flags are not read in this
     * class.
     */
    private boolean rewardedornot = false, hint50tour = false, hint2Tour = false, timeFreeze = false;
    /**
     * Static question lists filled from the server responses: oppoQuestionList for friend rounds
     * and questionList for bot rounds. Only the list for the current mode is assigned in a given
     * round.
     */
    public static List<com.game.mathappnew.Modal.ModalOppoQuestions.Response> oppoQuestionList;
    public static List<com.game.mathappnew.Modal.ModalGenrateQuestions.Response> questionList;
    /**
     * Hint counts for this round, read from the counter labels at the end of onCreate, so they
     * include any carryData bonus. Each hint tap lowers the matching count by one.
     */
    private int tempHint2 = 0;
    private int tempHint1 = 0;
    int boxNo1 = 0, boxNo2 = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the navigation bar in sticky immersive mode. This runs in onStart, so it is
        // applied again every time the activity becomes visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the view binding and shows it. Every widget field below is read from this
        // binding, so the binding must exist before any of them is used.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        questionCount = binding.txtQuestionCount;
        tvTime = binding.tvTime;
        imgSkip = binding.imgSkip;
        tvScore = binding.txtScore;
        hint1 = binding.hint1;
        hint2 = binding.hint2;
        timerFreez = binding.timeFreez;
        txtHint1count = binding.txtHint1Count;
        txtHint2count = binding.txtHint2Count;
        txtTimeFreezCount = binding.txtFreezeCount;
        lottieAnimationView = binding.rightAnimation;
        llBannerAds = binding.llBannerAds;
        scrollView = binding.scrollMain;
        progressBar = binding.circleCenter;
        imgQuestion = binding.imgQustBox;
        txtName = binding.txtOppName;
        txtLevel = binding.txtOppLevel;
        imgProfile = binding.imgOpp;
        imgTimeIcon = binding.imgTimeIcon;
        txtAns = binding.txtAns;
        txtEnter = binding.txtEnter;
        imgBackSpace = binding.imgBackSpace;
        llAnswerBox = binding.llAnserBox;
        rel1 = binding.relOne;
        rel2 = binding.relTwo;
        rel3 = binding.relThree;
        rel4 = binding.relFour;
        rel5 = binding.relFive;
        rel6 = binding.relSix;
        rel7 = binding.relSeven;
        rel8 = binding.relEight;
        rel9 = binding.relNine;
        rel0 = binding.relZero;
        txtOne = binding.txtOne;
        txtTwo = binding.txtTwo;
        txtThree = binding.txtThree;
        txtFour = binding.txtFour;
        txtFive = binding.txtFive;
        txtSix = binding.txtSix;
        txtSeven = binding.txtSeven;
        txtEight = binding.txtEight;
        txtNine = binding.txtNine;
        txtZero = binding.txtZero;
        img1 = binding.img1;
        img2 = binding.img2;
        img3 = binding.img3;
        img4 = binding.img4;
        img5 = binding.img5;
        img6 = binding.img6;
        img7 = binding.img7;
        img8 = binding.img8;
        img9 = binding.img9;
        img0 = binding.img0;

        // p2Id is the opponent's id, and the score calls send it. usercode identifies the match:
        // friend mode uses it to fetch questions and post points, and userLeft uses it when the
        // player quits.
        p2Id = getIntent().getStringExtra("player2");
        userType = getIntent().getStringExtra("userType");
        usercode = getIntent().getStringExtra("usercode");

        player2profile = getIntent().getStringExtra("player2Photo");
        player2name = getIntent().getStringExtra("player2Name");
        player2level = getIntent().getStringExtra("player2Level");
        txtName.setText(player2name);
        // For example, a "player2Level" extra of "5" shows as "Level 5".
        txtLevel.setText("Level " + player2level);
        animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounc);

        // Loads the opponent's photo as a circle, showing the placeholder while it loads. Any
        // exception Glide throws here is ignored, so a bad image never stops the game from
        // starting.
        try {
            Glide.with(this)
                    .load(player2profile)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .dontAnimate()
                    .circleCrop()
                    .into(imgProfile);
        } catch (Exception e) {

        }

        try {
            questionId = getIntent().getStringExtra("questionId");
        } catch (Exception e) {

        }

        // Stops the background music for the whole game screen; onResume stops it again after the
        // app returns.
        Constants.stopMusic();

        left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.score_left);
        right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.score_right);
        // getStringExtra returns null when the extra is absent rather than throwing. A null
        // carryData then fails at the equalsIgnoreCase checks below, and each catch block falls
        // back to the plain stored count.
        try {
            carryData = getIntent().getStringExtra("carryData");
        } catch (Exception e) {
            carryData = "0";
        }
        // Registers the rewarded-ad listener early, so that any rewarded ad shown at the end of
        // the round already leads to the winner request.
        rewardvideo();
        // Keeps the LoginPrefs handle in the shared Constants field. Code throughout the class
        // reads settings such as sound, vibration, removeAds and the power-up counts through it.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");

        // set the custom font in textview
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "font_regular.ttf");
        txtAns.setTypeface(typeface);

        // Starts the blocked-account check in the background. The game keeps loading while it
        // runs; if the account is blocked, the response handler signs the user out.
        isUserBlock();

        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Shows the banner ad only when the stored removeAds value is "no".
        if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {
            MyApplication application;
            application = (MyApplication) getApplication();
            application.showYodoBanner(binding.llBannerAds);
        }

        // carried-over reward adds one to the matching counter
        try {
            if (carryData.equalsIgnoreCase("1")) {
                // For example, a stored hint1 value of "2" with carryData "1" shows 3. If the
                // stored value does not parse as a number, the catch block shows the raw stored
                // string instead.
                int hint1Count = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.hint1, "")) + 1;
                txtHint1count.setText(String.valueOf(hint1Count));
            } else {
                txtHint1count.setText(Constants.loginSharedPreferences.getString(Constants.hint1, ""));
            }
        } catch (Exception e) {
            txtHint1count.setText(Constants.loginSharedPreferences.getString(Constants.hint1, ""));
        }
        try {
            if (carryData.equalsIgnoreCase("2")) {
                int hint2Count = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.hint2, "")) + 1;
                txtHint2count.setText(String.valueOf(hint2Count));
            } else {
                txtHint2count.setText(Constants.loginSharedPreferences.getString(Constants.hint2, ""));
            }
        } catch (Exception e) {
            txtHint2count.setText(Constants.loginSharedPreferences.getString(Constants.hint2, ""));
        }
        try {
            if (carryData.equalsIgnoreCase("3")) {
                // The freeze counter feeds both the label and timeFreezCarryCount, which is the
                // number the freeze button logic checks. For example, a stored value of "1" with
                // carryData "3" gives 2 freezes.
                int timeFreezCount = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.timeBoostCount, "")) + 1;
                txtTimeFreezCount.setText(String.valueOf(timeFreezCount));
                timeFreezCarryCount = timeFreezCount;
            } else {
                txtTimeFreezCount.setText(Constants.loginSharedPreferences.getString(Constants.timeBoostCount, ""));
                timeFreezCarryCount = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.timeBoostCount, ""));
            }
        } catch (Exception e) {
            txtTimeFreezCount.setText(Constants.loginSharedPreferences.getString(Constants.timeBoostCount, ""));
            timeFreezCarryCount = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.timeBoostCount, ""));
        }
        try {
            if (carryData.equalsIgnoreCase("4")) {
                // Skips have no counter label, so the carry bonus only changes userSkipcout.
                int skipcount = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.skipcount, "")) + 1;
                userSkipcout = skipcount;
            } else {
                userSkipcout = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.skipcount, ""));
            }
        } catch (Exception e) {
            userSkipcout = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.skipcount, ""));
        }

        // The guided tour starts only when the player has at least one skip, the firstTimeGuide
        // value is not "over", and userOldOrNew is "new".
        if (userSkipcout != 0 && !Constants.loginSharedPreferences.getString(Constants.firstTimeGuide, "").equalsIgnoreCase("over")) {
            String position = Constants.loginSharedPreferences.getString(Constants.userOldOrNew, "");
            if (position.equalsIgnoreCase("new")) {
                userTour();
            }
        }
        // These parse the label text, so they pick up the carry bonus. For example, a label of "3"
        // gives tempHint1 = 3, and the player can use the 50/50 hint on three questions this
        // round.
        tempHint1 = Integer.parseInt(txtHint1count.getText().toString());
        tempHint2 = Integer.parseInt(txtHint2count.getText().toString());

        // Greys out any power-up whose counter label reads "0". The delayed refresh in
        // setQuestions and setFriendQuestions later applies the same rule to tempHint1, tempHint2,
        // timeFreezCarryCount and userSkipcout.
        if (txtHint1count.getText().toString().equalsIgnoreCase("0")) {
            hint1.setEnabled(false);
            hint1.setAlpha(0.5f);
        }
        if (txtHint2count.getText().toString().equalsIgnoreCase("0")) {
            hint2.setEnabled(false);
            hint2.setAlpha(0.5f);
        }
        if (txtTimeFreezCount.getText().toString().equalsIgnoreCase("0")) {
            timerFreez.setEnabled(false);
            timerFreez.setAlpha(0.5f);
        }
        // Bot rounds load generated questions by questionId. Friend rounds hide the time-freeze
        // button and load the match's questions by user and match code; freezes are never wired
        // for friend rounds.
        if (userType.equalsIgnoreCase("Bot")) {
            Log.e("getquestionid", questionId);
            getGenratedQuestion(questionId);
        } else {
            timerFreez.setVisibility(View.GONE);
            getOppoQuestions();
        }
    }

    /**
     * Fetches the friend match questions, then wires all input listeners and starts the friend
     * countdown. Nothing responds to taps until this request succeeds, because the listeners are
     * attached only inside its success branch.
     */
    private void getOppoQuestions() {


        // Blocking, non-cancelable dialog. It is dismissed either in the response branch or in
        // onFailure.
        ProgressDialog progress = ProgressDialog.show(this, "", "Please Wait..", true);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);

        Log.e("oppquestion", userid + " " + usercode);
        ApiService getResponse = ApiClient.getClient().create(ApiService.class);
        Call<ModalOppoQuestions> call = getResponse.getOppoQuestions(authToken, userid, usercode);
        call.enqueue(new Callback<ModalOppoQuestions>() {
            @Override
            public void onResponse(Call<ModalOppoQuestions> call, Response<ModalOppoQuestions> response) {
                // A missing body or an empty question list goes to onFailure, which only closes
                // the dialog. In that case no listeners are wired and no timer starts.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                progress.dismiss();
                if (response.body().getStatus().equals("success")) {
                    oppoQuestionList = new ArrayList<>();
                    oppoQuestionList = response.body().getResponse();
                    // Starts at the server's question number minus one. For example, a first item
                    // with qusno "1" gives index 0, and qusno "3" gives index 2, so the list
                    // entries before index 2 are never shown.
                    count = Integer.parseInt(oppoQuestionList.get(0).getQusno()) - 1;
                    quesId = response.body().getResponse().get(0).getId();
                    // Schedules the first question to appear after the half-second delay used
                    // between questions.
                    setFriendQuestions();

                    // Removes the last typed digit. An empty answer is left as it is.
                    imgBackSpace.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (txtAns.getText().toString().length() > 0) {
                                txtAns.setText(txtAns.getText().toString().substring(0, txtAns.getText().toString().length() - 1));
                            }
                        }
                    });
                    // Each of the ten keys appends its digit to txtAns and plays the bounce
                    // animation. The typed answer has no length limit.
                    rel0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "0");
                            rel0.startAnimation(animZoomin);
                        }
                    });
                    rel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "1");
                            rel1.startAnimation(animZoomin);
                        }
                    });
                    rel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "2");
                            rel2.startAnimation(animZoomin);

                        }
                    });
                    rel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "3");
                            rel3.startAnimation(animZoomin);
                        }
                    });
                    rel4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "4");
                            rel4.startAnimation(animZoomin);

                        }
                    });
                    rel5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "5");
                            rel5.startAnimation(animZoomin);
                        }
                    });
                    rel6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "6");
                            rel6.startAnimation(animZoomin);
                        }
                    });
                    rel7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "7");
                            rel7.startAnimation(animZoomin);
                        }
                    });
                    rel8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "8");
                            rel8.startAnimation(animZoomin);
                        }
                    });
                    rel9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtAns.setText(txtAns.getText().toString() + "9");
                            rel9.startAnimation(animZoomin);
                        }
                    });

                    // Submits the typed answer for the current friend question. The handler scores
                    // it, records it, locks input and moves to the next question.
                    txtEnter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (count < oppoQuestionList.size()) {
                                // An empty or blank answer is ignored, and the question stays
                                // open.
                                if (txtAns.getText().toString().trim().equalsIgnoreCase("")) {

                                } else {
                                    // Builds the comma-joined answer string that is later sent
                                    // with the friend score. It restarts when the current
                                    // question's qusno is "1". For example, answering 12,
                                    // skipping, then answering 7 gives "12,-,7".
                                    if (oppoQuestionList.get(count).getQusno().equalsIgnoreCase("1")) {
                                        ans = txtAns.getText().toString();
                                    } else {
                                        ans = ans + "," + txtAns.getText().toString();
                                    }
                                    txtAns.setTextColor(Color.parseColor("#ffffff"));
                                    // Vibrates for 100 ms when the stored vibration setting is
                                    // true.
                                    if (Constants.loginSharedPreferences.getBoolean(String.valueOf(Constants.isVibrate), false)) {
                                        vibe.vibrate(100);
                                    }
                                    boxVisible();
                                    // The comparison is a plain string match, so "07" does not
                                    // match an answer of "7", even though the numbers are equal.
                                    if (txtAns.getText().toString().equalsIgnoreCase(oppoQuestionList.get(count).getAns())) {
                                        //User gives correct answer

                                        if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
                                            MediaPlayer.create(MainActivity.this, R.raw.audio_correct_ans).start();
                                        }
                                        llAnswerBox.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorGreen));
                                        lottieAnimationView.setVisibility(View.VISIBLE);
                                        lottieAnimationView.playAnimation();
                                        // Friend scoring is fixed: +15 for a correct answer and -7
                                        // for a wrong one. For example, 3 right and 1 wrong gives
                                        // 45 - 7 = 38, and the score can go negative.
                                        score = score + 15;
                                        rightCount = rightCount + 1;
                                    } else {
                                        //User given wrong answer
                                        if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
                                            MediaPlayer.create(MainActivity.this, R.raw.audio_wrong_ans).start();
                                        }
                                        llAnswerBox.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorRedFlag));
                                        score = score - 7;
                                        wrongAns = wrongAns + 1;
                                    }

                                    useransList.add(txtAns.getText().toString());
                                    tvScore.setText(String.valueOf(score));

                                    // Locks the keypad, enter and the power-ups until the delayed
                                    // setFriendQuestions refresh unlocks them for the next
                                    // question. This keeps a double tap from scoring the same
                                    // question twice.
                                    if (count < oppoQuestionList.size()) {
                                        disableall();
                                    }
                                    txtEnter.startAnimation(animZoomin);
                                    // count is raised before the refresh. When it reaches the list
                                    // size, setFriendQuestions shows the wait popup instead of a
                                    // new question.
                                    count = count + 1;
                                    setFriendQuestions();

                                }
                            }

                        }
                    });
                    // Skips the current friend question, which uses up one skip. The answer is
                    // recorded as "-" right away.
                    imgSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (count >= oppoQuestionList.size()) {
                            } else {
                                boxVisible();
                                imgSkip.setAlpha(0.5f);
                                imgSkip.setEnabled(false);
                                useransList.add("-");
                                // The skip is recorded and counted locally before the server
                                // replies. If the request fails, count does not advance and the
                                // skip button stays disabled, but the keypad still accepts an
                                // answer for the same question.
                                userSkipcout = userSkipcout - 1;
                                if (oppoQuestionList.get(count).getQusno().equalsIgnoreCase("1")) {
                                    ans = "-";
                                } else {
                                    ans = ans + "," + "-";
                                }
                                // The server reply is not inspected. Any HTTP response counts as
                                // done and advances to the next question.
                                ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "skip");
                                call.enqueue(new Callback<ModalHintRequest>() {
                                    @Override
                                    public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                        count = count + 1;
                                        setFriendQuestions();
                                    }

                                    @Override
                                    public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                    }
                                });
                            }

                        }
                    });
                    // The 50/50 hint lowers the local count and its label at once. Once the server
                    // answers, it highlights the keys whose digits appear in the correct answer.
                    hint1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (count >= oppoQuestionList.size()) {
                            } else {
                                Log.e("hint1", "click");
                                hint1.setAlpha(0.5f);
                                hint1.setEnabled(false);
                                tempHint1 = tempHint1 - 1;
                                txtHint1count.setText(String.valueOf(tempHint1));

                                ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "fifty");
                                call.enqueue(new Callback<ModalHintRequest>() {
                                    @Override
                                    public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                        // count is read when the response arrives, so the
                                        // highlight is for whichever question is current at that
                                        // moment.
                                        boxKey(oppoQuestionList.get(count).getAns());
                                    }

                                    @Override
                                    public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                    }
                                });

                            }
                        }
                    });
                    // The full hint fills in the correct answer and presses enter for the player.
                    // The enter handler then scores it as correct and moves on.
                    hint2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (count >= oppoQuestionList.size()) {
                            } else {
                                hint2.setAlpha(0.5f);
                                hint2.setEnabled(false);
                                tempHint2 = tempHint2 - 1;
                                txtHint2count.setText(String.valueOf(tempHint2));
                                ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "full");
                                call.enqueue(new Callback<ModalHintRequest>() {
                                    @Override
                                    public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                        txtAns.setText(oppoQuestionList.get(count).getAns());
                                        txtEnter.performClick();
                                    }

                                    @Override
                                    public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    });
                    Log.e("miliseconshere", String.valueOf(milisecond));
                    // Friend rounds use the default 100000 ms, because milisecond is only replaced
                    // in the bot loader.
                    startFriendTimer(milisecond);
                } else
                    Log.e("oppoquestion", response.body().getStatus());
            }

            @Override
            public void onFailure(Call<ModalOppoQuestions> call, Throwable t) {
                progress.dismiss();
            }
        });
    }

    /**
     * Fetches the bot round's questions and its time limit, then wires all input listeners,
     * including the time freeze, and starts the bot countdown.
     */
    private void getGenratedQuestion(String questionId) {

        // Without a network connection, only a toast appears. No questions load and no timer
        // starts.
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            ProgressDialog progress = ProgressDialog.show(this, "", "Please Wait..", true);
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);

            ApiService getResponse = ApiClient.getClient().create(ApiService.class);
            Call<ModalGenrateQuestion> call = getResponse.getOptions(authToken, questionId);
            call.enqueue(new Callback<ModalGenrateQuestion>() {
                @Override
                public void onResponse(Call<ModalGenrateQuestion> call, Response<ModalGenrateQuestion> response) {
                    // Only a missing body goes to onFailure. An empty question list closes the
                    // dialog and does nothing else, so the screen stays idle.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    progress.dismiss();
                    if (!response.body().getResponse().isEmpty()) {

                        // watchAdFlag decides, after the result popup, whether a rewarded ad is
                        // forced ("on") or picked at random.
                        watchAdFlag = response.body().getWatchadflag();
                        questionList = new ArrayList<>();
                        questionList = response.body().getResponse();
                        // levelstime is in milliseconds, while the progress bar maximum is in
                        // seconds. For example, "60000" gives a maximum of 60, which matches the
                        // seconds value that onTick writes.
                        milisecond = Long.parseLong(response.body().getLevelstime());
                        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(milisecond);
                        progressBar.setProgressMax(totalSeconds);
                        count = Integer.parseInt(questionList.get(0).getQusno()) - 1;
                        quesId = response.body().getResponse().get(0).getQueID();
                        // userLevelFlag is sent unchanged with the bot score.
                        userLevelFlag = response.body().getResponse().get(0).getUserslevels();
                        setQuestions();

                        imgBackSpace.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (txtAns.getText().toString().length() > 0) {
                                    txtAns.setText(txtAns.getText().toString().substring(0, txtAns.getText().toString().length() - 1));
                                }
                            }
                        });
                        rel0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "0");
                                rel0.startAnimation(animZoomin);
                            }
                        });
                        rel1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "1");
                                rel1.startAnimation(animZoomin);
                            }
                        });
                        rel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "2");
                                rel2.startAnimation(animZoomin);

                            }
                        });
                        rel3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "3");
                                rel3.startAnimation(animZoomin);
                            }
                        });
                        rel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "4");
                                rel4.startAnimation(animZoomin);

                            }
                        });
                        rel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "5");
                                rel5.startAnimation(animZoomin);
                            }
                        });
                        rel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "6");
                                rel6.startAnimation(animZoomin);
                            }
                        });
                        rel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "7");
                                rel7.startAnimation(animZoomin);
                            }
                        });
                        rel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "8");
                                rel8.startAnimation(animZoomin);
                            }
                        });
                        rel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtAns.setText(txtAns.getText().toString() + "9");
                                rel9.startAnimation(animZoomin);
                            }
                        });

                        // Bot version of the enter handler. The points come from
                        // Constants.correntPoint and Constants.wrongPoint, parsed on each answer,
                        // and no comma-joined answer string is built.
                        txtEnter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (count < questionList.size()) {
                                    if (txtAns.getText().toString().trim().equalsIgnoreCase("")) {

                                    } else {
                                        txtAns.setTextColor(Color.parseColor("#ffffff"));
                                        if (Constants.loginSharedPreferences.getBoolean(String.valueOf(Constants.isVibrate), false)) {
                                            vibe.vibrate(100);
                                        }
                                        boxVisible();
                                        if (txtAns.getText().toString().equalsIgnoreCase(questionList.get(count).getAns())) {
                                            //User gives correct answer
                                            if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
                                                MediaPlayer.create(MainActivity.this, R.raw.audio_correct_ans).start();
                                            }
                                            llAnswerBox.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorGreen));
                                            lottieAnimationView.setVisibility(View.VISIBLE);
                                            lottieAnimationView.playAnimation();
                                            score = score + Integer.parseInt(Constants.correntPoint);
                                            rightCount = rightCount + 1;
                                        } else {
                                            //User given wrong answer
                                            if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
                                                MediaPlayer.create(MainActivity.this, R.raw.audio_wrong_ans).start();
                                            }
                                            llAnswerBox.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorRedFlag));
                                            // For example, if correntPoint is "10" and wrongPoint
                                            // is "5", two right answers and one wrong answer give
                                            // 15.
                                            score = score - Integer.parseInt(Constants.wrongPoint);
                                            wrongAns = wrongAns + 1;
                                        }

                                        useransList.add(txtAns.getText().toString());
                                        tvScore.setText(String.valueOf(score));

                                        if (count < questionList.size()) {
                                            disableall();
                                        }
                                        txtEnter.startAnimation(animZoomin);
                                        count = count + 1;
                                        setQuestions();
                                    }
                                }
                            }
                        });
                        // Bot version of the skip button. It records "-", spends one skip, and
                        // advances to the next question only after the server replies.
                        imgSkip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (count > questionList.size()) {
                                } else {
                                    boxVisible();
                                    imgSkip.setAlpha(0.5f);
                                    imgSkip.setEnabled(false);
                                    useransList.add("-");
                                    userSkipcout = userSkipcout - 1;

                                    ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                    Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "skip");
                                    call.enqueue(new Callback<ModalHintRequest>() {
                                        @Override
                                        public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                            count = count + 1;
                                            setQuestions();
                                        }

                                        @Override
                                        public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                        }
                                    });
                                }

                            }
                        });

                        // Bot version of the 50/50 hint. It works the same as the friend one but
                        // reads the answer from questionList.
                        hint1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (count >= questionList.size()) {
                                } else {

                                    Log.e("hint1", "click");
                                    hint1.setAlpha(0.5f);
                                    hint1.setEnabled(false);
                                    tempHint1 = tempHint1 - 1;
                                    txtHint1count.setText(String.valueOf(tempHint1));

                                    ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                    Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "fifty");
                                    call.enqueue(new Callback<ModalHintRequest>() {
                                        @Override
                                        public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                            boxKey(questionList.get(count).getAns());
                                        }

                                        @Override
                                        public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                        }
                                    });
                                }
                            }
                        });
                        // Bot version of the full hint. It fills in the answer and presses enter
                        // once the server replies.
                        hint2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (count >= questionList.size()) {
                                } else {
                                    hint2.setAlpha(0.5f);
                                    hint2.setEnabled(false);
                                    tempHint2 = tempHint2 - 1;
                                    txtHint2count.setText(String.valueOf(tempHint2));

                                    ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                    Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "full");
                                    call.enqueue(new Callback<ModalHintRequest>() {
                                        @Override
                                        public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                            txtAns.setText(questionList.get(count).getAns());
                                            txtEnter.performClick();
                                        }

                                        @Override
                                        public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                        }
                                    });
                                }
                            }
                        });
                        // Time freeze, available only in bot rounds. It raises timeFreezeCount,
                        // which is sent with the score, and lowers the remaining freezes before
                        // the request. The pause starts only when the server replies.
                        timerFreez.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timerFreez.setAlpha(0.5f);
                                timerFreez.setEnabled(false);
                                timeFreezeCount = timeFreezeCount + 1;
                                timeFreezCarryCount = timeFreezCarryCount - 1;
                                txtTimeFreezCount.setText(String.valueOf(timeFreezCarryCount));

                                ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                                Call<ModalHintRequest> call = getResponse.userHintRequest(authToken, userid, "timefreeze");
                                call.enqueue(new Callback<ModalHintRequest>() {
                                    @Override
                                    public void onResponse(Call<ModalHintRequest> call, Response<ModalHintRequest> response) {
                                        timerPause();
                                    }

                                    @Override
                                    public void onFailure(Call<ModalHintRequest> call, Throwable t) {

                                    }
                                });

                            }
                        });
                        // Starts the bot countdown with the server-supplied length. Its onFinish
                        // is the only place where the bot score is submitted.
                        startTimer(milisecond);
                    }
                }

                @Override
                public void onFailure(Call<ModalGenrateQuestion> call, Throwable t) {
                    progress.dismiss();
                }
            });
        }
    }

    /**
     * Highlights, in green, every key whose label occurs in the correct answer. For example, an
     * answer of "42" lights the "4" and "2" keys; a repeated digit, as in "44", lights its key
     * once.
     */
    private void boxKey(String trueKey) {

        if (trueKey.contains(txtOne.getText().toString())) {
            img1.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtTwo.getText().toString())) {
            img2.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtThree.getText().toString())) {
            img3.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtFour.getText().toString())) {
            img4.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtFive.getText().toString())) {
            img5.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtSix.getText().toString())) {
            img6.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtSeven.getText().toString())) {
            img7.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtEight.getText().toString())) {
            img8.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtNine.getText().toString())) {
            img9.setImageResource(R.drawable.ic_green_box);
        }
        if (trueKey.contains(txtZero.getText().toString())) {
            img0.setImageResource(R.drawable.ic_green_box);
        }
    }

    /**
     * Moves to the next bot question after a half-second delay, so the green or red feedback stays
     * visible before clearall resets it. After the last question it shows the wait popup.
     */
    private void setQuestions() {

        // A 500 ms timer used as a one-shot delay; only onFinish does any work.
        buttonTimer = new CountDownTimer(500, 500) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Log.e("temphint1", String.valueOf(tempHint1));
                // Power-ups are refreshed from the counts on each question because disableall
                // turned them off. A hint used on the previous question comes back if any of that
                // hint remain.
                if (tempHint1 == 0) {
                    hint1.setEnabled(false);
                    hint1.setAlpha(0.5f);
                } else {
                    hint1.setEnabled(true);
                    hint1.setAlpha(1f);
                }
                if (tempHint2 == 0) {
                    hint2.setEnabled(false);
                    hint2.setAlpha(0.5f);
                } else {
                    hint2.setEnabled(true);
                    hint2.setAlpha(1f);
                }
                if (timeFreezCarryCount == 0) {
                    timerFreez.setAlpha(0.5f);
                    timerFreez.setEnabled(false);
                } else {
                    timerFreez.setAlpha(1f);
                    timerFreez.setEnabled(true);
                }
                if (userSkipcout == 0) {
                    imgSkip.setAlpha(0.5f);
                    imgSkip.setEnabled(false);
                } else {
                    imgSkip.setAlpha(1f);
                    imgSkip.setEnabled(true);
                }
                // The question image comes from OpponantActivity.imagArray at the same index, so
                // that list must hold at least as many entries as there are questions.
                if (count < (questionList.size())) {
                    questionCount.setText("Question " + questionList.get(count).getQusno() + " of " + questionList.size());
                    Glide.with(MainActivity.this).load(OpponantActivity.imagArray.get(count)).into(imgQuestion);
                    clearall();
                    enableAll();
                } else {
                    // Every question has been handled. The non-cancelable wait popup appears and
                    // input is locked, but the countdown keeps running, and the score is only
                    // submitted when it ends.
                    cdd = new WaitPopup(MainActivity.this);
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    cdd.show();
                    cdd.setCanceledOnTouchOutside(false);
                    cdd.setCancelable(false);
                    disableall();
                    // Records the remaining time shown at that moment. For example, a tvTime of
                    // "37" sends a finish time of "37".
                    finish_time = tvTime.getText().toString();
                    Log.e("finishtimebot", finish_time);
                }
            }
        }.start();
    }

    /**
     * Friend counterpart of setQuestions. It has the same half-second delay, power-up refresh and
     * end-of-list wait popup, but reads from oppoQuestionList.
     */
    private void setFriendQuestions() {
        buttonTimer = new CountDownTimer(500, 500) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (tempHint1 == 0) {
                    hint1.setEnabled(false);
                    hint1.setAlpha(0.5f);
                } else {
                    hint1.setEnabled(true);
                    hint1.setAlpha(1f);
                }
                if (tempHint2 == 0) {
                    hint2.setEnabled(false);
                    hint2.setAlpha(0.5f);
                } else {
                    hint2.setEnabled(true);
                    hint2.setAlpha(1f);
                }
                if (timeFreezCarryCount == 0) {
                    timerFreez.setAlpha(0.5f);
                    timerFreez.setEnabled(false);
                } else {
                    timerFreez.setAlpha(1f);
                    timerFreez.setEnabled(true);
                }
                if (userSkipcout == 0) {
                    imgSkip.setAlpha(0.5f);
                    imgSkip.setEnabled(false);
                } else {
                    imgSkip.setAlpha(1f);
                    imgSkip.setEnabled(true);
                }
                if (count < (oppoQuestionList.size())) {
                    questionCount.setText("Question " + oppoQuestionList.get(count).getQusno() + " of " + oppoQuestionList.size());

                    Glide.with(MainActivity.this).load(OpponantActivity.imagArray.get(count)).into(imgQuestion);
                    clearall();
                    enableAll();
                } else {
                    cdd = new WaitPopup(MainActivity.this);
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    cdd.show();
                    cdd.setCanceledOnTouchOutside(false);
                    cdd.setCancelable(false);
                    disableall();
                    finish_time = tvTime.getText().toString();
                }
            }
        }.start();
    }

    /**
     * Resets the answer box for the next question: white tint, empty grey text, and every key back
     * to its plain drawable, which undoes any boxKey highlight.
     */
    private void clearall() {
        llAnswerBox.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.white));
        txtAns.setText("");
        txtAns.setTextColor(Color.parseColor("#757575"));
        img1.setImageResource(R.drawable.ic_btn_key);
        img2.setImageResource(R.drawable.ic_btn_key);
        img3.setImageResource(R.drawable.ic_btn_key);
        img4.setImageResource(R.drawable.ic_btn_key);
        img5.setImageResource(R.drawable.ic_btn_key);
        img6.setImageResource(R.drawable.ic_btn_key);
        img7.setImageResource(R.drawable.ic_btn_key);
        img8.setImageResource(R.drawable.ic_btn_key);
        img9.setImageResource(R.drawable.ic_btn_key);
        img0.setImageResource(R.drawable.ic_btn_key);

    }

    /**
     * Makes the answer box visible. Every submit and skip path calls it before showing feedback.
     */
    private void boxVisible() {
        llAnswerBox.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the keypad, backspace, enter, both hints and the freeze button. The skip button is
     * handled separately by its callers.
     */
    private void disableall() {
        for (View view : new View[]{rel0, rel1, rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9, imgBackSpace, txtEnter, hint1, hint2, timerFreez}) {
            view.setEnabled(false);
        }
    }

    /**
     * Unlocks only the keypad, backspace and enter. The hints and freeze come back through the
     * count checks in the delayed question refresh.
     */
    private void enableAll() {
        for (View view : new View[]{rel0, rel1, rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9, imgBackSpace, txtEnter}) {
            view.setEnabled(true);
        }
    }

    /**
     * Runs the bot countdown. It starts with the round length, and timerPause calls it again with
     * the time left after a freeze, so it also swaps the freeze icon back for the time display.
     */
    private void startTimer(long milisecond) {
        tvTime.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        imgTimeIcon.setVisibility(View.INVISIBLE);
        Log.e("usertimermili", String.valueOf(milisecond));
        // A new timer object is stored in myCountdown each time. timerPause cancels the old one
        // before this runs again, so only one countdown ticks at a time.
        myCountdown = new CountDownTimer(milisecond, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Formats seconds as two digits, so 9 shows as "09". The progress value is that
                // same string parsed back to 9.0, which suits the progress maximum that is also in
                // seconds.
                DecimalFormat f = new DecimalFormat("00");
                seconds = TimeUnit.MILLISECONDS.toSeconds(milliLeft);
                tvTime.setText(f.format(seconds));
                progressBar.setProgress(Float.parseFloat(f.format(seconds)));
            }

            // Time is up. The handler locks all input, fills any missing answers, submits the bot
            // score, and then starts the ad and winner flow.
            public void onFinish() {
                Log.e("onfinish", "finish is called....");
                disableall();
                imgSkip.setEnabled(false);
                // If the player never reached the end of the list, the finish time is the seconds
                // value from the last tick.
                if (finish_time.equals("0")) {
                    finish_time = String.valueOf(seconds);
                }

                // Pads the answer list with "-" so it holds one entry per question. For example,
                // 10 questions with 7 recorded answers gives 3 added "-" entries.
                if (useransList.size() != questionList.size()) {
                    for (int i = useransList.size(); i < questionList.size(); i++) {
                        useransList.add("-");
                    }
                }

                try {
                    // Without a network connection, only a toast appears. The score is not sent,
                    // and the player stays on the locked screen.
                    if (!Constants.isNetworkConnected(MainActivity.this)) {
                        Toast.makeText(MainActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    } else {
                        // Stored in the field rather than a local variable so that getBotWinner
                        // and userLeft can also close it.
                        progress = ProgressDialog.show(MainActivity.this, "", "Please Wait..", true);
                        progress.setCancelable(false);
                        progress.setCanceledOnTouchOutside(false);

                        Log.e("botpoints", userid + " " + tvScore.getText().toString() + " " + finish_time + " " + p2Id + " " + String.valueOf(rightCount) + " " + String.valueOf(wrongAns) + " " + quesId + " " + flag + " " + String.valueOf(timeFreezeCount));
                        ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                        // Sends the displayed score, the finish time, the opponent id, the right
                        // and wrong counts, the question id, the level flag and the number of
                        // freezes used.
                        Call<ModalUserScore> call = getResponse.getBotPoints(authToken, userid, tvScore.getText().toString(), finish_time, p2Id, String.valueOf(rightCount), String.valueOf(wrongAns), quesId, userLevelFlag, String.valueOf(timeFreezeCount));
                        call.enqueue(new Callback<ModalUserScore>() {
                            @Override
                            public void onResponse(Call<ModalUserScore> call, Response<ModalUserScore> response) {
                                if (response.body() == null || response.body().getResponse().isEmpty()) {
                                    onFailure(call, new Throwable("HTTP " + response.code()));
                                    return;
                                }
                                progress.dismiss();

                                // Saves the bot's answers and the question logic strings from the
                                // response under botAnsList and logicList in LoginPrefs.
                                Constants.loginSharedPreferences2 = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = Constants.loginSharedPreferences2.edit();
                                editor2.putString(Constants.botAnsList,response.body().getResponse().get(0).getBotanswer());
                                editor2.putString(Constants.logicList,response.body().getResponse().get(0).getQuestionlogic());
                                editor2.apply();

                                // cdd is null when the time ran out before the last question, so
                                // this dismiss throws; the exception is swallowed and the flow
                                // continues.
                                try {

                                    cdd.dismiss();
                                } catch (Exception e) {
                                }
                                // The ad path runs only when a rewarded ad is already loaded and
                                // removeAds is "no". In every other case the winner is requested
                                // directly.
                                isLoaded = Yodo1Mas.getInstance().isRewardedAdLoaded();

                                if (isLoaded) {
                                    if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {
                                        ResultPopup cdd = new ResultPopup(MainActivity.this);
                                        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        cdd.show();
                                        cdd.setCanceledOnTouchOutside(false);
                                        cdd.setCancelable(false);
                                        cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                if (watchAdFlag.equalsIgnoreCase("on")) {
                                                    Log.e("watchadflagtrack", "watchAdFlag");
                                                    // In the rewarded path, the winner request comes
                                                    // from onAdvertRewardEarned in rewardvideo, not from
                                                    // here.
                                                    Yodo1Mas.getInstance().showRewardedAd(MainActivity.this);
                                                } else {
                                                    int Min = 1;
                                                    int Max = 2;
                                                    // nextInt(2) returns 0 or 1, and adding Min gives 1
                                                    // or 2. A 1 shows a rewarded ad; a 2 tries an
                                                    // interstitial.
                                                    int userSelectedAdType = new Random().nextInt(Max - Min + 1) + Min;
                                                    Log.e("watchadflagtrack", "watchAdFlag" + userSelectedAdType);
                                                    if (userSelectedAdType == 1) {
                                                        Yodo1Mas.getInstance().showRewardedAd(MainActivity.this);
                                                    } else {
                                                        // The listener is set before the interstitial is
                                                        // shown, so closing it leads to the winner request.
                                                        // An ad error leaves the player on this screen.
                                                        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
                                                            @Override
                                                            public void onAdClosed(Yodo1MasAdEvent event) {
                                                                getBotWinner();
                                                            }

                                                            @Override
                                                            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

                                                            }

                                                            @Override
                                                            public void onAdOpened(Yodo1MasAdEvent event) {

                                                            }
                                                        });
                                                        boolean interLoad = Yodo1Mas.getInstance().isInterstitialAdLoaded();
                                                        // If no interstitial is loaded, the winner request
                                                        // runs at once.
                                                        if (interLoad) {
                                                            Yodo1Mas.getInstance().showInterstitialAd(MainActivity.this);
                                                        } else {
                                                            getBotWinner();
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                    } else {
                                        getBotWinner();
                                    }
                                } else {
                                    getBotWinner();
                                }
                            }

                            // Closes both dialogs and shows the connection toast. The score is not
                            // resent.
                            @Override
                            public void onFailure(Call<ModalUserScore> call, Throwable t) {
                                progress.dismiss();
                                try {
                                    cdd.dismiss();
                                } catch (Exception e) {
                                }
                                Toast.makeText(MainActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception ex) {
                    Log.e("botwinner", "error " + ex.getMessage());
                }
            }
        }.start();
    }

    /**
     * Friend counterpart of startTimer. It has no network check and no freeze support, and it
     * posts the comma-joined answer string with the score.
     */
    private void startFriendTimer(long milisecond) {
        myCountdown = new CountDownTimer(milisecond, 1000) {
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                DecimalFormat f = new DecimalFormat("00");

                long second = TimeUnit.MILLISECONDS.toSeconds(milliLeft);
                tvTime.setText(f.format(second));
                progressBar.setProgress(Float.parseFloat(f.format(second)));
            }

            public void onFinish() {

                disableall();
                imgSkip.setEnabled(false);
                // A fixed "100" is sent when the player never reached the end of the friend list.
                if (finish_time.equals("0")) {
                    finish_time = "100";
                }

                if (useransList.size() != oppoQuestionList.size()) {
                    for (int i = useransList.size(); i < oppoQuestionList.size(); i++) {
                        useransList.add("-");
                    }
                }
                try {
                    Log.e("pointdetail", userid + " " + tvScore.getText().toString() + " " + finish_time + " " + usercode + " " + p2Id + " " + String.valueOf(rightCount));
                    ApiService getResponse = ApiClient.getClient().create(ApiService.class);
                    // Sends the displayed score, the finish time, the match code, the opponent id,
                    // the right count and the comma-joined answers in ans.
                    Call<ModalUserScore> call = getResponse.getPoint(authToken, userid, tvScore.getText().toString(), finish_time, usercode, p2Id, String.valueOf(rightCount), ans);
                    call.enqueue(new Callback<ModalUserScore>() {
                        @Override
                        public void onResponse(Call<ModalUserScore> call, Response<ModalUserScore> response) {
                            if (response.body() == null || response.body().getResponse().isEmpty()) {
                                onFailure(call, new Throwable("HTTP " + response.code()));
                                return;
                            }

                            Constants.loginSharedPreferences2 = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor2 = Constants.loginSharedPreferences2.edit();
                            // Only the question logic string is saved for friend rounds; there is
                            // no bot answer list.
                            editor2.putString(Constants.logicList,response.body().getResponse().get(0).getQuestionlogic());
                            editor2.apply();

                            // Captures the score and the time label now, and getWinner later
                            // writes these exact values into LoginPrefs.
                            userPoints = tvScore.getText().toString();
                            userTime = binding.tvTime.getText().toString();

                            // Waits two seconds before the wait popup closes and the ad or winner
                            // step starts.
                            foundCowndown = new CountDownTimer(2000, 100) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    try {

                                        cdd.dismiss();
                                    } catch (Exception e) {
                                    }
                                    isLoaded = Yodo1Mas.getInstance().isRewardedAdLoaded();
                                    // Friend rounds use only the rewarded path; there is no
                                    // interstitial branch. When no rewarded ad is ready or ads are
                                    // removed, getWinner runs directly.
                                    if (isLoaded) {
                                        if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {

                                            ResultPopup cdd = new ResultPopup(MainActivity.this);
                                            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            cdd.show();
                                            cdd.setCanceledOnTouchOutside(false);
                                            cdd.setCancelable(false);
                                            cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    Yodo1Mas.getInstance().showRewardedAd(MainActivity.this);
                                                }
                                            });

                                        } else {
                                            getWinner();
                                        }
                                    } else {
                                        getWinner();
                                    }
                                }
                            }.start();
                        }

                        // Closes the wait popup and shows the connection toast. The score is not
                        // resent.
                        @Override
                        public void onFailure(Call<ModalUserScore> call, Throwable t) {
                            try {
                                cdd.dismiss();
                            } catch (Exception e) {
                            }
                            Toast.makeText(MainActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }.start();
    }

    /**
     * Requests the bot match result, copies it into LoginPrefs and opens WinnerActivity. It is
     * reached from the direct path, from the interstitial close, and from the reward listener.
     */
    private void getBotWinner() {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            progress.dismiss();
        } else {
            Log.e("closead", "Bot api calling .." + userid + " " + quesId);
            ApiService getResponse = ApiClient.getClient().create(ApiService.class);
            Call<ModalWinner> call = getResponse.getBotWinner(authToken, userid, quesId);
            call.enqueue(new Callback<ModalWinner>() {
                @Override
                public void onResponse(Call<ModalWinner> call, Response<ModalWinner> response) {
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    // Copies the first result entry's names, scores, times, images, winning point
                    // and coins into LoginPrefs. The local score label, time label and question id
                    // are stored alongside them.
                    Constants.loginSharedPreferences2 = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = Constants.loginSharedPreferences2.edit();
                    editor2.putString(Constants.WinnerUsername, response.body().getResponse().get(0).getWinnerUsername());
                    editor2.putString(Constants.UserOne, response.body().getResponse().get(0).getUserOne());
                    editor2.putString(Constants.UserTwo, response.body().getResponse().get(0).getUserTwo());
                    editor2.putString(Constants.PlayerScore1, response.body().getResponse().get(0).getPlayerScore1());
                    editor2.putString(Constants.PlayerScore2, response.body().getResponse().get(0).getPlayerScore2());
                    editor2.putString(Constants.PlayerTime1, response.body().getResponse().get(0).getPlayerTime1());
                    editor2.putString(Constants.PlayerTime2, response.body().getResponse().get(0).getPlayerTime2());
                    editor2.putString(Constants.PlayerOneImage, response.body().getResponse().get(0).getPlayeroneImage());
                    editor2.putString(Constants.PlayerTwoImage, response.body().getResponse().get(0).getPlayertwoImage());
                    editor2.putString(Constants.point, tvScore.getText().toString());
                    editor2.putString(Constants.winningpoint, response.body().getResponse().get(0).getWinningpoint());
                    editor2.putString(Constants.winnerCoins, response.body().getResponse().get(0).getWinningcoins());
                    editor2.putString(Constants.time, tvTime.getText().toString());
                    editor2.putString(Constants.questionId, response.body().getResponse().get(0).getQueID());
                    editor2.apply();

                    Intent intent = new Intent(MainActivity.this, WinnerActivity.class);
                    // Tells WinnerActivity that this was a bot round and passes the remaining
                    // energy from the response.
                    intent.putExtra("userType", "Bot");
                    intent.putExtra("enargy", response.body().getResponse().get(0).getRemainenergy());
                    startActivity(intent);
                    // Cancels the countdown after the next screen is launched. This activity
                    // itself is not finished here.
                    myCountdown.cancel();
                }

                // A failed or empty result is only logged, so the player stays on the locked game
                // screen.
                @Override
                public void onFailure(Call<ModalWinner> call, Throwable t) {
                    Log.e("status", "winner not found !");
                }
            });
        }
    }

    /**
     * Asks the player to confirm quitting. The popup reports the choice through the static
     * PopupExit.click field, which is read when the popup closes.
     */
    @Override
    public void onBackPressed() {

        PopupExit cdd = new PopupExit(MainActivity.this, "game");
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cdd.show();
        cdd.setCanceledOnTouchOutside(false);
        cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (PopupExit.click.equalsIgnoreCase("yes")) {
                    // Resets the static choice so that the next exit popup starts unconfirmed.
                    PopupExit.click = "no";
                    Log.e("gameonnow", "onback");
                    // Each cancel is wrapped on its own because any of these timers may never have
                    // been created. buttonTimer is null before the first question, and pauseTimer
                    // is null unless a freeze was used.
                    try {
                        myCountdown.cancel();
                    } catch (Exception e) {
                    }
                    try {
                        buttonTimer.cancel();
                    } catch (Exception e) {
                    }
                    try {
                        pauseTimer.cancel();
                    } catch (Exception e) {
                    }
                    userLeft();
                }
            }
        });
    }

    /**
     * Reports to the server that the player left the match, then returns to the main navigation
     * screen and clears this task. A failed request leaves the player here.
     */
    private void userLeft() {

        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            // progress is set only once a bot match's time has run out.
            if (progress != null) progress.dismiss();
        } else {
            ApiService getResponse = ApiClient.getClient().create(ApiService.class);
            Call<ResponseBody> call = getResponse.userExit(authToken, userid, usercode);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    Constants.stopMusic();
                    startActivity(new Intent(MainActivity.this, BottomNavigatoinActivity.class));
                    // finishAffinity closes this activity and every activity below it in the task,
                    // so back does not return to the game.
                    finishAffinity();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    /**
     * A CountDownTimer keeps running after its activity is gone. Without these cancels, a pending
     * onFinish could still submit a score or show a dialog after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("gameonnow", "destroy");
        try {
            myCountdown.cancel();
        } catch (Exception e) {
        }
        try {
            buttonTimer.cancel();
        } catch (Exception e) {
        }
        try {
            pauseTimer.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Freezes the bot countdown. It hides the time display, cancels the running timer, waits for
     * the stored timeBoost length (10000 ms if unset), then restarts startTimer from milliLeft.
     */
    public void timerPause() {
        tvTime.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        imgTimeIcon.setVisibility(View.VISIBLE);
        try {
            myCountdown.cancel();
            // For example, with 42000 ms left and a timeBoost of "10000", the display stays frozen
            // for 10 seconds and then resumes from 42000.
            long timeBoost = Long.parseLong(Constants.loginSharedPreferences.getString(Constants.timeBoost, "10000"));
            pauseTimer = new CountDownTimer(timeBoost, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    // The freeze button stays off for the whole pause and comes back afterward
                    // only while freezes remain.
                    if (timeFreezCarryCount <= 0) {
                        timerFreez.setAlpha(0.5f);
                        timerFreez.setEnabled(false);
                        timerFreez.setClickable(false);
                    } else {
                        timerFreez.setAlpha(1f);
                        timerFreez.setEnabled(true);
                        timerFreez.setClickable(true);
                    }
                    startTimer(milliLeft);
                }
            }.start();
        } catch (Exception e) {
        }
    }

    //Normal Winner
    private void getWinner() {

        // Requests the friend match result, copies both players' data and answers into LoginPrefs,
        // and opens WinnerActivity in "Normal" mode. It runs directly or after a rewarded ad
        // grants its reward.
        ApiService getResponse = ApiClient.getClient().create(ApiService.class);
        Call<ModalWinner> call = getResponse.getWinner(authToken, userid, usercode);
        call.enqueue(new Callback<ModalWinner>() {
            @Override
            public void onResponse(Call<ModalWinner> call, Response<ModalWinner> response) {
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                Log.e("fillData", response.body().getResponse().get(0).getUserTwo());
                Constants.loginSharedPreferences2 = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = Constants.loginSharedPreferences2.edit();
                editor2.putString(Constants.WinnerUsername, response.body().getResponse().get(0).getWinnerUsername());
                editor2.putString(Constants.UserOne, response.body().getResponse().get(0).getUserOne());
                editor2.putString(Constants.UserTwo, response.body().getResponse().get(0).getUserTwo());
                editor2.putString(Constants.PlayerScore1, response.body().getResponse().get(0).getPlayerScore1());
                editor2.putString(Constants.PlayerScore2, response.body().getResponse().get(0).getPlayerScore2());
                editor2.putString(Constants.PlayerTime1, response.body().getResponse().get(0).getPlayerTime1());
                editor2.putString(Constants.PlayerTime2, response.body().getResponse().get(0).getPlayerTime2());
                editor2.putString(Constants.PlayerOneImage, response.body().getResponse().get(0).getPlayeroneImage());
                editor2.putString(Constants.PlayerTwoImage, response.body().getResponse().get(0).getPlayertwoImage());
                // Friend results also store each player's answer strings from the response.
                editor2.putString(Constants.playeroneans, response.body().getResponse().get(0).getUsersoneanswer());
                editor2.putString(Constants.playertwoans, response.body().getResponse().get(0).getUserstwoanswer());
                // These use the score and time captured when the score was posted, not the labels
                // at this moment.
                editor2.putString(Constants.point, userPoints);
                editor2.putString(Constants.time, userTime);
                editor2.apply();

                Intent intent = new Intent(MainActivity.this, WinnerActivity.class);
                intent.putExtra("userType", "Normal");
                startActivity(intent);
                // By this point foundCowndown has normally finished already, so cancelling it only
                // guards against a timer that is still running.
                try {
                    foundCowndown.cancel();
                } catch (Exception e) {

                }


                Log.e("status", "winner Found !");
            }

            // On failure, the result is only logged and the player stays on the game screen.
            @Override
            public void onFailure(Call<ModalWinner> call, Throwable t) {
                Log.e("status", "winner not found !");
                try {
                    foundCowndown.cancel();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Registers the single rewarded-ad listener on the Yodo1Mas instance. Every rewarded ad shown
     * from this screen reports here, whichever path showed it.
     */
    private void rewardvideo() {
        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {
                // Opening an ad registers a fresh listener that replaces this one, so the listener
                // in place is always one created for this activity.
                rewardvideo();
            }

            @Override
            public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
                // Once the reward is granted, the matching winner request runs for the round type.
                // The flag also stops onAdClosed from offering the ad again.
                rewardedornot = true;
                if (userType.equalsIgnoreCase("Bot")) {
                    if (userType.equals("Bot")) {
                        getBotWinner();
                    } else {
                        getWinner();
                    }
                } else {
                    getWinner();
                }
            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
                Log.e("rewarded", "" + error.getMessage());
            }

            // If the ad closes without a reward, the result popup appears again and another
            // rewarded ad is offered when it closes. This repeats until a reward is earned.
            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {

                if (!rewardedornot) {
                    ResultPopup cdd = new ResultPopup(MainActivity.this);
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdd.show();
                    cdd.setCanceledOnTouchOutside(false);
                    cdd.setCancelable(false);
                    cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Yodo1Mas.getInstance().showRewardedAd(MainActivity.this);
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks whether the account is blocked. A block value of "1" clears every stored LoginPrefs
     * value and sends the user to the login screen. Any other value, or a failed request, changes
     * nothing.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            ApiService getResponse = ApiClient.getClient().create(ApiService.class);
            Call<ModalBlockUser> call = getResponse.getBlockUser(authToken, userid);
            call.enqueue(new Callback<ModalBlockUser>() {
                @Override
                public void onResponse(Call<ModalBlockUser> call, Response<ModalBlockUser> response) {
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getStatus().equals("success")) {
                        String isUserBlock = response.body().getResponse().get(0).getBlock();
                        if (isUserBlock.equals("1")) {
                            Toast.makeText(MainActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            // Clearing the editor wipes the whole preference file, including the
                            // token and the power-up counts, not just the session.
                            editor.clear();
                            editor.apply();
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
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

    /**
     * Starts the first-time guide. Each step points at a control and moves on only when the player
     * taps that control; the steps are skip, 50/50, options, full answer and time freeze.
     */
    private void userTour() {

        new GuideView.Builder(this)
                .setTitle("Skip")
                .setContentText("Skip One Question")
                .setTargetView(imgSkip)
                .setDismissType(DismissType.targetView)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // Scrolls the main view to its end before the next step, which is shown
                        // only while the 50/50 counter is not "0".
                        scrollView.fullScroll(View.FOCUS_DOWN);
                            if (!txtHint1count.getText().toString().equalsIgnoreCase("0")) {
                                user50Tour();
                            }

                    }
                })
                .build()
                .show();

    }

    private void user50Tour() {
        new GuideView.Builder(this)
                .setTitle("Fifty - Fifty")
                .setContentText("Remove 2 Incorrect Ans")
                .setTargetView(hint1)
                .setDismissType(DismissType.targetView)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        if (!txtHint2count.getText().toString().equalsIgnoreCase("0")) {
                            userOptionTour();
                        }


                    }
                })
                .build()
                .show();
    }

    /**
     * A guide step with no target view. The next step depends on the full-answer counter, and the
     * empty bot check has no effect.
     */
    private void userOptionTour() {
        if (userType.equalsIgnoreCase("bot")) {

        } else {

        }
        new GuideView.Builder(this)
                .setTitle("Options")
                .setContentText("Select Correct Ans")
                .setTargetView(null)
                .setDismissType(DismissType.targetView)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        if (!txtHint2count.getText().toString().equalsIgnoreCase("0")) {
                            userCorrectTour();
                        }


                    }
                })
                .build()
                .show();

    }

    /**
     * The full-answer step, which leads to the freeze step only while the freeze counter is not
     * "0".
     */
    private void userCorrectTour() {
        new GuideView.Builder(this)
                .setTitle("Right Ans")
                .setContentText("Show The Correct Ans")
                .setTargetView(hint2)
                .setDismissType(DismissType.targetView)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {

                        if (!txtTimeFreezCount.getText().toString().equalsIgnoreCase("0")) {
                            userTimeFreezeTour();

                        }

                    }
                })
                .build()
                .show();

    }

    /**
     * The last guide step; with no listener, the tour ends when it is dismissed. The text names 10
     * seconds, which matches timerPause only when timeBoost is unset or 10000.
     */
    private void userTimeFreezeTour() {
        new GuideView.Builder(this)
                .setTitle("TimeFreez")
                .setContentText("Freez Time For 10 Sec.")
                .setTargetView(timerFreez)
                .setDismissType(DismissType.targetView)
                .build()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops music again on every resume, in case it started while the app was in the
        // background, then calls the application's tenjinResume hook.
        Constants.stopMusic();
        MyApplication application;
        application = (MyApplication) getApplication();
        application.tenjinResume();
    }
}
