/*
 * Dialog that offers one energy in exchange for watching a rewarded ad. Tapping Watch installs a
 * reward listener on the shared Yodo1Mas instance and shows the ad. When the reward is earned it
 * calls getBonus with "energy"; a reply with a body sets the static watch to "yes", and both
 * outcomes close the dialog. Music stops when the ad opens and plays again when it closes. Cancel
 * simply dismisses the dialog.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBonus.ModalBonus;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupEnargyBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnargyPopup extends Dialog {
    public Activity c;
    TextView btnWatch, btnCancle;
    /**
     * watch is static and is only ever set to "yes" in this file; callers read it after the dialog
     * closes.
     */
    public static String watch = "no";
    String userid, authToken;


    public EnargyPopup(Activity activity) {
        super(activity);
        c = activity;
    }
    PopupEnargyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PopupEnargyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        btnWatch = binding.btnWatch;
        btnCancle = binding.btnNo;
        btnCancle.setOnClickListener(v -> dismiss());

        // This reads the same LoginPrefs uid and token as the other popups; an absent key yields
        // an empty string.
        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        btnWatch.setOnClickListener(v -> {

            // The listener is set on the singleton on every tap, replacing any listener registered
            // before, including one from another screen.
            Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
                @Override
                public void onAdOpened(@NonNull Yodo1MasAdEvent event) {
                    Constants.stopMusic();
                }

                @Override
                public void onAdError(@NonNull Yodo1MasAdEvent event, @NonNull Yodo1MasError error) {

                }

                @Override
                public void onAdvertRewardEarned(@NonNull Yodo1MasAdEvent event) {
                    // The network is checked only after the reward is earned. When offline no
                    // bonus is requested and the dialog stays open.
                    if (Constants.isNetworkConnected(c)) {
                        ApiService apiService = ApiClient.getClient().create(ApiService.class);
                        Call<ModalBonus> call = apiService.getBonus(authToken, userid, "energy");
                        call.enqueue(new Callback<ModalBonus>() {
                            @Override
                            public void onResponse(@NonNull Call<ModalBonus> call, @NonNull Response<ModalBonus> response) {
                                if (response.body() == null) {
                                    onFailure(call, new Throwable("HTTP " + response.code()));
                                    return;
                                }
                                // A reply with a body sets watch to "yes". An error status or a
                                // network failure leaves it "no".
                                watch = "yes";
                                Toast.makeText(c, "Congratulation You got 1 energy", Toast.LENGTH_SHORT).show();
                                dismiss();
                            }

                            @Override
                            public void onFailure(@NonNull Call<ModalBonus> call, @NonNull Throwable t) {
                                // A failure closes the dialog without a message and leaves watch
                                // unchanged.
                                dismiss();

                            }
                        });

                    } else
                        Toast.makeText(c, c.getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onAdClosed(@NonNull Yodo1MasAdEvent event) {
                    Constants.playsound(c);
                }
            });
            // From here the listener above drives the flow; nothing else runs until Yodo1Mas calls
            // back.
            Yodo1Mas.getInstance().showRewardedAd(c);


        });

    }
}
