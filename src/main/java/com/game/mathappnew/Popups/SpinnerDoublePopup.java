/*
 * Offers to double a spinner reward by watching a rewarded ad, and records the choice in the
 * static doubleReward flag.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.yodo1.mas.Yodo1Mas;

import math.quiz.triva.earn.learn.play.app.databinding.DoubblePopupBinding;

public class SpinnerDoublePopup extends Dialog {
    public Activity c;

    /**
     * Initialised only at class load and never set back to "no" in this class.
     */
    public static String doubleReward="no";
    DoubblePopupBinding binding;
    public SpinnerDoublePopup(Activity a) {
        super(a);
        this.c = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =DoubblePopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

     binding.btnWatch.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // Set to "yes" before the ad check, so it reads "yes" even when no ad was loaded. The
             // dialog is not dismissed by this click.
             doubleReward="yes";
             if(Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                 Yodo1Mas.getInstance().showRewardedAd(c);
             }
         }
     });

    }
}
