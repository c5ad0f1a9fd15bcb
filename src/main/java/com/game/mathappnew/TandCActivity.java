/*
 * Shows either the terms and conditions or the privacy policy, chosen by the "type" intent extra:
 * "terms" in any letter case picks terms, any other value picks privacy. onCreate sets the title
 * and back button, then requests the policy record with the saved auth token. The reply renders
 * the chosen HTML into txtTerms with clickable links. The extra is read again inside the callback,
 * so it must be present for both steps.
 */
package com.game.mathappnew;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalTermsPolicy.ModalTermsPolicy;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import math.quiz.triva.earn.learn.play.app.databinding.ActivityTandCactivityBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TandCActivity extends AppCompatActivity {

    TextView title, txtTerms;
    ActivityTandCactivityBinding binding;
   ImageView imgBack;

    private String authToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTandCactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSupportActionBar().hide();

        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        // Defaults to "" when no token is saved, and that empty value is still sent with the
        // request.
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken,"");

        title = binding.title;
        imgBack = binding.imgBack;
        txtTerms = binding.txtTerms;

        // Callers must supply a non-null "type" extra; equalsIgnoreCase is called directly on it.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("terms")) {
            title.setText("Terms & Condition");
        } else {
            title.setText("Privacy Policy");
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getTerms();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies sticky immersive mode each time the screen starts, hiding the navigation bar.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private void getTerms() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<ModalTermsPolicy> call = apiService.getPolicy(authToken);
        call.enqueue(new Callback<ModalTermsPolicy>() {
            @Override
            public void onResponse(Call<ModalTermsPolicy> call, Response<ModalTermsPolicy> response) {
                // On a missing or empty reply, onFailure does nothing, so txtTerms stays as the
                // layout left it.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                if (getIntent().getStringExtra("type").equalsIgnoreCase("terms")) {
                    // Terms come from element 0 and the privacy text from element 1, so the
                    // privacy view needs at least two items in the response.
                    txtTerms.setText(Html.fromHtml(response.body().getResponse().get(0).getTermcondition()));
                } else {
                    txtTerms.setText(Html.fromHtml(response.body().getResponse().get(1).getPrivacy_policy()));
                }

                // LinkMovementMethod makes links in the rendered HTML respond to taps.
                txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
            }

            @Override
            public void onFailure(Call<ModalTermsPolicy> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }
}
