/*
 * Shows a congratulation dialog with the user's first name and current level, and reports the
 * level-up to the server and to two attribution SDKs. onCreate reads the user id, token, name and
 * level from the LoginPrefs preferences. If online, it then asks the server for an event flag
 * behind a non-cancelable progress dialog. Only a first flag of "success" fires the analytics
 * events and stores "no" under the level-reached key. The Thanks button only dismisses the dialog.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalEvents.ModalEvents;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.tenjin.android.TenjinSDK;

import java.util.HashMap;
import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupLevelUpBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LevelUpPopup extends Dialog{
    PopupLevelUpBinding binding;
    public Activity c;
    /**
     * Set to true every time a popup is created and never cleared here, so it only tells whether
     * one has been shown since the process began.
     */
    public static boolean enter;
    String friendId,userId;
    private String authToken;

    public LevelUpPopup(@NonNull Activity c) {
        super(c);
        this.c=c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= PopupLevelUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enter=true;

        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        binding.msg.setText("Great Job "+Constants.loginSharedPreferences.getString(Constants.firstname, "")+"!\n you just achieved \na new level");
        // The level is stored as an int under the string form of Constants.userLevel; with no
        // stored value the dialog shows 0.
        binding.tvLevelUp.setText(String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0)));

        if (Constants.isNetworkConnected(c)) {
            ProgressDialog progress = ProgressDialog.show(c, "", "Please Wait..", true);
            // Not cancelable, so the user cannot dismiss the spinner; it goes away only through
            // onResponse or onFailure.
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
            ApiClient.getClient().create(ApiService.class).getEventFlag(authToken,userId).enqueue(new Callback<ModalEvents>() {
                @Override
                public void onResponse(Call<ModalEvents> call, Response<ModalEvents> response) {
                    // A missing body or an empty response list is handled as a failure. That path
                    // only dismisses the progress dialog and skips the events.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    progress.dismiss();
                    Log.e("reachlevelstatus",response.body().getResponse().get(0).getFlag());
                    if (response.body().getResponse().get(0).getFlag().equalsIgnoreCase("success")){
                        Map<String, Object> eventValue2 = new HashMap<>();
                        // The event name and map key embed the stored level. For example, level 5
                        // gives the event "reach level 5" with the single value reachlevel5 = "A".
                        eventValue2.put("reachlevel"+String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel),0)), "A");
                        AppsFlyerLib.getInstance().logEvent(c, "reach level " +String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel),0)), eventValue2);
                        TenjinSDK instance = TenjinSDK.getInstance(c, c.getString(R.string.tanjinApiKey));
                        instance.connect();
                        instance.eventWithName("reach level " +Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0));
                        // "no" is written under the level-reached key only after a success flag. A
                        // failed or non-success check leaves the stored value unchanged.
                        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor loginEditor = Constants.loginSharedPreferences.edit();
                        loginEditor.putString(Constants.levelReach, "no");
                        loginEditor.apply();
                    }
                }
                @Override
                public void onFailure(Call<ModalEvents> call, Throwable t) {
                    progress.dismiss();
                }
            });
        }else{
            // Offline, the dialog still shows its message and button, but no server check is made
            // and no event is sent.
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        }

        binding.btnThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
