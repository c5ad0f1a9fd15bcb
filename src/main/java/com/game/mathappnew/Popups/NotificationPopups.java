/*
 * Shows an incoming challenge from a friend and sends the user's Accept or Reject answer to the
 * server. When a network is present, onCreate first records the challenge in the local database
 * unless one with the same friend id is already stored. It then fills in the friend's name and
 * points. Either button calls challageRespond, which posts the answer with the stored login id and
 * token. The callback then opens SearchActivity or just closes, and it removes the stored
 * challenge whenever the server returns a non-empty response.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.game.mathappnew.DB.Challenge;
import com.game.mathappnew.DB.DatabaseHandler;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalChallageRespond.ModalChallagneRespond;
import com.game.mathappnew.SearchActivity;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupNotificationBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPopups extends Dialog {


    /**
     * The hosting activity, used for toasts, preferences, the database and starting
     * SearchActivity.
     */
    public Activity c;
    TextView txtScore, txtName;
    ImageView imgProfile, imgAccept, imgReject;
    String friendImg;
    String friendId;
    String gameCode;
    String friendName;
    String frinedPoint;
    /**
     * Read from LoginPrefs in onCreate and sent with every answer, so they are only set when
     * onCreate took the online branch.
     */
    String authToken, userId;
    private SharedPreferences.Editor editor;
    private DatabaseHandler db;
    private List<Challenge> challenges;
    PopupNotificationBinding binding;

    /**
     * The friend id, game code, name and points are only stored here; onCreate and challageRespond
     * use them later.
     */
    public NotificationPopups(Activity a, String friendId, String gameCode, String friendName, String frinedPoint) {
        super(a);
        this.c = a;
        this.friendId = friendId;
        this.gameCode = gameCode;
        this.friendName = friendName;
        this.frinedPoint = frinedPoint;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopupNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When offline the toast is the only effect: no views are bound, nothing is stored and the
        // buttons get no listeners.
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            //-------ID------------------
            txtScore = binding.tvScore;
            txtName = binding.tvName;
            imgProfile = binding.imgProfile;
            imgAccept = binding.btnAccept;
            imgReject = binding.btnReject;
            //----------SharedPreferences--------------------
            Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
            //----------Initialize Database--------------------
            db = new DatabaseHandler(c);
            try {
                // challenges starts as an empty list so a failed read still leaves a list to
                // check; in that case the challenge is inserted as new.
                challenges = new ArrayList<>();
                challenges = db.getAllChallenges();
            } catch (Exception e) {

            }

            boolean isAlreadyExist = false;
            if (!challenges.isEmpty()) {
                for (int i = 0; i < challenges.size(); i++) {
                    // Ids are compared ignoring case, and a match anywhere in the list blocks the
                    // insert.
                    if (friendId.equalsIgnoreCase(challenges.get(i).getUserid()))
                        isAlreadyExist = true;
                }
                if (!isAlreadyExist) {
                    db.addChallenge(new Challenge(friendName, friendId, frinedPoint, gameCode));
                }
            } else {
                // An empty table always takes the insert path.
                db.addChallenge(new Challenge(friendName, friendId, frinedPoint, gameCode));
            }
            //-----------Set Images
            try {
                // Any exception from Glide is ignored so the text and buttons are still set up.
                Glide.with(c).load(friendImg).placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(binding.imgProfile);
            } catch (Exception e) {

            }
            //-------SetText
            txtName.setText(friendName);
            txtScore.setText(frinedPoint);
            imgAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("challangflow", "accept click");
                    // The state strings "Accept" and "Reject" are sent to the server exactly as
                    // written.
                    challageRespond("Accept");


                }
            });

            imgReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    challageRespond("Reject");

                }
            });
        }


    }

    private void challageRespond(String state) {
        // Checked again at click time because the network may have dropped since the dialog
        // opened.
        if (!Constants.isNetworkConnected(getContext())) {
            Toast.makeText(c, c.getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            ApiService service = ApiClient.getClient().create(ApiService.class);
            Log.e("challangflow", authToken + " " + userId + " " + friendId + " " + gameCode + " " + state);
            // Arguments go in the order token, user id, friend id, game code, state; enqueue runs
            // the call asynchronously and the callback fires later.
            Call<ModalChallagneRespond> call = service.respondChallange(authToken, userId, friendId, gameCode, state);
            call.enqueue(new Callback<ModalChallagneRespond>() {
                @Override
                public void onResponse(Call<ModalChallagneRespond> call, Response<ModalChallagneRespond> response) {
                    // A missing body or an empty response list is treated as a failure, which
                    // closes the dialog and keeps the stored challenge.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // If leftornot is "yes", the server's errorflag is shown, the challenge is
                    // deleted and the dialog closes before any flag handling. Any exception here,
                    // such as a missing leftornot, is swallowed and the flag check below runs
                    // instead.
                    try {
                        if (response.body().getResponse().get(0).getLeftornot().equalsIgnoreCase("yes")) {
                            Toast.makeText(c, response.body().getResponse().get(0).getErrorflag() + "", Toast.LENGTH_SHORT).show();
                            db.deleteChallenge(friendId);
                            dismiss();
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Log.e("challangflow", "" + response.body().getResponse().get(0).getFlag());
                    // Only a flag of "accept" opens SearchActivity with the choice, code and game
                    // mode from the response; a missing flag takes the other branch. Both branches
                    // reset the Challange preference to "no".
                    if ("accept".equalsIgnoreCase(response.body().getResponse().get(0).getFlag())) {
                        Intent intent = new Intent(c, SearchActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("CHOICE", response.body().getResponse().get(0).getChoice());
                        intent.putExtra("usercode", response.body().getResponse().get(0).getCode());
                        intent.putExtra("userType", "normal");
                        intent.putExtra("mode", response.body().getResponse().get(0).getGamemode());
                        c.startActivity(intent);
                        dismiss();
                        Constants.loginSharedPreferences = getContext().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                        editor = Constants.loginSharedPreferences.edit();
                        editor.putString(Constants.Challange, "no");
                        editor.apply();
                    } else {
                        Constants.loginSharedPreferences = getContext().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                        editor = Constants.loginSharedPreferences.edit();
                        editor.putString(Constants.Challange, "no");
                        editor.apply();
                        dismiss();

                    }
                    // Reached after both flag branches, so every answer that gets this far removes
                    // the friend's challenge from the database.
                    db.deleteChallenge(friendId);
                }

                @Override
                public void onFailure(Call<ModalChallagneRespond> call, Throwable t) {
                    // On a network failure or an error status the dialog closes but the stored
                    // challenge is kept.
                    dismiss();
                }
            });
        }
    }


}
