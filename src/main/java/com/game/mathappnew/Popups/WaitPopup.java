/*
 * Shows a waiting dialog from the popup_wait layout with no buttons wired, so it closes only by
 * cancellation or by the code that showed it.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.game.mathappnew.utils.Constants;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupWaitBinding;

public class WaitPopup extends Dialog {
    public Activity c;
    private List<String> searchList;
    Button btnClose;

    boolean countrySeleced = false;
    public static int selectedIndex = -1;
    PopupWaitBinding binding;

    public WaitPopup(Activity a) {
        super(a);
        this.c = a;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =PopupWaitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Offline, the only reaction is a short toast, and the dialog stays open.
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();

        }

    }
}
