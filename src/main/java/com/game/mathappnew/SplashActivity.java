/*
 * Launch screen that reads the saved login state and, when online, fetches the server's version
 * record to decide where to go next. For a logged-in user it first fires a block check and an
 * energy refresh, and the version request runs alongside them; the three replies can arrive in any
 * order. The version reply stores ad-range settings and shows the bottom text. It then shows a
 * non-cancelable update dialog, a maintenance dialog, or opens the login or main navigation screen
 * and finishes. The static checklogin flag links onCreate, the block callback and the version
 * callback.
 */
package com.game.mathappnew;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalUpdateEnargy.ModalUpdateEnargy;
import com.game.mathappnew.Modal.ModalVersion.ModalVersion;
import com.game.mathappnew.Popups.UnderMaintainPopup;
import com.game.mathappnew.Popups.UpdatePopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivitySplashBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;

    Handler handler;
    /**
     * Set from LoginPrefs in onCreate, set back to false by the block reply, and read by the
     * version reply when it picks the next screen.
     */
    public static boolean checklogin;
    String userid;
    private String appversion;
    /**
     * Replaced by the server value in the version reply before isOlder compares it.
     */
    private String latestVersion = "1.0";
    /**
     * Holds the force-update field of the last version reply; stays "no" until a reply with a body
     * arrives.
     */
    public static String forceUpdate = "no";
    /**
     * Assigned in onCreate before getVersion runs, because the version callback uses it to read
     * this app's package info.
     */
    private PackageManager manager;
    private String authToken;
    /**
     * onBackPressed cancels this inside a try, so a null timer there is absorbed by the empty
     * catch.
     */
    CountDownTimer mycountdown;
    TextView txtBottomSantance;
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        // requestWindowFeature must come before setContentView; Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.d("apitokensplash", "splash screen");
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        txtBottomSantance = binding.txtBottomSantance;
        // When offline the method returns here, so the splash stays on screen with no request, no
        // permission prompt and no navigation.
        if (!Constants.isNetworkConnected(SplashActivity.this)) {
            Toast.makeText(SplashActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        // A missing key yields false, so a fresh install takes the login route in the version
        // reply.
        checklogin = Constants.loginSharedPreferences.getBoolean(String.valueOf(Constants.loginstatus), false);
        if (checklogin) {
            // userid and authToken are read before isUserBlock and updateEnargy because both
            // requests send them; either defaults to "" when absent.
            userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
            Log.e("googleregister","user id " + userid);
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken,"");
            Log.e("authtoken", "auth token loaded");
            // Both calls only enqueue requests and return at once; their replies come later on the
            // main thread, in no fixed order.
            isUserBlock();
            updateEnargy();
        }

        manager = this.getPackageManager();
        isReadStorageAllowed();
        // The permission dialog does not block startup; the version request below is sent whether
        // or not the user answers.
        requestPermission();
        if (!Constants.isNetworkConnected(SplashActivity.this)) {
            Toast.makeText(SplashActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // getVersion is the only path that leaves this screen, so a failed version request
            // leaves the user on the splash.
            getVersion();
            isUserActive();
        }
    }

    /**
     * Fetches the user's energy, points, hints, level and per-mode flags and messages, and stores
     * them in LoginPrefs for later screens.
     */
    private void updateEnargy() {
        if (!Constants.isNetworkConnected(SplashActivity.this)) {
            Toast.makeText(SplashActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        } else {
            Log.e("userDetails", "upate enargy will calling ");
            Log.e("userDetails", "upate enargy " + userid);
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalUpdateEnargy> call = apiService.updateEnargy(authToken, userid);
            call.enqueue(new Callback<ModalUpdateEnargy>() {
                @Override
                public void onResponse(Call<ModalUpdateEnargy> call, Response<ModalUpdateEnargy> response) {
                    // A missing body or an empty list is passed to onFailure, which only logs, so
                    // the stored values stay as they were.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    // An empty error string is treated as success; any other text is only logged.
                    if (response.body().getError().equalsIgnoreCase("")) {
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor edit = Constants.loginSharedPreferences.edit();
                        // Every value is taken from the first element of the response list.
                        edit.putString(Constants.enargy, response.body().getResponse().get(0).getUpdateenergy());
                        edit.putString(Constants.nexttime, response.body().getResponse().get(0).getNexttime());
                        edit.putString(Constants.currenttime, response.body().getResponse().get(0).getCurrenttime());
                        edit.putString(Constants.totalScore, response.body().getResponse().get(0).getUserspoints());
                        edit.putString(Constants.totalHint1, response.body().getResponse().get(0).getHint1());
                        edit.putString(Constants.totalHint2, response.body().getResponse().get(0).getHint2());
                        // The level is stored as an int. A non-numeric value throws here, before
                        // apply, so none of the edits in this block are saved.
                        edit.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getUserlevel()));
                        edit.putString(Constants.basicsubmode, response.body().getResponse().get(0).getBasicminusflag());
                        edit.putString(Constants.basicrandmode, response.body().getResponse().get(0).getBasicrandomflag());
                        edit.putString(Constants.modaretadmode, response.body().getResponse().get(0).getModerateplusflag());
                        edit.putString(Constants.modaretsubmode, response.body().getResponse().get(0).getModerateminusflag());
                        edit.putString(Constants.modaretmulmode, response.body().getResponse().get(0).getModeratemultiflag());
                        edit.putString(Constants.modaretdivmode, response.body().getResponse().get(0).getModeratediviflag());
                        edit.putString(Constants.modaretrandmode, response.body().getResponse().get(0).getModeraterandomflag());


                        edit.putString(Constants.basicSubemessage, response.body().getResponse().get(0).getBasicminusmessage());
                        edit.putString(Constants.basicRandmessage, response.body().getResponse().get(0).getBasicrandommessage());
                        edit.putString(Constants.modemessage, response.body().getResponse().get(0).getModemessage());

                        edit.putString(Constants.modarateAdmessage, response.body().getResponse().get(0).getModerateplusmessage());
                        edit.putString(Constants.modarateSubmessage, response.body().getResponse().get(0).getModerateminusmessage());
                        edit.putString(Constants.modarateMulmessage, response.body().getResponse().get(0).getModeratemultimessage());
                        edit.putString(Constants.modarateDivmessage, response.body().getResponse().get(0).getModeratedivimessage());
                        edit.putString(Constants.modarateRandmessage, response.body().getResponse().get(0).getModeraterandommessage());
                        edit.putString(Constants.advancemessage, response.body().getResponse().get(0).getAdvancemessage());
                        edit.putString(Constants.timeBoost, response.body().getResponse().get(0).getBoostertime());
                        edit.putString(Constants.removeAds, response.body().getResponse().get(0).getRemovead());

                        // Each count is capped at 1 before saving. For example, usersfreeze "3"
                        // stores "1", while "0" or "1" is stored unchanged.
                        if (Integer.parseInt(response.body().getResponse().get(0).getUsersfreeze()) > 1) {
                            edit.putString(Constants.timeBoostCount, "1");
                        } else {
                            edit.putString(Constants.timeBoostCount, response.body().getResponse().get(0).getUsersfreeze());
                        }
                        if (Integer.parseInt(response.body().getResponse().get(0).getSkip()) > 1) {
                            edit.putString(Constants.skipcount, "1");
                        } else {
                            edit.putString(Constants.skipcount, response.body().getResponse().get(0).getSkip());
                        }
                        // hint1 and hint2 were already saved uncapped under totalHint1 and
                        // totalHint2 above; these keys hold the capped copies.
                        if (Integer.parseInt(response.body().getResponse().get(0).getHint1()) > 1) {
                            edit.putString(Constants.hint1, "1");
                        } else {
                            edit.putString(Constants.hint1, response.body().getResponse().get(0).getHint1());
                        }
                        if (Integer.parseInt(response.body().getResponse().get(0).getHint2()) > 1) {
                            edit.putString(Constants.hint2, "1");
                        } else {
                            edit.putString(Constants.hint2, response.body().getResponse().get(0).getHint2());
                        }
                        if (Integer.parseInt(response.body().getResponse().get(0).getHint3()) > 1) {
                            edit.putString(Constants.hint3, "1");
                        } else {
                            edit.putString(Constants.hint3, response.body().getResponse().get(0).getHint3());
                        }
                        // All puts are committed together by apply, which writes to disk in the
                        // background.
                        edit.apply();
                    } else {
                        Log.e("updateenargy", "error else " + response.body().getError());
                    }
                }

                @Override
                public void onFailure(Call<ModalUpdateEnargy> call, Throwable t) {
                    Log.e("updateenargy", t.getMessage());
                }
            });
        }
    }

    private void isUserActive() {

        if (!Constants.isNetworkConnected(SplashActivity.this)) {
            Toast.makeText(SplashActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Reads the package of the base activity of the most recent task the system reports.
            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            ComponentName cn = am.getRunningTasks(1).get(0).baseActivity;

            if (!cn.getPackageName().equals("math.quiz.triva.earn.learn.play.app")) {
            }
        }
    }


    /**
     * Reports whether the camera permission is granted; a permission that is denied or was never
     * asked yields false.
     */
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;

        //If permission is not granted returning false
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the request made in requestPermission are considered, and the outcome is
        // kept in a local, so no field changes.
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            boolean writereadfile = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void requestPermission() {

        //And finally ask for the permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            mycountdown.cancel();
        } catch (Exception e) {
        }
    }

    private void getVersion() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // The credential string is Base64-encoded with NO_WRAP, so the encoded value has no line
        // breaks. getBytes uses the platform default charset.
        String credentials = "YOUR_VERSION_API_KEY";
        String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        Call<ModalVersion> call = apiService.getVersion(base64EncodedCredentials);
        call.enqueue(new Callback<ModalVersion>() {
            @Override
            public void onResponse(Call<ModalVersion> call, Response<ModalVersion> response) {
                // On a missing or empty reply, onFailure shows the internet toast and the user
                // stays on the splash.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                latestVersion = response.body().getResponse().get(0).getVersion();
                PackageInfo pInfo = null;
                try {
                    // Looks up this app's own versionName. If the lookup fails, the catch below
                    // only prints the trace, so no dialog opens and no navigation happens.
                    pInfo = manager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
                    appversion = pInfo.versionName;
                    Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                    SharedPreferences.Editor edit = Constants.loginSharedPreferences.edit();
                    // The ad range and divisor are saved before any routing, so the next screen
                    // can read them from LoginPrefs.
                    edit.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                    edit.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                    edit.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                    edit.apply();
                    forceUpdate = response.body().getResponse().get(0).getForceupdate();
                    txtBottomSantance.setText(response.body().getResponse().get(0).getContain());
                    // Versions are compared part by part as whole numbers, so "1.10" is newer than
                    // "1.9" and "1.4.1" newer than "1.4". A non-numeric part throws
                    // NumberFormatException.
                    Log.e("apiversions", appversion + " " + latestVersion);
                    // When the installed version is older, the update dialog is shown and the
                    // splash is not finished. Turning off outside-touch and cancel keeps the user
                    // from dismissing it.
                    if (isOlder(appversion, latestVersion)) {
                        UpdatePopup updatePopup = new UpdatePopup(SplashActivity.this, response.body().getResponse().get(0).getForceupdatemessage());
                        updatePopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        updatePopup.show();
                        updatePopup.setCanceledOnTouchOutside(false);
                        updatePopup.setCancelable(false);
                    } else {
                        // Maintenance is checked only when the app is up to date. The comparison
                        // ignores case, so "YES" also shows the maintenance dialog.
                        if (response.body().getResponse().get(0).getAppundermaintenance().equalsIgnoreCase("yes")) {
                            UnderMaintainPopup underMaintainPopup = new UnderMaintainPopup(SplashActivity.this, response.body().getResponse().get(0).getAppundermaintenancemessage());
                            underMaintainPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            underMaintainPopup.show();
                            underMaintainPopup.setCanceledOnTouchOutside(false);
                            underMaintainPopup.setCancelable(false);

                        } else {
                            Constants.stopMusic();

                            // checklogin is read when this reply arrives, so a block reply that
                            // came first sends the user to login.
                            if (!checklogin) {
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                              startActivity(intent);
                            } else {
                                Intent intent = new Intent(SplashActivity.this, BottomNavigatoinActivity.class);
                                startActivity(intent);
                            }
                            // Finishing the splash means pressing back on the next screen does not
                            // return here.
                            finish();
                        }

                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ModalVersion> call, Throwable t) {
                Log.e("responseapi", "error" + t.getMessage());
                Toast.makeText(SplashActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /** True when version a is below version b, compared part by part ("1.9" < "1.10" = "1.10.0"). */
    private static boolean isOlder(String a, String b) {
        // Splits on a literal dot; the regex escape is needed because an unescaped dot would match
        // every character.
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A part missing from the shorter version counts as 0. For "1.4" against "1.4.1", at
            // i=2 p=0 and q=1, so the result is true.
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                // The first differing part decides the result, and later parts are never read.
                return p < q;
            }
        }
        // Equal versions return false, so the version reply does not show the update dialog.
        return false;
    }

        @Override
    protected void onResume() {
        // Calls the application's resume hook each time this screen returns to the foreground.
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }


    /**
     * Asks the server whether this user is blocked. When offline it only shows a toast and sends
     * nothing.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(SplashActivity.this)) {
            Toast.makeText(SplashActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("splashdetail", "block user api calling...");
            Log.e("splashdetail", "user " + userid);
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalBlockUser> call = apiService.getBlockUser(authToken, userid);
            call.enqueue(new Callback<ModalBlockUser>() {
                @Override
                public void onResponse(Call<ModalBlockUser> call, Response<ModalBlockUser> response) {
                    // On a missing or empty reply, onFailure does nothing, so the user continues
                    // as not blocked.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Both checks compare case-sensitively: status must be exactly "success" and
                    // block exactly "1".
                    if (response.body().getStatus().equals("success")) {
                        if (response.body().getResponse().get(0).getBlock().equals("1")) {
                            Toast.makeText(SplashActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor edit = Constants.loginSharedPreferences.edit();
                            // clear wipes the whole LoginPrefs file, including the login flag,
                            // token and any values the energy reply stored.
                            edit.clear();
                            edit.apply();
                            // The version reply may still come; it must route a logged-out user.
                            checklogin = false;
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // finishAffinity closes this activity and those below it in the task,
                            // so back from the login screen leaves the app.
                            finishAffinity();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModalBlockUser> call, Throwable t) {

                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the navigation bar in sticky immersive mode; setting it in onStart reapplies it
        // each time the screen becomes visible.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
