/*
 * Dialog that asks whether to use coins or watch a rewarded video and records the answer in the
 * static choice. The video option is shown only when Yodo1Mas reports that a rewarded ad is
 * already loaded. Each option sets choice and dismisses; a dismissal by other means leaves choice
 * as it was.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.yodo1.mas.Yodo1Mas;

import math.quiz.triva.earn.learn.play.app.databinding.CheckLogicBeforeBinding;

public class ConvertPopupBefore extends Dialog {
    public Activity c;
    LinearLayout useCoins, watchVideo;
    CheckLogicBeforeBinding binding;

    public ConvertPopupBefore(Activity activity) {
        super(activity);
        c = activity;
    }

    private boolean isLoaded;
    /**
     * choice is static and can be "yes" or "watch" from these buttons. It is not reset here, so an
     * earlier answer persists until other code changes it.
     */
    public static String choice = "no";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CheckLogicBeforeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        useCoins = binding.llUseCoin;
        watchVideo = binding.llWatchVideo;

        // The assignment inside the condition stores the ad-loaded state in isLoaded and also
        // picks the visibility. The state is checked once, when the dialog is created.
        if (isLoaded = Yodo1Mas.getInstance().isRewardedAdLoaded()) {
            watchVideo.setVisibility(View.VISIBLE);
        } else {
            watchVideo.setVisibility(View.GONE);
        }

        useCoins.setOnClickListener(v -> {
            choice = "yes";
            dismiss();
        });

        watchVideo.setOnClickListener(v -> {
            choice = "watch";
            dismiss();
        });
    }
}
