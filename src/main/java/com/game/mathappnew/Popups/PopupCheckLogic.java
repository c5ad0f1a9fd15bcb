/*
 * Shows a logic explanation as text, with an image that Glide loads from the given URL, and closes
 * when the submit button is pressed. When offline it only shows a toast, leaving the text empty
 * and the button without a listener.
 */
package com.game.mathappnew.Popups;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupCheckLogicBinding;

public class PopupCheckLogic extends Dialog {

    public Context c;
    Button btnClose;
    TextView txtLogic;
    ImageView imgTop;
    String imagUrl;
    String strLogic;
    PopupCheckLogicBinding binding;

    /**
     * The URL and text are only stored here; onCreate applies them.
     */
    public PopupCheckLogic(Context a, String imagUrl, String strLogic) {
        super(a);
        this.c = a;
        this.strLogic = strLogic;
        this.imagUrl = imagUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopupCheckLogicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //-------ID------------------

        txtLogic = binding.txtLogicSantance;
        imgTop = binding.imgTop;

        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            try {
                // Any Glide exception is ignored so the text and the button are still set.
                Glide.with(c).load(imagUrl).dontAnimate().into(imgTop);
            } catch (Exception e) {

            }
            txtLogic.setText(strLogic);
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
