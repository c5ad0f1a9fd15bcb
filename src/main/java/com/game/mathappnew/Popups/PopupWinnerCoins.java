/*
 * Shows the coins and trophy amounts won in a dialog and offers to double the coins through a
 * rewarded ad. The choice is left in the static doubleCoins flag, which stays readable after the
 * dialog is dismissed. onCreate resets the flag to "no" each time the dialog is created. Both
 * choices are wired only when a network connection is reported.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.mathappnew.utils.Constants;
import com.yodo1.mas.Yodo1Mas;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupWinnerCoinsBinding;

public class PopupWinnerCoins extends Dialog {
    public Activity c;
    LinearLayout btnDouble;
    TextView txtCoins, btnNo, txtTrophy;
    Button btnClose;
    ImageView imgTop;
    String strCoin,strTrophy;
   /**
    * Holds "yes" or "no". It is class-wide, so every instance shares one value.
    */
   public static String doubleCoins;
    PopupWinnerCoinsBinding binding;

    public PopupWinnerCoins(Activity a, String strCoin,String strTrophy) {
        super(a);
        this.c = a;
        this.strCoin = strCoin;
        this.strTrophy =strTrophy;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =PopupWinnerCoinsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        doubleCoins ="no";
        txtCoins = binding.txtCoins;
        txtTrophy = binding.txtPoints;
        btnDouble = binding.llDoubleCoins;
        btnNo = binding.btnNoThanks;

        txtCoins.setText(strCoin);
        txtTrophy.setText(strTrophy);

        // Offline, only a toast appears and neither button gets a listener.
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();

        }else {
            btnDouble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before the ad check, so the flag reads "yes" even when no rewarded ad
                    // was loaded and none is shown.
                    doubleCoins ="yes";
                    if(Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                        Yodo1Mas.getInstance().showRewardedAd(c);
                    }
                    // Dismisses whether or not an ad was shown.
                    dismiss();

                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doubleCoins ="no";
                    dismiss();

                }
            });
        }
    }
}
