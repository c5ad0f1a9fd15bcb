/*
 * Confirmation dialog whose message and Yes action depend on the type string. "app" finishes the
 * activity's task affinity. "game" sets the static click field to "yes" and closes. No only
 * closes. When offline it shows just a toast, with no message and no listeners.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupExitBinding;

public class PopupExit extends Dialog {


    public Activity c;
    /**
     * Static, so the answer outlives the dialog; it is set to "yes" here and never set back to
     * "no" in this class.
     */
    public static String click = "no";
    TextView txtMsg;
    String type;
    PopupExitBinding binding;


    public PopupExit(Activity a, String type) {
        super(a);
        this.c = a;
        this.type = type;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopupExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //-------ID------------------

        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            txtMsg = binding.txtExitMsg;

            // Type matching ignores case; any other type keeps the layout's default message and
            // makes Yes do nothing.
            if (type.equalsIgnoreCase("app")) {
                txtMsg.setText("Are you sure you\nwant to exit?");
            } else if (type.equalsIgnoreCase("game")) {
                txtMsg.setText("Are you sure you want \nto leave the game?\nYour opponent Will win.");
            }
            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equalsIgnoreCase("app")) {

                        // finishAffinity finishes this activity and every activity below it in the
                        // current task that shares its affinity.
                        c.finishAffinity();

                    } else if (type.equalsIgnoreCase("game")) {

                        click = "yes";
                        dismiss();
                    }


                }
            });
            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });
        }
    }

}
