/*
 * Lets the player pick one of four power-ups and then either decline or choose to watch a video
 * for it. The choice is left in three static fields. extrapower holds the outcome, extrapowerName
 * the chosen power's code, and carryData the tile's position as a string. The instance field power
 * tracks the highlighted tile until Watch copies it out. When offline only a toast is shown and no
 * tile or button reacts.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupPowerBinding;

public class PopupPower extends Dialog {


    public Activity c;

    TextView txtMsg;
    LinearLayout powerOne, powerTwo, powerThree, powerFour;
    /**
     * One of "key", "FA", "TZ" or "SK"; it reaches other code only through extrapowerName when
     * Watch is pressed.
     */
    private String power = "no";
    /**
     * Starts as "cancle" when the class loads. Only No ("no") and Watch ("yes") change it, and
     * nothing here resets it, so a later dialog closed another way keeps the earlier value.
     */
    public static String extrapower = "cancle";
    public static String extrapowerName = "no";
    /**
     * "0" after No, otherwise "1" to "4" for the highlighted tile. Tiles set it right away, so it
     * changes even if the dialog is then closed without pressing a button.
     */
    public static String carryData;
    private TextView btnNo, btnWatchVideo;
    PopupPowerBinding binding;


    public PopupPower(Activity a) {
        super(a);
        this.c = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopupPowerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //-------ID------------------

        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            btnNo = binding.btnNo;
            powerOne = binding.powerOne;
            powerTwo = binding.powerTwo;
            powerThree = binding.powerThree;
            powerFour = binding.powerFour;
            btnWatchVideo = binding.btnWatch;

            // No clears all three statics: extrapower and extrapowerName become "no" and carryData
            // becomes "0".
            btnNo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    extrapower = "no";
                    extrapowerName = "no";
                    carryData = "0";
                    dismiss();

                }
            });


            // The first tile is preselected on open, so pressing Watch without touching a tile
            // gives extrapowerName "key" and carryData "1".
            power = "key";
            carryData = "1";
            binding.imgRightHint1.setVisibility(View.VISIBLE);
            binding.imgRightHint2.setVisibility(View.INVISIBLE);
            binding.imgRightHint3.setVisibility(View.INVISIBLE);
            binding.imgRightHint4.setVisibility(View.INVISIBLE);

            // Each tile sets the code and the index as a pair and shows only its own check mark;
            // for example, tapping the third tile gives power "TZ", carryData "3" and only
            // imgRightHint3 visible.
            powerOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    power = "key";
                    carryData = "1";
                    binding.imgRightHint1.setVisibility(View.VISIBLE);
                    binding.imgRightHint2.setVisibility(View.INVISIBLE);
                    binding.imgRightHint3.setVisibility(View.INVISIBLE);
                    binding.imgRightHint4.setVisibility(View.INVISIBLE);


                }
            });

            powerTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    power = "FA";
                    carryData = "2";
                    binding.imgRightHint1.setVisibility(View.INVISIBLE);
                    binding.imgRightHint2.setVisibility(View.VISIBLE);
                    binding.imgRightHint3.setVisibility(View.INVISIBLE);
                    binding.imgRightHint4.setVisibility(View.INVISIBLE);


                }
            });

            powerThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    power = "TZ";
                    carryData = "3";
                    binding.imgRightHint1.setVisibility(View.INVISIBLE);
                    binding.imgRightHint2.setVisibility(View.INVISIBLE);
                    binding.imgRightHint3.setVisibility(View.VISIBLE);
                    binding.imgRightHint4.setVisibility(View.INVISIBLE);


                }
            });

            powerFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    power = "SK";
                    carryData = "4";
                    binding.imgRightHint1.setVisibility(View.INVISIBLE);
                    binding.imgRightHint2.setVisibility(View.INVISIBLE);
                    binding.imgRightHint3.setVisibility(View.INVISIBLE);
                    binding.imgRightHint4.setVisibility(View.VISIBLE);


                }
            });
            // Watch sets extrapower to "yes" and copies the highlighted code. carryData already
            // holds that tile's index, so it is not set here.
            btnWatchVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    extrapower = "yes";
                    extrapowerName = power;

                    dismiss();


                }
            });

        }
    }
}
