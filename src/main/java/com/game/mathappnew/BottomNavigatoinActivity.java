/*
 * Hosts the bottom-navigation screen and ties together startup checks, push messaging, challenge
 * popups, sign-in results and one in-app product purchase. onCreate wires the navigation graph and
 * reads the saved user id and token. It then fires server calls for the block check, shop data and
 * push token, and connects the billing client; their callbacks update shared preferences or show
 * dialogs. A purchase runs getProducts (sets PRODUCT_ID and may show the remove-ads popup),
 * purchase and initiatePurchase (open the store flow), onPurchasesUpdated and handlePurchases
 * (verify, consume, acknowledge), and addPurchaseItem (report to the server). Static fields carry
 * product, order and user data between these asynchronous steps and to other classes.
 */
package com.game.mathappnew;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.FacebookSdk;
import com.game.mathappnew.DB.Challenge;
import com.game.mathappnew.DB.DatabaseHandler;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalPurchasePlan.ModalPurchasPlan;
import com.game.mathappnew.Modal.ModalRegister.ModalRegister;
import com.game.mathappnew.Modal.ModalShop.ModalShop;
import com.game.mathappnew.Popups.LeaderBoardPopup;
import com.game.mathappnew.Popups.LoginPopup;
import com.game.mathappnew.Popups.NotificationPopups;
import com.game.mathappnew.Popups.PopupExit;
import com.game.mathappnew.Popups.RemoveAdsPopup;
import com.game.mathappnew.ui.SelectLevelFragment;
import com.game.mathappnew.ui.notifications.PlayFragment;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.game.mathappnew.utils.MyFirebaseMessagingService;
import com.game.mathappnew.utils.Security;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityBottomNavigatoinBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the billing client's purchase listener, so every result of a purchase flow
 * launched here arrives in onPurchasesUpdated.
 */
