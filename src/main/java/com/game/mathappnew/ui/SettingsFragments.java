/*
 * Builds the settings screen: the installed version name, toggles for sound and vibration, links
 * to the store listing and to the privacy and terms pages, and logout. Both toggles keep their
 * state in the "LoginPrefs" preferences, sound as the string "true" or "false" and vibration as a
 * boolean. Each toggle shows its state by drawing the icon in full colour when on and in greyscale
 * when off. Logout first reports status "0" through sendUserStatus, then wipes the preferences
 * except for one re-added flag, and returns to LoginActivity with this task's activities finished.
 */
package com.game.mathappnew.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.LoginActivity;
import com.game.mathappnew.TandCActivity;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.io.IOException;

import math.quiz.triva.earn.learn.play.app.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragments extends Fragment {

    TextView btnPrivacy, btnTerms;

    LinearLayout btnLogout, btnVibrate, btnAudio;

    ImageView imgVibrat;
    ImageView imgMusic;
    TextView txtVersion,cardRate;

    private View root;
    /**
     * Shared by the two toggle listeners; each click takes a fresh editor from the current
     * preferences before writing.
     */
    private SharedPreferences.Editor editor;

    /**
     * Captured once when the view is created, so sendUserStatus still has the token after logout
     * has cleared the preferences.
     */
    private String authToken;


    public SettingsFragments() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated against the container with attachToRoot false, leaving attachment to the
        // fragment manager.
        root = inflater.inflate(R.layout.fragment_setting, container, false);

        cardRate = root.findViewById(R.id.card_rate);

        btnPrivacy = root.findViewById(R.id.btn_privacy);
        btnTerms = root.findViewById(R.id.btn_terms);
        btnLogout = root.findViewById(R.id.btn_logout);
        txtVersion = root.findViewById(R.id.tv_version_update);

        imgMusic = root.findViewById(R.id.img_audio);
        imgVibrat = root.findViewById(R.id.img_vibrant);

        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);

        // Any exception here is swallowed and leaves authToken null.
        try {
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        } catch (Exception e) {

        }

        PackageManager pm = getActivity().getPackageManager();
        PackageInfo info = null;

        // The label reads "V. " plus the installed versionName. A missing package only prints a
        // stack trace and leaves the label as the layout set it, while any other exception shows
        // "V. 1.0".
        try {
            info = pm.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
            txtVersion.setText("V. " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            txtVersion.setText("V. 1.0");
        }

        Log.e("vibrateis", "vibrate status " + Constants.loginSharedPreferences.getBoolean(String.valueOf(Constants.isVibrate), false));
        // Vibration is stored as a boolean under the key String.valueOf(Constants.isVibrate) and
        // counts as off when never saved.
        if (Constants.loginSharedPreferences.getBoolean(String.valueOf(Constants.isVibrate), false) == true) {
            imgVibrat.clearColorFilter();
        } else {
            // A saturation of 0 turns the colour matrix into a greyscale filter, which is how an
            // off toggle is drawn; clearing the filter restores full colour for on.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imgVibrat.setColorFilter(filter);
        }


        // Sound is stored as text. Anything other than "true", ignoring case, counts as off,
        // including an absent key, which defaults to "false".
        if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
            imgMusic.clearColorFilter();
        } else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imgMusic.setColorFilter(filter);
        }

        imgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                // The preference is read again on each click, so the stored value and the icon
                // flip together. For example, a stored "true" becomes "false", the icon turns grey
                // and the music stops.
                if (Constants.loginSharedPreferences.getString(Constants.isSound, "false").equalsIgnoreCase("true")) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);

                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    imgMusic.setColorFilter(filter);

                    Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    editor = Constants.loginSharedPreferences.edit();
                    editor.putString(Constants.isSound, "false");
                    editor.apply();
                    Constants.stopMusic();
                } else {
                    Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    editor = Constants.loginSharedPreferences.edit();
                    editor.putString(Constants.isSound, "true");
                    editor.apply();

                    // Switching sound on calls stopMusic before playsound, then restores the icon
                    // colour.
                    Constants.stopMusic();
                    Constants.playsound(getActivity());

                    imgMusic.clearColorFilter();
                }

            }
        });

        imgVibrat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                // Follows the same toggle pattern as sound but stores a boolean; only the stored
                // flag and the icon change here.
                if (Constants.loginSharedPreferences.getBoolean(String.valueOf(Constants.isVibrate), false) == true) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);

                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    imgVibrat.setColorFilter(filter);

                    Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    editor = Constants.loginSharedPreferences.edit();
                    editor.putBoolean(String.valueOf(Constants.isVibrate), false);
                    editor.apply();
                } else {

                    Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    editor = Constants.loginSharedPreferences.edit();
                    editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                    editor.apply();

                    imgVibrat.clearColorFilter();
                }

            }
        });

        cardRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's store page through a market: URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=math.quiz.triva.earn.learn.play.app")));
            }
        });

        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both legal buttons open TandCActivity and differ only in the "type" extra,
                // "privacy" or "terms".
                Intent intent = new Intent(getActivity(), TandCActivity.class);
                intent.putExtra("type", "privacy");
                startActivity(intent);
            }
        });

        btnTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TandCActivity.class);
                intent.putExtra("type", "terms");
                startActivity(intent);
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status report is enqueued before the preferences are cleared because
                // sendUserStatus reads the user id from them at call time; after clear() it would
                // send an empty id.
                sendUserStatus("0");

                Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                // clear() removes every key in "LoginPrefs", including the sound and vibration
                // settings, not only the login data.
                editor.clear();
                editor.apply();

                // loginSharedPreferences2 opens the same "LoginPrefs" file, so after logout the
                // countryPopup key set to "show" is the only key left.
                Constants.loginSharedPreferences2 = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = Constants.loginSharedPreferences2.edit();
                editor2.putString(Constants.countryPopup, "show");
                editor2.apply();

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back from the login screen does not return to the signed-in
                // screens.
                getActivity().finishAffinity();

                Constants.stopMusic();
            }
        });

        return root;
    }

    /**
     * Reports the user's status to the server with the cached token and the stored user id and
     * does not wait for the result, which is only logged. Any exception while building or
     * enqueuing the call is swallowed.
     */
    private void sendUserStatus(String status) {
        try {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.checkUserStatus(authToken, Constants.loginSharedPreferences.getString(Constants.uid, ""), status);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A reply without a body goes to onFailure with an "HTTP <code>" message, so
                    // it is logged the same way as a network error.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    try {
                        // string() reads the whole body once; an IOException while reading is only
                        // printed.
                        Log.e("responsebody", response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    Log.e("responsebody", t.getMessage());
                }
            });
        }catch (Exception e){

        }
    }
    @Override
    public void onResume() {

        super.onResume();

        // Each resume casts the hosting activity's application to MyApplication and calls its
        // tenjinResume hook, so the app's application class must be MyApplication.
        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        myApplication.tenjinResume();

    }
}
