/*
 * Shows a result dialog whose show-result button simply dismisses it. The button is wired only
 * when a network connection is reported. Offline, a toast is shown instead and the button has no
 * listener.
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

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupResultBinding;

public class ResultPopup extends Dialog {
    public Activity c;
    private List<String> searchList;
    TextView btnShowReslut;
    Button btnClose;

    boolean countrySeleced = false;
    public static int selectedIndex = -1;
    PopupResultBinding binding;

    public ResultPopup(Activity a) {
        super(a);
        this.c = a;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =PopupResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        btnShowReslut =binding.btnShowReslut;
        // Connectivity is checked once, at creation, so a connection that returns later does not
        // wire the button.
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();

        } else {

            btnShowReslut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Dismissal is the only action here, and no result data is read or passed on.
                    dismiss();

                }
            });

        }

    }
}
