/*
 * Confirmation dialog that shows a coin string and an image given by the caller. Tapping Yes
 * records the choice in the static convertClick and closes the dialog; closing it any other way
 * leaves convertClick unchanged.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import math.quiz.triva.earn.learn.play.app.databinding.ConvertPopupBinding;

public class ConvertPopup extends Dialog {
    public Activity c;
    TextView tvCoin;
    ImageView imgConvert;
    int ability;
    String coins;
    /**
     * convertClick is static and is only ever set to "yes" in this file, so the value lasts across
     * dialogs until other code resets it.
     */
    public static String convertClick = "no";

    public ConvertPopup(Activity activity, String coins, int ability) {
        super(activity);
        c = activity;
        this.ability = ability;
        this.coins = coins;

    }

    ConvertPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConvertPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tvCoin = binding.tvDiaond;
        imgConvert = binding.imgConvert;
        binding.tvDiaond.setText(coins);
        // ability is passed to setImageResource, so it must be a drawable resource id, not a
        // count.
        binding.imgConvert.setImageResource(ability);
        binding.btnYes.setOnClickListener(v -> {
            convertClick = "yes";
            dismiss();
        });
    }
}
