/*
 * Shows the game rules from the rules_popup layout and lets the player either accept them or quit.
 * Accepting sets the static ruleThanks flag to "yes" before dismissing. Quitting only dismisses
 * and leaves the flag as it was. Both buttons and the first rule's text are set only when a
 * network connection is reported.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;

public class RulesPopup extends Dialog {
    public Activity c;

    /**
     * The thanks and quit buttons of this popup.
     */
    public Button btnClose, btnQuit;

    /**
     * Starts as "no" at class load and is never reset here, so once "yes" it stays "yes" for later
     * popups.
     */
    public static String ruleThanks = "no";

    TextView txtRule1, txtRule2, txtRule3, txtRule4, txtRule5, txtRule6, txtRule7, txtRule8;

    public RulesPopup(Activity a) {
        super(a);
        this.c = a;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_popup);
        btnClose = findViewById(R.id.btn_rule_thanks);
        txtRule1 = findViewById(R.id.txt_rule1);
        txtRule2 = findViewById(R.id.txt_rule2);
        txtRule3 = findViewById(R.id.txt_rule3);
        txtRule4 = findViewById(R.id.txt_rule4);
        txtRule5 = findViewById(R.id.txt_rule5);
        txtRule6 = findViewById(R.id.txt_rule6);
        txtRule7 = findViewById(R.id.txt_rule7);
        txtRule8 = findViewById(R.id.txt_rule8);
        btnQuit = findViewById(R.id.btn_rule_quite);
        // Offline, a toast appears, no buttons are wired and txtRule1 keeps its layout text.
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();

        } else {
            btnQuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Replaces whatever text the layout gave the first rule.
            txtRule1.setText("There will be 20 questions and you have to answer all in 80 secs");

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ruleThanks = "yes";
                    dismiss();

                }
            });
        }

    }
}
