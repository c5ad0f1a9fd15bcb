/*
 * Shows an update message and lets the player open the app's store listing or decline. When
 * SplashActivity.forceUpdate is "yes", declining closes the app. Otherwise it continues to the
 * login screen or, when SplashActivity.checklogin is true, to the bottom-navigation screen.
 * Neither button dismisses the dialog itself.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.game.mathappnew.BottomNavigatoinActivity;
import com.game.mathappnew.LoginActivity;
import com.game.mathappnew.SplashActivity;
import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;

public class UpdatePopup extends Dialog {
    public Activity c;

    public static String convertClick = "no";
    TextView btnNo, btnYes, txtMsg;
    String msg;

    public UpdatePopup(Activity a, String msg) {
        super(a);
        this.c = a;

        this.msg = msg;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_popup);
        btnNo = findViewById(R.id.btn_update_no);
        btnYes = findViewById(R.id.btn_update_yes);
        txtMsg = findViewById(R.id.tv_update_msg);
        txtMsg.setText(msg);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String appPackageName = c.getPackageName();
                try {
                    // Tries the market scheme first, which opens an installed store app directly.
                    c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // No store app installed; open the store page in a browser instead
                    c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison ignores case, so "YES" or "Yes" also forces the exit.
                if (SplashActivity.forceUpdate.equalsIgnoreCase("yes")) {
                    // Closes this activity and the ones beneath it in the task, so declining a
                    // forced update leaves the app.
                    c.finishAffinity();
                } else {

                    if (!SplashActivity.checklogin) {

                        Intent intent = new Intent(c, LoginActivity.class);
                        c.startActivity(intent);
                    } else {
                        // Music is stopped only on the path to the main screen, and the login path
                        // leaves it playing.
                        Constants.stopMusic();
                        Intent intent = new Intent(c, BottomNavigatoinActivity.class);
                        c.startActivity(intent);
                    }
                }
            }
        });

    }
}
