/*
 * Shows a remove-ads offer with the given price and records the confirmation in the static
 * btnPurchase flag before dismissing.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import math.quiz.triva.earn.learn.play.app.databinding.PopupRemoveAdsBinding;

public class RemoveAdsPopup extends Dialog {
    public Activity c;
    String userId;
    String price;
    /**
     * Set to "no" only when the class loads and never reset by this class, so a "yes" stays for
     * later popups in the same process.
     */
    public static String btnPurchase ="no";
    PopupRemoveAdsBinding binding;
    public RemoveAdsPopup(Activity a, String price) {

        super(a);
        this.c = a;
        this.price = price;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =PopupRemoveAdsBinding.inflate(getLayoutInflater());
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        binding.tvRemoveAdPrice.setText(price);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnPurchase="yes";
                dismiss();
            }
        });


    }
}
