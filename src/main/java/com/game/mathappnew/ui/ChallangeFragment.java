/*
 * Lets the signed-in user challenge one friend, then waits for that friend to join. A tap on the
 * challenge button calls sendChallange, which sends a fresh six-character code. A status of "one"
 * starts a 2 s CountDownTimer whose finish runs findOpponat, and findOpponat restarts that same
 * timer until the match starts or is rejected. userCode ties the send, poll and exit calls to one
 * challenge. The userLeft flag is set while a challenge waits, so onStop can cancel the timer and
 * send the exit call, and a match opens SearchActivity with both players' ids, names and photos.
 */
package com.game.mathappnew.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.cunoraz.gifview.library.GifView;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalFindOpponent.ModalFindOpponant;
import com.game.mathappnew.Modal.ModalSendChallange.ModalSendChallange;
import com.game.mathappnew.SearchActivity;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.io.IOException;
import java.util.Random;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentChallangeBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallangeFragment extends Fragment {
    FragmentChallangeBinding binding;
    private Animation bounce, bounceReverse;
    LinearLayout btnChallange;
    ImageView imgFriend, imgUser;
    TextView txtFriend, txtUser;
    /**
     * Static, so these two fields point at the views of the most recently created instance; each
     * onCreateView overwrites them.
     */
    public static LinearLayout showData, loader;
    private String userid;
    private String authToken;
    private String friendId;
    private String friendName;
    private String friendProfile;
    private String userName;
    private String userProfile;
    GifView gif1;
    /**
     * Fixed at "add" in the shown code; it is sent with the challenge and passed on to
     * SearchActivity as the CHOICE extra.
     */
    private String category = "add";
    /**
     * Replaced by each sendChallange; findOpponat and userLeft send whatever value it holds when
     * they run, so a second challenge takes over from the code an earlier poll used.
     */
    private String userCode;
    int click = 0;
    /**
     * Null until the first reply with status "one"; a new timer is created for each such reply and
     * restarted by findOpponat for each further poll.
     */
    private CountDownTimer mycountdown;
    /**
     * Becomes true on a status "one" reply and false only when findOpponat sees "success"; onStop
     * reads it to decide whether to send the exit call.
     */
    boolean userLeft = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own layout inflater and no parent view; the binding root is
        // what onCreateView returns.
        binding = FragmentChallangeBinding.inflate(getLayoutInflater());
        bounce = AnimationUtils.loadAnimation(getActivity(), R.anim.bounc);
        bounceReverse = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_reverse);
        btnChallange = binding.llChallange;
        imgUser = binding.imgUser;
        imgFriend = binding.imgFriend;
        txtUser = binding.txtUser1;
        txtFriend = binding.txtUser2;
        loader = binding.loader;
        gif1 = binding.gif1;
        showData = binding.showData;

        // getArguments() must be non-null or this line throws; a missing key leaves the field
        // null, and that null then goes to Glide and setText.
        friendId = getArguments().getString("friendId");
        friendProfile = getArguments().getString("friendProfile");
        friendName = getArguments().getString("friendName");

        // Overwrites the shared Constants.loginSharedPreferences field; keys missing from the
        // stored login data come back as empty strings.
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        userName = Constants.loginSharedPreferences.getString(Constants.firstname, "");

        try {
            userProfile = Constants.loginSharedPreferences.getString(Constants.profile_pic, "");

        } catch (Exception e) {

        }

        try {
            // Each Glide load has its own try, so a failure for one picture stops neither the
            // other picture nor the rest of the setup; the placeholder shows until an image
            // arrives.
            Glide.with(getActivity()).load(userProfile).placeholder(R.drawable.ic_user_placeholder).dontAnimate().circleCrop().into(imgUser);
        } catch (Exception e) {

        }
        try {
            Glide.with(getActivity()).load(friendProfile).placeholder(R.drawable.ic_user_placeholder).dontAnimate().circleCrop().into(imgFriend);
        } catch (Exception e) {

        }
        txtUser.setText(userName);
        txtFriend.setText(friendName);


        btnChallange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabled before the request so repeated taps cannot queue several challenges;
                // every branch of sendChallange, the offline one included, enables it again.
                btnChallange.setEnabled(false);
                showData.setVisibility(View.GONE);
                loader.setVisibility(View.VISIBLE);
                sendChallange();

            }
        });
        gif1.play();
        gif1.setGifResource(R.drawable.opponant);

        gif1.getGifResource();

        return binding.getRoot();
    }

    private void sendChallange() {
        // The code is made before the network check, so even an offline attempt replaces the
        // previous userCode.
        userCode = ganrateCode();
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            showData.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            btnChallange.setEnabled(true);

        } else {
            Log.e("findopponent", userid + " " + category + " " + userCode + " " + friendId);
            // Runs asynchronously; Retrofit delivers these callbacks on the Android main thread,
            // which is why they change views directly.
            ApiClient.getClient().create(ApiService.class).sendChallange(authToken, userid, category, userCode, friendId).enqueue(new Callback<ModalSendChallange>() {
                @Override
                public void onResponse(Call<ModalSendChallange> call, Response<ModalSendChallange> response) {
                    // A missing body or an empty response list goes through onFailure, so the same
                    // view-restoring code runs as for a network error; the Throwable text is not
                    // used there.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Log.e("findopponent", response.body().getResponse().get(0).getStatus());
                    // Status "one" starts the waiting phase. Any other status shows the server's
                    // errorflag text and brings the challenge button back.
                    if (response.body().getResponse().get(0).getStatus().equalsIgnoreCase("one")) {

                        userLeft = true;
                        showData.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                        gif1.setVisibility(View.VISIBLE);
                        // polls for the opponent every 2 seconds until accepted or rejected
                        mycountdown = new CountDownTimer(2000, 100) {
                            public void onFinish() {
                                try {
                                    findOpponat();
                                } catch (Exception e) {
                                    Log.e("findopponent", e.getMessage());
                                }
                            }

                            public void onTick(long millisUntilFinished) {
                            }

                        }.start();


                    } else {
                        Toast.makeText(getActivity(), response.body().getResponse().get(0).getErrorflag(), Toast.LENGTH_SHORT).show();
                        showData.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                    }

                    // Runs in both branches, so the button is enabled again even while a challenge
                    // waits for the friend.
                    btnChallange.setEnabled(true);

                }

                @Override
                public void onFailure(Call<ModalSendChallange> call, Throwable t) {
                    showData.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.GONE);
                    btnChallange.setEnabled(true);
                }
            });
        }

    }

    /**
     * Builds the code from 36 symbols: the 26 lowercase letters, then the digits 1 to 9 and 0.
     * That gives 36^6 = 2,176,782,336 possible codes. For example, nextInt returning 0 picks 'a',
     * 26 picks '1' and 35 picks '0'. Nothing checks the result against earlier codes.
     */
    public static String ganrateCode() {
        char[] chars = "abcdefghijklmnopqrstuvwxyz1234567890".toCharArray();

        StringBuilder sb = new StringBuilder(6);
        // A new Random is created on each call.
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Three outcomes. Status "success" starts the match. Flag "Reject" restores the challenge
     * view. Anything else waits 2 s more. With no network, or when the call fails, the timer is
     * not restarted, so polling stops and the challenge view is restored.
     */
    private void findOpponat() {

        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            showData.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            gif1.setVisibility(View.GONE);
        } else {

            Log.e("findopponent", userid + " " + userCode);
            // The poll names the challenge only by userid and the current userCode; the friend's
            // id is not sent again.
            ApiClient.getClient().create(ApiService.class).findOpponent(authToken, userid, userCode).enqueue(new Callback<ModalFindOpponant>() {
                @Override
                public void onResponse(Call<ModalFindOpponant> call, Response<ModalFindOpponant> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Log.e("findopponent", response.body().getStatus());
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Cleared before startActivity, so the onStop that runs once the new
                        // screen covers this one does not send the exit call for a challenge that
                        // became a match.
                        userLeft = false;
                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                        intent.putExtra("CHOICE", category);
                        intent.putExtra("usercode", userCode);
                        intent.putExtra("userType", "normal");
                        // All six player extras come from the first element of the response list,
                        // so a success reply must carry at least one entry.
                        intent.putExtra("player1", response.body().getResponse().get(0).getPlayer1ID());
                        intent.putExtra("player1Name", response.body().getResponse().get(0).getPlayerUsernameOne());
                        intent.putExtra("player1Photo", response.body().getResponse().get(0).getPlayerUsernameImageOne());
                        intent.putExtra("player2", response.body().getResponse().get(0).getPlayer2ID());
                        intent.putExtra("player2Name", response.body().getResponse().get(0).getPlayerUsernameTwo());
                        intent.putExtra("player2Photo", response.body().getResponse().get(0).getPlayerUsernameImageTwo());
                        getActivity().startActivity(intent);
                        showData.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        gif1.setVisibility(View.GONE);

                    } else if (response.body().getFlag().equalsIgnoreCase("Reject")) {
                        showData.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        gif1.setVisibility(View.GONE);
                    } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        // Not restarted once onStop has cancelled the timer.
                        mycountdown.start();

                    }

                }

                @Override
                public void onFailure(Call<ModalFindOpponant> call, Throwable t) {
                    showData.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.GONE);
                    gif1.setVisibility(View.GONE);
                    Toast.makeText(loader.getContext(), R.string.internet, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    @Override
    public void onStop() {

        try {
            // mycountdown is still null if no challenge reached the waiting phase; the empty catch
            // absorbs the exception that cancel then throws.
            mycountdown.cancel();
        }
        catch (Exception e){

        }
        // The exit call runs only while a sent challenge is still waiting for the friend.
        if (userLeft) {
            // userLeft stays true after this call, so each later onStop while it is set sends
            // another exit request.
            userLeft();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        // The cast below requires the host activity's application object to be a MyApplication.
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }

    /**
     * Reports that this user left the waiting challenge, using the same userid and userCode as the
     * poll. Offline it only shows a toast and sends nothing, and the reply is only logged, with no
     * view change.
     */
    private void userLeft() {

        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            ApiClient.getClient().create(ApiService.class).userExit(authToken, userid, userCode).enqueue(new Callback<ResponseBody>() {
                public static final String TAG = "userleft";

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // string() reads the whole body; an error reply has a null body, and the
                        // exception that follows falls to the second catch and is logged.
                        Log.e(TAG, response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                }
            });
        }

    }
}
