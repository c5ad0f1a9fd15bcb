/*
 * Shows a maintenance message passed in by the caller and offers only an exit button, which closes
 * the app's task.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import math.quiz.triva.earn.learn.play.app.R;

public class UnderMaintainPopup extends Dialog {
    public Activity c;
    String msg;
    TextView txtMessage;
    TextView btnExit;

    public UnderMaintainPopup(Activity a, String msg) {
        super(a);
        this.c = a;

        this.msg = msg;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.under_popup);
        txtMessage = findViewById(R.id.tv_under_msg);
        txtMessage.setText(msg);
        btnExit = findViewById(R.id.btn_under_exit);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                // finishAffinity finishes this activity and the activities below it in the current
                // task with the same affinity, so the app closes rather than returning to an
                // earlier screen.
                c.finishAffinity();

            }
        });
    }
}
