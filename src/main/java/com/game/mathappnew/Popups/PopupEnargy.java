/*
 * Dialog with a single submit button that, when online, marks energy as used for two fragments and
 * then closes. When offline it only shows a toast and the button does nothing.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.game.mathappnew.ui.SelectLevelFragment;
import com.game.mathappnew.ui.notifications.PlayFragment;
import com.game.mathappnew.utils.Constants;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupUseEnargyBinding;

/**
 * Asks whether to use energy. The answer is passed back through the statics
 * PlayFragment.enargyUse and SelectLevelFragment.enargyUse.
 */
public class PopupEnargy extends Dialog {


    public Activity c;
    Button btnClose;
    public static int selectedIndex = -1;
    private List<String> searchList;
    boolean countrySeleced = false;
    PopupUseEnargyBinding binding;


    public PopupEnargy(Activity a) {
        super(a);
        this.c = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopupUseEnargyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            // Both statics are set together so that either fragment sees the same answer.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "yes" is the only value written in this class; dismissing the dialog any
                    // other way leaves the statics holding whatever they held before.
                    PlayFragment.enargyUse = "yes";
                    SelectLevelFragment.enargyUse = "yes";
                    dismiss();

                }
            });
        }
    }
}
