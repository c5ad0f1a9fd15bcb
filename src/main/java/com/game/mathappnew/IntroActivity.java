/*
 * Walks the user through four intro panels and then opens BottomNavigatoinActivity. Each arrow
 * button hides one panel and shows its neighbour, so the visible panel moves one step forward or
 * back. Skip, or the forward button on the fourth panel, opens the main screen and finishes this
 * one.
 */
package com.game.mathappnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.databinding.ActivityIntroBinding;

public class IntroActivity extends AppCompatActivity {

    ActivityIntroBinding binding;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so immersive mode is restored whenever the screen comes back into
        // view.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only assigns the shared preferences reference; this screen reads and writes no keys
        // itself.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);

        getSupportActionBar().hide();

        binding.txtIntroSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //skip activity

                Intent i = new Intent(IntroActivity.this, BottomNavigatoinActivity.class);
                startActivity(i);
                // Finishing removes the intro from the back stack, so Back on the main screen does
                // not return here.
                finish();

            }
        });


        // The forward buttons step 1→2, 2→3 and 3→4, each hiding the current panel and showing the
        // next one.
        binding.btnIntroRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llIntroScreen1.setVisibility(View.GONE);
                binding.llIntroScreen2.setVisibility(View.VISIBLE);
            }
        });


        binding.btnIntroRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llIntroScreen2.setVisibility(View.GONE);
                binding.llIntroScreen3.setVisibility(View.VISIBLE);
            }
        });


        binding.btnIntroRight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llIntroScreen3.setVisibility(View.GONE);
                binding.llIntroScreen4.setVisibility(View.VISIBLE);
            }
        });

        // The fourth panel has no next panel, so its forward button leaves the screen exactly as
        // skip does.
        binding.btnIntroRight4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //skip activity
                Intent i = new Intent(IntroActivity.this, BottomNavigatoinActivity.class);
                startActivity(i);
                finish();
            }
        });

        // The back buttons mirror the forward ones, 2→1, 3→2 and 4→3, by showing the previous
        // panel and hiding the current one.
        binding.btnIntroLeft2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llIntroScreen1.setVisibility(View.VISIBLE);
                binding.llIntroScreen2.setVisibility(View.GONE);
            }
        });

        binding.btnIntroLeft3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llIntroScreen2.setVisibility(View.VISIBLE);
                binding.llIntroScreen3.setVisibility(View.GONE);
            }
        });

        binding.btnIntroLeft4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llIntroScreen3.setVisibility(View.VISIBLE);
                binding.llIntroScreen4.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unlike the other screens, this onResume does not call tenjinResume.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
}
