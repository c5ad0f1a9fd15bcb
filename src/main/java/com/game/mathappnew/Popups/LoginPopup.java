/*
 * Offers a guest the choice of logging in with Google or Facebook, showing a message supplied by
 * the caller. onCreate builds a Google sign-in client bound to the activity and registers a
 * Facebook login callback; the two buttons start those flows. Google sign-in is handed to the
 * hosting activity through startActivityForResult, so its result is not handled in this dialog.
 * The Facebook path runs from the callback into RequestData, which fetches the profile from the
 * Graph API and registers the account with the app server. On success it saves the session details
 * to the LoginPrefs preferences and dismisses the dialog.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalRegister.ModalRegister;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.LoginPopupBinding;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPopup extends Dialog implements GoogleApiClient.OnConnectionFailedListener {
    LoginPopupBinding binding;
    /**
     * Static so that a later popup can find and release the client created by an earlier one
     * before building its own.
     */
    public static GoogleApiClient googleApiClient;
    /**
     * Request code passed with the Google sign-in intent; the activity's result handler receives
     * this value.
     */
    private static final int RC_SIGN_IN = 1;
    private String android_id;
    private static final String EMAIL = "email";
    /**
     * Static so the activity can reach it. The Facebook SDK delivers the login result to the
     * registered callback only when the activity forwards its activity results to this manager.
     */
    public static CallbackManager callbackManager;
    SharedPreferences.Editor editor;
    String fbprofile;
    String msg;
    /**
     * The uid stored before login. It is sent as part of the Facebook registration request.
     */
    private String userId;
    String userid;
    public Activity c;
    public LoginPopup(@NonNull Activity c,String msg) {
        super(c);
        this.c=c;
        this.msg=msg;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=LoginPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no network the method returns before the message, the Google client and the button
        // listeners are set. The dialog then appears with its layout, but both buttons do nothing.
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");

        binding.txtLoginPopup.setText(msg);

        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // A FragmentActivity can auto-manage only one client under the default id. An earlier
        // popup's client is therefore stopped and disconnected before a new one is registered on
        // the same activity.
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage((FragmentActivity) c);
            googleApiClient.disconnect();
        }
        // Auto-manage ties the connection to the activity's lifecycle and reports failures to
        // onConnectionFailed, which ignores them.
        googleApiClient = new GoogleApiClient.Builder(c)
                .enableAutoManage((FragmentActivity) c, LoginPopup.this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Email permission is requested because RequestData reads the email field and stops with a
        // JSONException if it is absent.
        binding.loginButton.setReadPermissions(Arrays.asList(EMAIL));
        callbackManager = CallbackManager.Factory.create();
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (!Constants.isNetworkConnected(c)) {
                    Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                RequestData();
            }

            @Override
            public void onCancel() {
                if (!Constants.isNetworkConnected(c)) {
                    Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(c, "login cancel", Toast.LENGTH_SHORT).show();
                // Cancel and error both log out of Facebook, clearing any session so the next tap
                // starts a fresh login.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(c, "Try Other Way !", Toast.LENGTH_SHORT).show();
                LoginManager.getInstance().logOut();
            }
        });

        binding.btnGogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isNetworkConnected(c)) {
                    Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                googleLogin();
            }
        });

        binding.btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isNetworkConnected(c)) {
                    Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                facebookLogin();
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void facebookLogin() {
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clicking the SDK login button starts the Facebook flow, whose outcome arrives in the
        // callback registered in onCreate.
        binding.loginButton.performClick();
    }

    private void googleLogin() {

        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Signing out first clears any cached Google account so the account picker is shown again.
        // The sign-out result is not acted on.
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        status.isSuccess();
                    }
                });
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Started from the activity, not the dialog, so the activity receives the result under
        // RC_SIGN_IN.
        c.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void RequestData() {
        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the token left by the Facebook login. The Graph request runs asynchronously, and
        // its callback does the rest of the work.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // Name and email come from the raw response JSON, and the id from the parsed
                // object. A missing field throws a JSONException, which is only printed, so no
                // registration happens.
                JSONObject json = response.getJSONObject();
                try {
                    String name = json.getString("name");
                    String email = json.getString("email");

                    Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    // This editor is shared with the server callback below. The profile picture
                    // put here is written only if that callback reaches apply, which happens only
                    // on a non-"zero" status.
                    editor = Constants.loginSharedPreferences.edit();

                    String myid = object.getString("id");
                    URL imageURL = null;
                    try {
                        // Builds a 190 by 190 picture URL from the Facebook id. If building it
                        // fails, String.valueOf turns the null URL into the text "null" in the
                        // request.
                        imageURL = new URL("https://graph.facebook.com/" + myid + "/picture?width=190&height=190");
                        fbprofile = imageURL.toString();
                        editor.putString(Constants.profile_pic, fbprofile);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    android_id = Settings.Secure.getString(c.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    if (!Constants.isNetworkConnected(c)) {
                        Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Sends the Base64 of a fixed string, the profile fields, the pre-login uid,
                    // the stored country and the provider name "facebook". The registration then
                    // completes in the callback.
                    ApiClient.getClient().create(ApiService.class).getRegister(Base64.encodeToString("YOUR_API_SECRET".getBytes(), Base64.NO_WRAP), name, email, myid, String.valueOf(imageURL), userId, Constants.loginSharedPreferences.getString(Constants.countryName, ""), "facebook")
                            .enqueue(new Callback<ModalRegister>() {
                                @Override
                                public void onResponse(Call<ModalRegister> call, Response<ModalRegister> response) {
                                    // An absent body or empty list is handed to onFailure, which
                                    // does nothing. The dialog stays open and no toast appears.
                                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                                        onFailure(call, new Throwable("HTTP " + response.code()));
                                        return;
                                    }

                                    // A "zero" status only logs out of Facebook and leaves the
                                    // popup open without saving anything.
                                    if (response.body().getResponse().get(0).getStatus().equals("zero")) {
                                        LoginManager.getInstance().logOut();
                                    } else {
                                        // All session fields are written in one apply, including
                                        // the new auth token, uid and login type "fb", so they are
                                        // stored together.
                                        editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                                        editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                                        editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                                        editor.putString(Constants.loginType, "fb");
                                        editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                                        editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                                        editor.putString(Constants.userDiamond,response.body().getResponse().get(0).getDiamond());
                                        editor.putString(Constants.enargy,response.body().getResponse().get(0).getEnergy());
                                        editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                                        editor.putString(Constants.isSound, "true");
                                        editor.putString(Constants.authToken, response.body().getResponse().get(0).getAccesstoken());
                                        editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                                        editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                                        // A non-numeric level makes Integer.parseInt throw
                                        // NumberFormatException before apply runs, so nothing is
                                        // saved.
                                        editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                                        editor.putString(Constants.userOldOrNew,response.body().getResponse().get(0).getUsersoldornew());
                                        editor.apply();
                                        Toast.makeText(c, "Login successfully", Toast.LENGTH_SHORT).show();
                                        // The Facebook session is ended once the app session is
                                        // stored; only the saved token and uid remain.
                                        LoginManager.getInstance().logOut();
                                        dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ModalRegister> call, Throwable t) {

                                }
                            });
                    // Runs right after the call is queued, so overwriting fbprofile here does not
                    // change the picture URL already sent and stored. A missing picture field
                    // throws and is caught below.
                    fbprofile = json.getString("picture");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
        Bundle parameters = new Bundle();
        // Fields requested from the Graph API; the callback reads name, email, id and picture from
        // them.
        parameters.putString("fields", "id,name,link,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
