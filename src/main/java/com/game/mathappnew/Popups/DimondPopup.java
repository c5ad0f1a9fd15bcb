/*
 * Shows the layout from its binding and closes when btnBravo is tapped; it sets no state for the
 * caller to read.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import math.quiz.triva.earn.learn.play.app.databinding.DimondPopupBinding;

public class DimondPopup extends Dialog {
    public Activity c;

    public DimondPopup(Activity activity) {
        super(activity);
        c = activity;
    }
    DimondPopupBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DimondPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBravo.setOnClickListener(v -> dismiss());
    }
}