public class BottomNavigatoinActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Request code that onActivityResult checks to pick out the Google sign-in result; results
     * with any other code reach only the Facebook callback manager and super.
     */
    private static final int RC_SIGN_IN = 1;

    private ActivityBottomNavigatoinBinding binding;

    /**
     * While true, onBackPressed returns without any navigation, popup or finish.
     */
    public static boolean intertialAdopen = false;
    private String android_id;
    /**
     * Product id of the remove-ads item, set only from the shop response in getProducts;
     * handlePurchases compares each purchase's first SKU with it and initiatePurchase queries it.
     */
    public static String PRODUCT_ID;

    /**
     * Static so other classes can reach it; purchase replaces it with a new client whenever the
     * current one is not ready.
     */
    public static BillingClient billingClient;
    /**
     * Set from the verified purchase in handlePurchases just before addPurchaseItem sends it to
     * the server.
     */
    public static String orderId;
    /**
     * username and userEmailId are copied from preferences in initiatePurchase right before the
     * billing flow opens, and are read later by addPurchaseItem.
     */
    public static String username;
    public static String userEmailId;
    /**
     * userId and authToken are read from preferences once in onCreate and sent with every server
     * call in this class; they are not re-read after that.
     */
    private String userId;
    private String authToken;
    /**
     * Static so code outside this class can reach the refresh and shop buttons; both are assigned
     * from the binding in onCreate.
     */
    public static Button btnRefresh = null;
    public static Button btnShop = null;
    public static String productName;
    public static String productPrice;
    public static String startDate;
    public static String deviceId;

    private FragmentManager fragmentManager;
    /**
     * fragmentInFrame is recomputed on each back press to find the destination actually shown.
     */
    private Fragment fragmentInFrame, selectedFragment;
    private DatabaseHandler db;
    /**
     * Snapshot of stored challenges taken in onCreate and used to build the startup notification
     * popups.
     */
    private List<Challenge> challenges;
    private Fragment selectLevelFragment;
    BottomNavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        binding = ActivityBottomNavigatoinBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        navigationView = binding.navView;
        btnRefresh = binding.btnBottomRefresh;
        getSupportActionBar().hide();
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_shop, R.id.navigation_profile,
                R.id.navigation_play, R.id.navigation_leaderboard, R.id.navigation_settings)
                .build();
        // A null tint list keeps the menu icons' own colours instead of tinting them with the
        // selection colour.
        navigationView.setItemIconTintList(null);
        // The NavController comes from the nav host fragment in the layout, whose graph decides
        // the start destination.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_bottom_navigatoin);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Binds the bottom bar to the NavController, so selecting an item, including
        // setSelectedItemId from btnShop, navigates to the matching destination.
        NavigationUI.setupWithNavController(navigationView, navController);
        ((MyApplication) getApplication()).initYodo1(this);

        // Preferences must be loaded here, before isUserBlock and getProducts, because both send
        // the userId and authToken read from them; with no saved login both are empty strings.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        Log.e("bottombarplaysound", "yes");
        // Sound starts once per creation; the ad listener's onAdOpened below calls
        // Constants.stopMusic.
        Constants.playsound(BottomNavigatoinActivity.this);
        isUserBlock();
        getProducts();
        // Only onAdOpened has behaviour; reward, error and close events are received and ignored.
        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
            @Override
            public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
                //Callback when a reward is earned for the ad, such as video ads
            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
                //Callback when ad failed to display
            }

            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {
                //Callback when ad is displayed
                Constants.stopMusic();
            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {
                //Callback when ad is closed
            }
        });
        // Walks the whole bottom bar view tree so every label gets the bold asset font.
        applyBoldFont(BottomNavigatoinActivity.this, navigationView);
        fragmentManager = getSupportFragmentManager();
        btnShop = binding.btnShop;
        btnShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first menu item is enabled and checked before the selection so the shop tab
                // can be reached even if it had been disabled.
                navigationView.getMenu().getItem(0).setEnabled(true);
                navigationView.getMenu().getItem(0).setChecked(true);
                navigationView.setSelectedItemId(R.id.navigation_shop);
            }
        });
        try {
            // Resets the answer list held statically by MainActivity; any exception, such as a
            // null list, is swallowed.
            MainActivity.useransList.clear();
        } catch (Exception e2) {
        }
        //Get and Set Fragment
        try {
            // When the winner extra is absent getStringExtra returns null and the exception is
            // swallowed, so only an explicit yes swaps in the level selection screen.
            if (getIntent().getStringExtra("winner").equalsIgnoreCase("yes")) {
                selectLevelFragment = new SelectLevelFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replacing the nav host container directly and adding a back stack entry named
                // play is what later makes getBackStackEntryCount positive in onBackPressed.
                fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, selectLevelFragment);
                fragmentTransaction.addToBackStack("play");
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
        }
        // Firebase is initialised and the messaging service started before the token request
        // below.
        FirebaseApp.initializeApp(this);
        startService(new Intent(this, MyFirebaseMessagingService.class));
        //Get Fcm
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token task is dropped silently; nothing is sent and no retry is
                // scheduled here.
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                Log.e("fcmtoken", token);
                // Forwards the token to the server together with the stored user id and auth
                // token.
                sendFcmtoken(token);
            }
        });
        // Subscribes the device to the nation topic; the completion result is ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("nation")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
        // Built with pending purchases enabled and this activity as listener, so results of every
        // purchase flow land in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Once connected, in-app purchases already on the account are read
                    // synchronously and sent through handlePurchases at startup.
                    Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> queryPurchases = queryPurchase.getPurchasesList();
                    // A null or empty list skips handling.
                    if (queryPurchases != null && queryPurchases.size() > 0) {
                        handlePurchases(queryPurchases);
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
        db = new DatabaseHandler(this);
        challenges = db.getAllChallenges();
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        // Popups are shown only when the Challange preference equals yes, ignoring case, and the
        // local database holds at least one challenge.
        if (Constants.loginSharedPreferences.getString(Constants.Challange, "").equalsIgnoreCase("yes")) {
            if (!challenges.isEmpty()) {
                // One popup per stored challenge, so three challenges stack three dialogs at the
                // top; a failure for one is swallowed and the loop goes on.
                for (int i = 0; i < db.getAllChallenges().size(); i++) {
                    try {
                        NotificationPopups cdd = new NotificationPopups(BottomNavigatoinActivity.this, challenges.get(i).getUserid(),
                                challenges.get(i).getGameCode(), challenges.get(i).getUsername(), challenges.get(i).getUserPoint());
                        // A transparent background, top gravity and a cleared dim flag make the
                        // popup appear as a banner without darkening the screen.
                        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window window = cdd.getWindow();
                        WindowManager.LayoutParams wlp = window.getAttributes();
                        wlp.gravity = Gravity.TOP;
                        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        window.setAttributes(wlp);
                        cdd.show();
                        // Neither outside touches nor back dismiss it, so the user must act
                        // through the popup's own controls.
                        cdd.setCanceledOnTouchOutside(false);
                        cdd.setCancelable(false);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The refresh button builds a single challenge popup from the friend id, game code, name
        // and points last saved in preferences rather than from the database.
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("notificationlog", "button clicked");
                Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                Log.e("notificationlog", Constants.loginSharedPreferences.getString(Constants.Challange, "") + "challange");
                if (Constants.loginSharedPreferences.getString(Constants.Challange, "").equalsIgnoreCase("yes")) {
                    Log.e("notificationlog", "yes");
                    try {
                        // Missing preference values are passed to the popup as empty strings.
                        NotificationPopups cdd = new NotificationPopups(BottomNavigatoinActivity.this, Constants.loginSharedPreferences.getString(Constants.friendId, ""),
                                Constants.loginSharedPreferences.getString(Constants.gameCode, ""), Constants.loginSharedPreferences.getString(Constants.friendName, ""),
                                Constants.loginSharedPreferences.getString(Constants.friendPoints, ""));
                        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window window = cdd.getWindow();
                        WindowManager.LayoutParams wlp = window.getAttributes();
                        wlp.gravity = Gravity.TOP;
                        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        window.setAttributes(wlp);
                        cdd.show();
                        cdd.setCanceledOnTouchOutside(false);
                        cdd.setCancelable(false);
                        Log.e("notificationlog", "showing");
                    } catch (Exception c) {
                        Log.e("notificationlog", c.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reads the shared preferences assigned in onCreate.
        Log.e("backvalue", Constants.loginSharedPreferences.getString(Constants.userOldOrNew, ""));
        // Back is swallowed only for a new user whose guide is not marked over; for example an
        // empty guide value with userOldOrNew set to new returns here, while an old user
        // continues.
        if (!Constants.loginSharedPreferences.getString(Constants.firstTimeGuide, "").equalsIgnoreCase("over")) {
            //First time Guide Not Completed
            if (Constants.loginSharedPreferences.getString(Constants.userOldOrNew, "").equalsIgnoreCase("new")) {
                //First timer
                return;
            }
        }
        // While an ad is flagged open, back does nothing.
        if (intertialAdopen) {
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The container holds the NavHostFragment; its first child fragment is the destination
            // actually shown, so that child replaces it when present.
            fragmentInFrame = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin);
            if (fragmentInFrame.getChildFragmentManager().getFragments().size() != 0) {
                Log.e("fragmentinframe", "if " + String.valueOf(fragmentInFrame.getChildFragmentManager().getFragments().get(0)));
                fragmentInFrame = fragmentInFrame.getChildFragmentManager().getFragments().get(0);//inner fragments handler
            }
            // Entries exist here only for transactions on the activity's own manager, such as the
            // play entry added for a winner in onCreate.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                Log.e("fragmentinframe", "entry if");
                // On the play destination back never leaves; it opens the exit confirmation popup
                // instead.
                if (fragmentInFrame instanceof PlayFragment) {
                    PopupExit cdd = new PopupExit(this, "App");
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdd.show();
                    cdd.setCanceledOnTouchOutside(false);
                } else {
                    // Pops the topmost entry inclusively, which returns from the level screen that
                    // replaced the nav host content.
                    fragmentManager.popBackStack(getSupportFragmentManager().getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            } else {
                Log.e("fragmentinframe", "entry else");
                // Same exit popup on play; on any other destination the default back handling
                // runs.
                if (fragmentInFrame instanceof PlayFragment) {
                    PopupExit cdd = new PopupExit(this, "App");
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdd.show();
                    cdd.setCanceledOnTouchOutside(false);
                } else
                    super.onBackPressed();
            }
        }
    }

    /**
     * Recurses through view groups and changes only leaf TextViews; Button extends TextView, so
     * button labels are included. Each call has its own catch, so a failure on one view, such as a
     * missing font asset, does not stop the walk over the others.
     */
    public static void applyBoldFont(Context context, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    applyBoldFont(context, parent.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "font_bold.ttf"));
                // Tablets get a fixed text size of 20 scaled pixels.
                if (BottomNavigatoinActivity.isTablet(v.getContext())) {
                    ((TextView) v).setTextSize(20.0f);
                }
            }
        } catch (Exception e) {
        }
    }

    //Firebase
    private void sendFcmtoken(String fcmToken) {
        Log.e("fcmtoken", "api calling");
        // A null token makes the call a no-op.
        if (fcmToken != null) {
            Log.e("fcmtoken", "fcm not null " + "");
            //Get Api
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.sendFCM(authToken, userId, fcmToken);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A missing body, for example on an HTTP error status, is routed to onFailure
                    // with the status code, so both paths only log.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    try {
                        // string() consumes the response body, so it can be read only once.
                        Log.e("fcmtoken", "api success" + response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("fcmtoken", "api fail" + t.getMessage());
                }
            });
        }
    }

    public static boolean isTablet(Context context) {
        // Masks the size bits of screenLayout; LARGE and XLARGE count as tablets, NORMAL and SMALL
        // do not. A typical phone reports NORMAL, which is below LARGE, so the result is false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    //Facebook and Google Sign In
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Offline, the result is dropped entirely: neither the Facebook callback manager, super
        // nor the Google handler sees it.
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            // Every result reaches the Facebook callback manager first, before the Google check.
            LoginPopup.callbackManager.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
            // Only RC_SIGN_IN is treated as a Google sign-in result.
            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            }
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            if (result.isSuccess()) {
                final GoogleSignInAccount acct = result.getSignInAccount();
                String plusName = result.getSignInAccount().getDisplayName();
                String plusEmail = result.getSignInAccount().getEmail();
                String googleid = result.getSignInAccount().getId();
                Uri plusprofile = result.getSignInAccount().getPhotoUrl();
                android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                //Register Api with Google Account
                String encodedString = Base64.encodeToString("API_KEY_PLACEHOLDER".getBytes(), Base64.NO_WRAP);
                ApiService apiService = ApiClient.getClient().create(ApiService.class);
                Call<ModalRegister> call = apiService.getRegister(encodedString, plusName, plusEmail, googleid, String.valueOf(plusprofile), userId, Constants.loginSharedPreferences.getString(Constants.countryName, ""), "google");
                call.enqueue(new Callback<ModalRegister>() {
                    @Override
                    public void onResponse(Call<ModalRegister> call, Response<ModalRegister> response) {
                        // A null body or an empty response list goes to onFailure, which only
                        // logs, so the stored login stays unchanged.
                        if (response.body() == null || response.body().getResponse().isEmpty()) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }
                        // Status one, in any case, means registration succeeded: the server
                        // profile replaces the stored login, and the photo URL is taken from the
                        // Google account rather than from the server.
                        if (response.body().getResponse().get(0).getStatus().equalsIgnoreCase("one")) {
                            Constants.loginSharedPreferences = BottomNavigatoinActivity.this.getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            Log.e("googleregister", "user id " + response.body().getResponse().get(0).getId());
                            editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                            editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                            editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                            editor.putString(Constants.profile_pic, String.valueOf(acct.getPhotoUrl()));
                            editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                            editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                            editor.putString(Constants.loginType, "google");
                            editor.putString(Constants.authToken, response.body().getResponse().get(0).getAccesstoken());
                            // The level is stored as an int under a key built with String.valueOf;
                            // the server's levels string must parse as an integer.
                            editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                            editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                            editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                            // Sound and vibration are switched on for every successful Google
                            // login.
                            editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                            editor.putString(Constants.isSound, "true");
                            editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                            editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                            editor.putString(Constants.userOldOrNew, response.body().getResponse().get(0).getUsersoldornew());
                            // apply writes to disk asynchronously, but the in-memory preferences
                            // change at once, so the read just below and the next activity see the
                            // new values.
                            editor.apply();
                            Log.e("googleregister", Constants.loginSharedPreferences.getString(Constants.uid, ""));
                            Log.e("google_status", "success");
                            if (response.body().getResponse().get(0).getStatus().equals("zero")) {
                                Toast.makeText(BottomNavigatoinActivity.this, "Other user already registered in device...!", Toast.LENGTH_SHORT).show();
                                LoginPopup.googleApiClient.clearDefaultAccountAndReconnect();
                            } else {
                                //Dismiss Dialogue
                                try {
                                    // Popups open over play or the leaderboard are closed; a null
                                    // or hidden static dialog is ignored through the empty catch.
                                    if (PlayFragment.cdd.isShowing())
                                        PlayFragment.cdd.dismiss();
                                } catch (Exception e) {
                                }
                                try {
                                    if (LeaderBoardPopup.cdd.isShowing())
                                        LeaderBoardPopup.cdd.dismiss();
                                } catch (Exception e) {
                                }
                            }
                            // Restarting from SplashActivity and finishing the whole task reloads
                            // every screen with the new login; music is stopped afterwards.
                            Intent intent1 = new Intent(BottomNavigatoinActivity.this, SplashActivity.class);
                            startActivity(intent1);
                            finishAffinity();
                            Constants.stopMusic();
                        } else if (response.body().getResponse().get(0).getStatus().equals("zero")) {
                            // The popup stays open; its next Google sign-in signs the account out first.
                            Toast.makeText(BottomNavigatoinActivity.this, "Other user already registered in device...!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModalRegister> call, Throwable t) {
                        Log.e("google_status", "error");
                    }
                });
            } else {
                // Failed and cancelled sign-ins share this toast.
                Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK code with a non-null list is handled; an OK with a null list falls through to
        // the generic error toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Callback for acknowledgement requests from handlePurchases; it only reports the outcome.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(BottomNavigatoinActivity.this, "Item Purchased", Toast.LENGTH_SHORT).show();
            } else {
                Log.d("purchasetrack", "Aknoladge response is not ok" + billingResult.getDebugMessage() + " " + billingResult.getResponseCode());
            }
        }
    };

    /**
     * Only purchases whose first SKU equals PRODUCT_ID are acted on; others are ignored. A
     * purchased item is verified, consumed, reported to the server and acknowledged if needed,
     * while pending and unspecified states only show a toast.
     */
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {

            if (PRODUCT_ID.equals(purchase.getSkus().get(0)) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                // A bad signature returns from the whole method, so later purchases in the same
                // list are not processed on this call.
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    // Invalid purchase
                    // show error to user
                    Toast.makeText(BottomNavigatoinActivity.this, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }
                // else purchase is valid
                orderId = purchase.getOrderId();
                // Consuming the token lets the same product be bought again; the consume result is
                // ignored.
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                ConsumeResponseListener consumeResponse = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                    }
                };
                billingClient.consumeAsync(consumeParams, consumeResponse);
                Toast.makeText(BottomNavigatoinActivity.this, "Purchased", Toast.LENGTH_SHORT).show();
                // The server report starts right after consumeAsync is called, without waiting for
                // its result, and uses the orderId just set.
                addPurchaseItem();
                // check if purchase needs to be acknowledged
                if (!purchase.isAcknowledged()) {
                    // create acknowledge request with purchase token
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    // ackPurchase reports the result asynchronously; both branches also show a
                    // toast immediately.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                    Toast.makeText(BottomNavigatoinActivity.this, "Item Purchased", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BottomNavigatoinActivity.this, "Item Purchased", Toast.LENGTH_SHORT).show();
                }
            } else if (PRODUCT_ID.equals(purchase.getSkus().get(0)) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Toast.makeText(BottomNavigatoinActivity.this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (PRODUCT_ID.equals(purchase.getSkus().get(0)) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(BottomNavigatoinActivity.this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            // Checks the signed purchase JSON against the app licence key; an IOException counts
            // as invalid.
            return Security.verifyPurchase(Constants.LINCENCE_KEY, signedData, signature);
        } catch (IOException e) {
            Log.d("purchasetrack", "signature" + e.getMessage());
            return false;
        }
    }

    private void addPurchaseItem() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // Sends the order id, plus the username and e-mail captured in initiatePurchase, with the
        // current PRODUCT_ID.
        Call<ModalPurchasPlan> call = apiService.addPlan(authToken, userId, orderId, username, PRODUCT_ID, userEmailId);
        call.enqueue(new Callback<ModalPurchasPlan>() {
            @Override
            public void onResponse(Call<ModalPurchasPlan> call, Response<ModalPurchasPlan> response) {
                // A null body or an empty list shows a Fail toast with the HTTP code through
                // onFailure.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // The remove-ads flag is saved only when flag is success (trimmed, any case) and
                // removeadflag is yes; commit writes it synchronously.
                if (response.body().getResponse().get(0).getFlag().trim().equalsIgnoreCase("success")) {
                    if (response.body().getResponse().get(0).getRemoveadflag().equalsIgnoreCase("yes")) {
                        Constants.loginSharedPreferences = BottomNavigatoinActivity.this.getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                        editor.putString(Constants.removeAds, response.body().getResponse().get(0).getRemoveadflag());
                        editor.commit();
                    }
                }
            }

            @Override
            public void onFailure(Call<ModalPurchasPlan> call, Throwable t) {
                Log.d("inapppurchaseitemflow", t.getMessage());
                Toast.makeText(BottomNavigatoinActivity.this, "Fail" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Get In App Products Details
    private void getProducts() {
        // Offline, PRODUCT_ID stays unset and no remove-ads popup appears for this creation of the
        // activity.
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalShop> call = apiService.getShop(authToken, userId);
            call.enqueue(new Callback<ModalShop>() {
                @Override
                public void onResponse(Call<ModalShop> call, Response<ModalShop> response) {
                    // A null body goes to the empty onFailure, leaving PRODUCT_ID unset.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Users who already removed ads skip both the product setup and the popup.
                        if (!response.body().getRemoveadflag().equalsIgnoreCase("Yes")) {
                            PRODUCT_ID = response.body().getAd().getProductid();
                            // The popup appears only when the stored counter is exactly 5, and the
                            // counter is reset to 0 first; so 4 shows nothing, while 5 shows the
                            // popup once and restarts the count.
                            if (Constants.loginSharedPreferences.getInt(String.valueOf(Constants.removeAdCount), 0) == 5) {
                                Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                                editor.putInt(String.valueOf(Constants.removeAdCount), 0);
                                editor.apply();
                                // The popup receives the ad's pay value from the shop response.
                                RemoveAdsPopup cdd = new RemoveAdsPopup(BottomNavigatoinActivity.this, response.body().getAd().getPay());
                                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                if (!cdd.isShowing())
                                    cdd.show();
                                cdd.setCanceledOnTouchOutside(false);
                                // A purchase starts only after the popup closes and only if it set
                                // its static btnPurchase flag to yes; the flag is reset to no
                                // first so a later dismiss does not buy again.
                                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (RemoveAdsPopup.btnPurchase.equalsIgnoreCase("yes")) {
                                            RemoveAdsPopup.btnPurchase = "no";
                                            purchase();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModalShop> call, Throwable t) {
                }
            });
        }
    }

    //Start the purchase flow, connecting the billing client first if needed
    public void purchase() {
        // A ready client is reused; otherwise a new client replaces the static one and the
        // purchase starts once it connects with OK.
        if (billingClient.isReady()) {
            initiatePurchase();
        } else {
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase();
                    } else {
                        Toast.makeText(BottomNavigatoinActivity.this, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A disconnect only logs; the purchase is not retried.
                    Log.d("purchasetrack", "billing is disconnected ");
                }
            });
        }
    }

    /**
     * Queries details for the single PRODUCT_ID and opens the store purchase screen with the first
     * result; the outcome arrives later in onPurchasesUpdated.
     */
    private void initiatePurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(PRODUCT_ID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                Log.d("purchasetrack", "get skudetail");
                                // Name and e-mail are captured now because addPurchaseItem sends
                                // them after the purchase completes.
                                username = Constants.loginSharedPreferences.getString(Constants.firstname, "");
                                userEmailId = Constants.loginSharedPreferences.getString(Constants.email, "");
                                billingClient.launchBillingFlow(BottomNavigatoinActivity.this, flowParams);
                            } else {
                                // A null or empty detail list means the query returned no product
                                // for the id.
                                Toast.makeText(BottomNavigatoinActivity.this, "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BottomNavigatoinActivity.this,
                                    " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //Hide the navigation bar in sticky immersive mode
    @Override
    protected void onStart() {
        super.onStart();
        // Re-applied on every start; sticky mode lets a swipe show the navigation bar briefly
        // before it hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    //Check User is block
    private void isUserBlock() {
        // Offline, the block check is skipped.
        if (!Constants.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalBlockUser> call = apiService.getBlockUser(authToken, userId);
            call.enqueue(new Callback<ModalBlockUser>() {
                @Override
                public void onResponse(Call<ModalBlockUser> call, Response<ModalBlockUser> response) {
                    // A null body or an empty list ends in the empty onFailure, so a failed check
                    // never logs the user out.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Status must equal success exactly, case-sensitive, and block must equal 1;
                    // then all login preferences are cleared, LoginActivity opens and every
                    // activity of the task is finished.
                    if (response.body().getStatus().equals("success")) {
                        if (response.body().getResponse().get(0).getBlock().equals("1")) {
                            Toast.makeText(BottomNavigatoinActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            editor.clear();
                            editor.apply();
                            BottomNavigatoinActivity.this.startActivity(new Intent(BottomNavigatoinActivity.this, LoginActivity.class));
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
}
