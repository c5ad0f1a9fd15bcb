/*
 * Runs the login screen: guest, Facebook and Google sign-in each end in a server call whose first
 * response record is copied into the "LoginPrefs" preferences, then the app opens the intro or
 * home screen. While the countryPopup preference is not "show", each path first shows a country
 * picker. The picker is filled from a bundled JSON asset, filtered by prefix as the user types,
 * and its choice is saved to preferences and gates the submit button through countrySeleced.
 * Facebook and Google results return through onActivityResult. The guest, Google and first-time
 * Facebook paths then report status "1" through sendUserStatus.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.game.mathappnew.Adapters.CountryAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalGetCountry;
import com.game.mathappnew.Modal.ModalGuestLogin.ModalGuestLogin;
import com.game.mathappnew.Modal.ModalRegister.ModalRegister;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityLoginBinding;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also the connection-failure listener for the GoogleApiClient built in onCreate, because
 * enableAutoManage(this, this) needs one.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Facebook read permission asked for by the login button; RequestData later reads "email" from
     * the Graph response.
     */
    private static final String EMAIL = "email";
    /**
     * Request code for the Google sign-in intent; onActivityResult checks it to choose between
     * Google handling and plain forwarding.
     */
    private static final int RC_SIGN_IN = 1;
    ActivityLoginBinding binding;
    /**
     * Created in onCreate and fed from onActivityResult, so the Facebook SDK can deliver results
     * to the callback registered on loginButton.
     */
    CallbackManager callbackManager;
    /**
     * Auto-managed by this activity; used to sign out and to build the sign-in intent on each
     * Google attempt.
     */
    private GoogleApiClient googleApiClient;
    TextView btnSubmit;
    String fbprofile;
    LinearLayout screen;
    /**
     * Modal dialog shown during guest login; each guest callback, success or failure, dismisses
     * it.
     */
    private ProgressDialog progress;
    TextView txtTerms, txtUsernameTitle;
     String userType;
    Spannable spannable;
    EditText edUserName,edCountry;
    /**
     * Country sent with each registration or guest call; filled from preferences just before use,
     * or left "" if no path has filled it yet.
     */
    public String countryName="";
    /**
     * ANDROID_ID read in onCreate and sent as the device field of the guest login call.
     */
    String deviceId;
    LinearLayout countryScreen;
    RecyclerView recyclerViewCountry;
    /**
     * Static, so it keeps its value across instances in the same process; set only from the
     * username box, and the returning-guest branch sends whatever it holds, "" at first.
     */
    public static String userName = "";
    private SharedPreferences.Editor editor;
    /**
     * Static index of the tapped country row, set by both item listeners and reset to -1 when the
     * filter text changes or a login proceeds.
     */
    public static int selectedIndex = -1;
    private String authToken;
    private String android_id;

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start because these flags are view state and would not persist after
        // the activity returns to the foreground.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
   private List<String> searchList;
    /**
     * True only after a row tap since the last filter change; every submit listener checks it
     * before proceeding.
     */
    boolean countrySeleced=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout once; every view field below is taken from it, so this
        // must run before any of them are read.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        // Read once here for the guest call; handleSignInResult and RequestData read the same
        // value again into android_id.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        edUserName = binding.edUsername;
        edCountry=binding.edCountry;
        recyclerViewCountry = binding.recyclerviewCountry;
        btnSubmit = binding.btnSubmit;
        screen = binding.llScreen;
        countryScreen=binding.llCountryScreen;
        txtUsernameTitle=binding.txtUsernameTitle;

        txtTerms=binding.txtTerms;

        // Assigned before any preference read below, since the token lookup in this method and
        // sendUserStatus go through this shared static.
        Constants.loginSharedPreferences= getSharedPreferences("LoginPrefs", MODE_PRIVATE);

        // Spans index into this exact string, so the terms text in the layout must be at least 68
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannable= new SpannableString(txtTerms.getText().toString());

        // First link: opens the terms page in whatever app handles ACTION_VIEW for that address.
        ClickableSpan clickableSpan1= new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://games.example/riddles/term.html"));
                startActivity(i);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link colour and keeps the underline so the span still
                // looks tappable.
                ds.setColor(Color.parseColor("#ffc937"));
                ds.setUnderlineText(true);
            }
        };

        // Offsets 31 to 49 mark the terms phrase inside the text; they are fixed, so rewording the
        // text needs new offsets.
        spannable.setSpan(clickableSpan1, 31, 49,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second link, built like the first but opening the policy page.
        ClickableSpan clickableSpan2= new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://games.example/riddles/policy.html"));
                startActivity(i);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffc937"));
                ds.setUnderlineText(true);
            }
        };

        // Offsets 54 to 68 must not overlap 31 to 49, or both spans would claim the same taps.
        spannable.setSpan(clickableSpan2, 54, 68,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan objects.
        txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
        txtTerms.setText(spannable);

        // Any failure here is swallowed and leaves authToken at its default null.
        try {
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        }
        catch (Exception e){

        }


        // Guest login needs no third-party SDK; guestLogin decides whether the country picker
        // comes first.
        binding.loginGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guestLogin();
            }
        });

        //facebook

        printHashKey();

        // The visible layout row forwards its tap to the SDK LoginButton, which starts the
        // Facebook flow.
        binding.llFacebookLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loginButton.performClick();
            }
        });
        // Must be set before the button is used, so the token granted includes email access.
        binding.loginButton.setReadPermissions(Arrays.asList(EMAIL));

        // One manager for the activity's life; registerCallback below and onActivityResult both
        // use this instance.
        callbackManager = CallbackManager.Factory.create();
        // Callback registration
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Success, cancel and error all end with logOut, so the next attempt starts without a
        // cached Facebook session.
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Returns before RequestData when offline, so no Graph call is made.
                if (!Constants.isNetworkConnected(LoginActivity.this)) {
                    Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("fblogintrack","success");
               // RequestData takes the current access token when it builds its request, so logging
               // out on the next line leaves that pending request its token.
               RequestData();
                LoginManager.getInstance().logOut();
            }
            @Override
            public void onCancel() {
                Toast.makeText(LoginActivity.this, "Try Other Way !",Toast.LENGTH_SHORT).show();
                Toast.makeText(LoginActivity.this, "login cancel",Toast.LENGTH_SHORT).show();
                LoginManager.getInstance().logOut();
            }
            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(LoginActivity.this, "Try Other Way !",Toast.LENGTH_SHORT).show();
                Log.e("fblogintrack","error "+exception.getMessage());
                LoginManager.getInstance().logOut();
            }
        });

        //facebook

        //google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        // enableAutoManage connects and disconnects the client with this activity's lifecycle and
        // reports failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        //google

        try{
            // Expects a JSON array of objects, each with string fields "name" and "image"; a
            // missing field throws JSONException and leaves the picker empty.
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset());
            List<String> countryList = new ArrayList<>();


            // Only names are kept; the image is read into the model and then dropped, so the
            // adapter receives plain strings.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject country = jsonArray.getJSONObject(i);
                Log.e("countryList", country.toString());
                String countryName = country.getString("name");
                String countryImage = country.getString("image");
                Log.e("countryList", country.toString());
                ModalGetCountry modal = new ModalGetCountry(countryImage,countryName);
                countryList.add(modal.getCountryName());
            }


            // Starts with the full list; the text watcher below swaps in a new adapter for each
            // filter change.
            CountryAdapter adapter = new CountryAdapter(LoginActivity.this, countryList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewCountry.setLayoutManager(layoutManager);
            recyclerViewCountry.setAdapter(adapter);
            // Here position indexes the full countryList, which this adapter shows until the first
            // edit.
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();

                    countrySeleced=true;

                    // Saving on tap, not on submit, lets every submit listener read the choice
                    // back from the same "LoginPrefs" file.
                    Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = Constants.loginSharedPreferences2.edit();
                    editor.putString(Constants.countryName, countryList.get(position));
                    editor.apply();

                }
            });

            // Empty until the first edit; afterTextChanged replaces it.
            searchList = new ArrayList<>();

            // Rebuilds the visible list after each edit by prefix match, case-insensitive.
            edCountry.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    searchList = new ArrayList<>();
                    // Positions change with each new filtered list, so the old selection and the
                    // flag are cleared and the user must tap again.
                    selectedIndex=-1;

                    countrySeleced=false;

                    for (int i = 0; i < countryList.size(); i++) {
                        // Skips names shorter than the typed text so substring cannot run past
                        // their end; for example input "Chadx" skips "Chad".
                        if(countryList.get(i).length()>=editable.length()) {

                            // Prefix test: with names India, Iran and Chad and input "in", only
                            // India matches, since "Ir" differs from "in".
                            if (countryList.get(i).substring(0, editable.toString().length()).equalsIgnoreCase(editable.toString())) {
                                searchList.add(countryList.get(i));
                            }
                        }
                    }


                    // A new adapter each keystroke; its listener indexes searchList, which matches
                    // what this adapter shows.
                    CountryAdapter adapter = new CountryAdapter(LoginActivity.this, searchList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(LoginActivity.this);
                    recyclerViewCountry.setLayoutManager(layoutManager);
                    recyclerViewCountry.setAdapter(adapter);

                    adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectedIndex = position;
                            adapter.notifyDataSetChanged();
                            countrySeleced=true;
                            Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences2.edit();
                            // Reads the searchList field, which holds the list shown by the
                            // current adapter.
                            editor.putString(Constants.countryName, searchList.get(position));
                            editor.apply();

                        }
                    });
                }
            });
        } catch (JSONException e){
            // Both handlers only log, so a bad asset leaves the picker without an adapter while
            // the login buttons still work.
            e.printStackTrace();
            Log.e("countryList",e.getMessage());
        }catch (Exception ex){
            Log.e("countryList",ex.getMessage());
        }

        // Google path: after the network check it either shows the country picker first or goes
        // straight to sign-in with the stored country.
        binding.llGoogleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Constants.isNetworkConnected(LoginActivity.this)) {
                    Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    return;
                }

                Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                // Defaults to "not show", so a fresh install always gets the picker; every path
                // that writes "show" first gets a usable response record.
                String check=Constants.loginSharedPreferences2.getString(Constants.countryPopup,"not show");
                if(!check.equalsIgnoreCase("show")) {
                // Hides the username box and title because Google login needs only a country.
                countryScreen.setVisibility(View.VISIBLE);
               txtUsernameTitle.setVisibility(View.GONE);
               edUserName.setVisibility(View.GONE);
               screen.setVisibility(View.GONE);
                // Replaces any earlier submit listener, so the button runs whichever login path
                // set it last.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countrySeleced) {
                        Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        // Loads the name saved by the row tap into the field that
                        // handleSignInResult sends.
                        countryName=Constants.loginSharedPreferences2.getString(Constants.countryName, "");
                        countryScreen.setVisibility(View.GONE);
                        screen.setVisibility(View.VISIBLE);
                        // Signs out first so the picker offers an account choice again; signOut is
                        // asynchronous and the intent below is launched without waiting for it.
                        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                                if (!status.isSuccess()) {
                                    Toast.makeText(getApplicationContext(), "Session not close", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        // The result comes back through onActivityResult with RC_SIGN_IN.
                        startActivityForResult(intent, RC_SIGN_IN);
                        // Clears the highlighted row index so a later picker starts with none
                        // selected.
                        selectedIndex= -1;

                    }else{
                            Toast.makeText(LoginActivity.this, "Kindly Select Your Country", Toast.LENGTH_SHORT).show();
                        }
                }});
                }else{

                    // Returning user: the country saved earlier is reused and no picker is shown.
                    Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                    countryName=Constants.loginSharedPreferences2.getString(Constants.countryName, "");
                        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                                if (!status.isSuccess()) {
                                    Toast.makeText(getApplicationContext(), "Session not close", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        startActivityForResult(intent, RC_SIGN_IN);

                }
            }
        });
    }


    /**
     * Logs in as a guest. First time: shows the picker, requires a country and a non-blank
     * username, and on submit sends them with deviceId. Later: sends the stored country and the
     * static userName at once. Both branches store the first response record, report status "1"
     * and open the screen chosen by firstScreen.
     */
    private void guestLogin() {
        if (!Constants.isNetworkConnected(LoginActivity.this)) {
            Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }

        Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        String check=Constants.loginSharedPreferences2.getString(Constants.countryPopup,"not show");

        // Same first-use test as the Google path; "show" is written only after a usable guest
        // response.
        if(!check.equalsIgnoreCase("show")) {
            screen.setVisibility(View.GONE);
            countryScreen.setVisibility(View.VISIBLE);
            Log.e("guestdetail","if ");
            // Replaces the submit listener; nothing runs until the user taps submit.
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (countrySeleced) {
                        Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        countryName=Constants.loginSharedPreferences2.getString(Constants.countryName, "");
                        // Trimmed blank input is refused, but the raw untrimmed text is what gets
                        // sent as userName.
                        if (edUserName.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.makeText(LoginActivity.this, "Enter Username", Toast.LENGTH_SHORT).show();
                        } else {
                            userName = binding.edUsername.getText().toString();
                            countryScreen.setVisibility(View.GONE);
                            screen.setVisibility(View.VISIBLE);
                            selectedIndex=-1;

                            // Not cancellable, so the user cannot leave mid-request; onFailure and
                            // the success path both dismiss it.
                            progress = ProgressDialog.show(LoginActivity.this, "", "Please Wait..", true);
                            progress.setCancelable(false);
                            progress.setCanceledOnTouchOutside(false);

                            ApiService client = ApiClient.getClient().create(ApiService.class);
                            String credentials = "YOUR_API_KEY";
                            // NO_WRAP keeps the encoded value on one line, with no trailing
                            // newline in the request field.
                            String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

                            // Arguments go in the order the ApiService method declares:
                            // credentials, country, username, type "guest", device id.
                            Call<ModalGuestLogin> call = client.guestLogin(base64EncodedCredentials,countryName,userName,"guest",deviceId);

                            call.enqueue(new Callback<ModalGuestLogin>() {
                                @Override
                                public void onResponse(Call<ModalGuestLogin> call, Response<ModalGuestLogin> response) {
                                    // A null body or an empty record list goes to onFailure, which
                                    // dismisses the dialog, so get(0) below always has an element.
                                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                                        onFailure(call, new Throwable("HTTP " + response.code()));
                                        return;
                                    }

                                    progress.dismiss();
                                    Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                    editor = Constants.loginSharedPreferences.edit();
                                    // Every value below comes from record 0; later records, if
                                    // any, are ignored.
                                    Log.e("guestlogoin", "guest "+response.body().getResponse().get(0).getId());
                                    editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                                    editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                                    editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                                    editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                                    editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                                    editor.putString(Constants.isSound, "true");
                                    Log.e("profilepicurl", response.body().getResponse().get(0).getImage());
                                    editor.putString(Constants.profile_pic, response.body().getResponse().get(0).getImage());
                                    // Keys for vibrate, level and login status are built with
                                    // String.valueOf, so readers elsewhere must convert the same
                                    // way to find them.
                                    editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                                    editor.putString(Constants.loginType, "guest");
                                    // A non-numeric levels string makes parseInt throw inside the
                                    // callback, before apply runs, so nothing is stored.
                                    editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                                    editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                                    editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                                    editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                                    editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                                    // Stored with the "Bearer " prefix, ready for sendUserStatus
                                    // to send as is.
                                    editor.putString(Constants.authToken, "Bearer " + response.body().getResponse().get(0).getAccesstoken());
                                    editor.putString(Constants.userOldOrNew, response.body().getResponse().get(0).getUsersoldornew());
                                    // apply updates the in-memory preferences at once, so
                                    // sendUserStatus below already sees the new uid and token.
                                    editor.apply();

                                    Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                    editor = Constants.loginSharedPreferences2.edit();
                                    // Marks the country as chosen, so later logins on this install
                                    // skip the picker.
                                    editor.putString(Constants.countryPopup, "show");
                                    editor.apply();
                                    sendUserStatus("1");
                                    // firstScreen picks the intro for a "new" user and the home
                                    // screen otherwise.
                                    Intent intent = new Intent(LoginActivity.this, firstScreen(response.body().getResponse().get(0).getUsersoldornew()));
                                    startActivity(intent);
                                    // Finishing removes the login screen from the back stack, so
                                    // Back from the next screen does not return here.
                                    finish();
                                }
                                @Override
                                public void onFailure(Call<ModalGuestLogin> call, Throwable t) {
                                    progress.dismiss();
                                    Log.e("guestloginvalue", "error"+t.getMessage());
                                }
                            });
                        }
                    }
                    else{
                        Toast.makeText(LoginActivity.this, "Kindly Select Your Country", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }else{
            // Returning-guest branch: no picker and no input check; the request uses the stored
            // country and the current static userName.
            String credentials = "YOUR_API_KEY";
            String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

            Log.e("guestdetail","else ");

            
            // Shown before the call and dismissed in both callbacks below, as in the first branch.
            progress = ProgressDialog.show(LoginActivity.this, "", "Please Wait..", true);
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);

            Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
            // The country comes from the value saved by an earlier picker tap, or "" if none was
            // saved.
            countryName=Constants.loginSharedPreferences2.getString(Constants.countryName, "");
            ApiService client = ApiClient.getClient().create(ApiService.class);

            Call<ModalGuestLogin> call = client.guestLogin(base64EncodedCredentials,countryName,userName,"guest",deviceId);

            call.enqueue(new Callback<ModalGuestLogin>() {
                @Override
                public void onResponse(Call<ModalGuestLogin> call, Response<ModalGuestLogin> response) {
                    // Same guard as the first branch: onFailure handles a missing body or an empty
                    // list, and dismisses the dialog.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    Log.e("guestdetail","success");
                    progress.dismiss();
                    Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                    editor = Constants.loginSharedPreferences.edit();
                    editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                    editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                    editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                    editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                    editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                    editor.putString(Constants.isSound, "true");
                    editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                    editor.putString(Constants.loginType, "guest");
                    editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                    editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                    editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                    editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                    editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                    editor.putString(Constants.authToken, "Bearer " + response.body().getResponse().get(0).getAccesstoken());
                    editor.putString(Constants.userOldOrNew, response.body().getResponse().get(0).getUsersoldornew());
                    // countryPopup is not written here because this branch runs only when it
                    // already holds "show".
                    editor.apply();
                    sendUserStatus("1");
                    Log.e("guestdetail","go to bottom");
                    Intent intent = new Intent(LoginActivity.this, firstScreen(response.body().getResponse().get(0).getUsersoldornew()));
                    startActivity(intent);
                    finish();
                }
                @Override
                public void onFailure(Call<ModalGuestLogin> call, Throwable t) {
                    progress.dismiss();
                    Log.e("guestdetail",t.getMessage());
                }
            });



        }
    }


    /**
     * Reports a status code for the stored user. It reads the token and uid from
     * Constants.loginSharedPreferences, so callers must apply those values first, and it ignores
     * the outcome: both callbacks are empty and any exception while building the call is
     * swallowed.
     */
    private void sendUserStatus(String status) {
        try {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // Missing values are sent as "", since both lookups default to an empty string.
            Call<ResponseBody> call = apiService.checkUserStatus(Constants.loginSharedPreferences.getString(Constants.authToken, ""), Constants.loginSharedPreferences.getString(Constants.uid, ""), status);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } catch (Exception e) {

        }
    }



    /**
     * Routes sign-in results: the Facebook manager sees every result, then a result with
     * RC_SIGN_IN goes to handleSignInResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When offline, it returns before either SDK sees the result, so that sign-in attempt ends
        // silently apart from the toast.
        if (!Constants.isNetworkConnected(LoginActivity.this)) {
            Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Forwarding every result is safe: the Facebook manager acts only on request codes that
        // belong to its own login flow.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The intent is passed as given; a failed or cancelled result shows up as a result
            // whose isSuccess is false.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    /**
     * Required by the listener interface used with enableAutoManage; a failed connection has no
     * effect here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Registers a Google account with the server. On success the name, email, Google id, photo URL
     * and countryName go to getRegister with type "google". Only a record whose status is "one",
     * in any case, is stored and leads to the next screen. Any other status string is shown in a
     * toast, and a cancelled sign-in shows "Sign in cancel".
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (!Constants.isNetworkConnected(LoginActivity.this)) {
            Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.isSuccess()) {
            final GoogleSignInAccount account = result.getSignInAccount();
            String name = result.getSignInAccount().getDisplayName();
            String email = result.getSignInAccount().getEmail();
            String userId = result.getSignInAccount().getId();
            Uri personPhoto = result.getSignInAccount().getPhotoUrl();
            // Kept in the field; the register call below does not send it.
            android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!Constants.isNetworkConnected(LoginActivity.this)) {
                Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                return;
            }
            ApiService client = ApiClient.getClient().create(ApiService.class);
            String credentials = "YOUR_API_KEY";
            // Encoded the same way as the guest credentials, on one line with NO_WRAP.
            String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            // String.valueOf turns a null photo Uri into the text "null", so the server gets that
            // text when the account has no photo.
            Call<ModalRegister> call = client.getRegister(base64EncodedCredentials, name, email, userId, String.valueOf(personPhoto), "0", countryName, "google");
            call.enqueue(new Callback<ModalRegister>() {
                @Override
                public void onResponse(Call<ModalRegister> call, Response<ModalRegister> response) {
                    // Empty or missing bodies go to onFailure, which is empty here, so the user
                    // sees no message.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Status is compared ignoring case, so "ONE" passes as well.
                    if (response.body().getResponse().get(0).getStatus().equalsIgnoreCase("one")) {
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        editor = Constants.loginSharedPreferences.edit();
                        editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                        editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                        editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                        // The profile picture stored is the Google account's photo URL, not any
                        // image from the server record.
                        editor.putString(Constants.profile_pic, String.valueOf(account.getPhotoUrl()));
                        editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                        // Same parseInt caveat as the guest path: non-numeric levels throws before
                        // apply.
                        editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                        editor.putString(Constants.loginType, "google");
                        editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                        editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                        editor.putString(Constants.isSound, "true");
                        // Prefixed with "Bearer " like the guest token, so sendUserStatus can use
                        // it unchanged.
                        editor.putString(Constants.authToken, "Bearer " + response.body().getResponse().get(0).getAccesstoken());
                        editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                        editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                        editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                        editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                        editor.putString(Constants.userOldOrNew, response.body().getResponse().get(0).getUsersoldornew());
                        editor.apply();

                        Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                        editor = Constants.loginSharedPreferences2.edit();
                        // Written only after a stored "one" record, so a refused login shows the
                        // picker again next time.
                        editor.putString(Constants.countryPopup, "show");
                        editor.apply();
                        sendUserStatus("1");
                        if (response.body().getResponse().get(0).getStatus().equals("zero")) {
                            Toast.makeText(LoginActivity.this, "Other user already registered in device...!", Toast.LENGTH_SHORT).show();
                            googleApiClient.clearDefaultAccountAndReconnect();
                        } else if (response.body().getResponse().get(0).getStatus().equals("block")) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, firstScreen(response.body().getResponse().get(0).getUsersoldornew()));
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // Any status other than "one" is shown raw to the user, with nothing
                        // stored.
                        Toast.makeText(LoginActivity.this, "" + response.body().getResponse().get(0).getStatus(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<ModalRegister> call, Throwable t) {

                }
            });
        } else {
            // Also reached when the user backs out of the account picker, since that result is not
            // a success.
            Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs a Base64 SHA-1 digest of each signing certificate under tag "fbloginhashkey"; this is
     * the key-hash form the Facebook SDK checks against. Errors are swallowed, so a missing hash
     * in the log means the lookup failed.
     */
    private void printHashKey() {

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                // "SHA" names SHA-1 in the standard Java security providers.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT adds a trailing newline, which appears in the logged text.
                Log.d("fbloginhashkey", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }

        } catch (Exception e) {

        }
    }

    /**
     * Fetches the Facebook profile for the current token, then registers it. With the country
     * popup not yet "show", it shows the picker and waits for submit; otherwise it registers at
     * once. Statuses "zero" and "block" show a toast and log out. Any other status stores the
     * record under loginType "fb" and opens the next screen. Missing "name" or "email" throws
     * JSONException, which is logged, and no registration happens.
     */
    private void RequestData() {
        Log.e("fblogintrack","request data");
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        String name;
                        String email;
                        final String id;
                        URL profile_pic = null;
                        Log.e("fblogintrack", String.valueOf(response.getJSONObject()));
                        // Name and email come from the response JSON, while the id below comes
                        // from the callback's object argument.
                        JSONObject json = response.getJSONObject();
                        try {
                                name = json.getString("name");
                                final String finalName = name;
                                email = json.getString("email");
                                final String finalEmail = email;
                                Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                // This editor is kept in the field and reused by the register
                                // callbacks, so the picture URL put here is saved by their later
                                // apply.
                                editor = Constants.loginSharedPreferences.edit();
                                id = object.getString("id");
                                try {
                                    // Built from the Facebook id with a fixed 190 by 190 size; the
                                    // catch leaves profile_pic null, and the register call then
                                    // sends "null" as the picture.
                                    profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=190&height=190");
                                    fbprofile = profile_pic.toString();
                                    editor.putString(Constants.profile_pic, fbprofile);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                                // Copies into final locals because the click listener and Retrofit
                                // callbacks below capture them.
                                final URL finalProfile_pic = profile_pic;
                                android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                                if (!Constants.isNetworkConnected(LoginActivity.this)) {
                                    Toast.makeText(LoginActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                String check=Constants.loginSharedPreferences2.getString(Constants.countryPopup,"not show");
                                // Same first-use test as the other paths; the picker hides the
                                // username box because Facebook supplies the name.
                                if(!check.equalsIgnoreCase("show")) {
                                    screen.setVisibility(View.GONE);
                                countryScreen.setVisibility(View.VISIBLE);
                                txtUsernameTitle.setVisibility(View.GONE);
                                edUserName.setVisibility(View.GONE);
                                // Replaces the submit button's listener, as the guest and Google
                                // paths do.
                                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (countrySeleced) {
                                        Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                        // Reads the saved choice into the field just before the
                                        // register call uses it.
                                        countryName=Constants.loginSharedPreferences2.getString(Constants.countryName, "");
                                        Log.e("logCountryName", "country selected");
                                        Log.e("logCountryName", countryName);
                                        ApiService client = ApiClient.getClient().create(ApiService.class);
                                        String credentials = "YOUR_API_KEY";
                                        String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                                        Call<ModalRegister> call = client.getRegister(base64EncodedCredentials, finalName, finalEmail, id, String.valueOf(finalProfile_pic), "0", countryName, "facebook");
                                        call.enqueue(new Callback<ModalRegister>() {
                                            @Override
                                            public void onResponse(Call<ModalRegister> call, Response<ModalRegister> response) {
                                                // Missing body or empty list goes to onFailure,
                                                // which is empty, so nothing is shown.
                                                if (response.body() == null || response.body().getResponse().isEmpty()) {
                                                    onFailure(call, new Throwable("HTTP " + response.code()));
                                                    return;
                                                }
                                                Log.e("fblogintrack", response.body().getResponse().get(0).getStatus());
                                                // "zero" and "block" are exact, case-sensitive
                                                // matches; both end the Facebook session without
                                                // storing anything.
                                                if (response.body().getResponse().get(0).getStatus().equals("zero")) {
                                                    Toast.makeText(LoginActivity.this, "Other user already registered in device...!", Toast.LENGTH_SHORT).show();
                                                    LoginManager.getInstance().logOut();

                                                } else if (response.body().getResponse().get(0).getStatus().equals("block")) {
                                                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_SHORT).show();
                                                    LoginManager.getInstance().logOut();

                                                } else {
                                                    userName = binding.edUsername.getText().toString();
                                                    editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                                                    editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                                                    editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                                                    editor.putString(Constants.loginType, "fb");
                                                    // Stored without the "Bearer " prefix that the guest
                                                    // and Google paths add.
                                                    editor.putString(Constants.authToken, response.body().getResponse().get(0).getAccesstoken());
                                                    editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                                                    editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                                                    editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                                                    editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                                                    editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                                                    editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                                                    editor.putString(Constants.isSound, "true");
                                                    editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                                                    editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                                                    editor.putString(Constants.userOldOrNew, response.body().getResponse().get(0).getUsersoldornew());
                                                    // This apply also saves the profile picture URL put
                                                    // into the same editor before the request.
                                                    editor.apply();

                                                    Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                                    editor = Constants.loginSharedPreferences2.edit();
                                                    // Marks the country as chosen only after a stored
                                                    // record, so a refused login shows the picker again.
                                                    editor.putString(Constants.countryPopup, "show");
                                                    editor.apply();
                                                    sendUserStatus("1");

                                                    Intent intent = new Intent(LoginActivity.this, firstScreen(response.body().getResponse().get(0).getUsersoldornew()));
                                                    startActivity(intent);
                                                    // Logs out of Facebook after the server record is
                                                    // stored; the app keeps its own token in
                                                    // preferences.
                                                    LoginManager.getInstance().logOut();
                                                    finish();
                                                    selectedIndex= -1;
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ModalRegister> call, Throwable t) {

                                            }
                                        });
                                    }else{
                                            Toast.makeText(LoginActivity.this, "Kindly Select Your Country", Toast.LENGTH_SHORT).show();
                                        }
                                }});
                                }else{
                                    // Returning-user branch: registers immediately with the
                                    // countryName field as it already stands, without showing the
                                    // picker.
                                    Log.e("logCountryName", "else part");
                                    ApiService client = ApiClient.getClient().create(ApiService.class);
                                    String credentials = "YOUR_API_KEY";
                                    String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                                    Call<ModalRegister> call = client.getRegister(base64EncodedCredentials, finalName, finalEmail, id, String.valueOf(finalProfile_pic), "0", countryName, "facebook");
                                    call.enqueue(new Callback<ModalRegister>() {
                                        @Override
                                        public void onResponse(Call<ModalRegister> call, Response<ModalRegister> response) {
                                            // Same guard as the first branch; onFailure is empty,
                                            // so the user sees nothing.
                                            if (response.body() == null || response.body().getResponse().isEmpty()) {
                                                onFailure(call, new Throwable("HTTP " + response.code()));
                                                return;
                                            }
                                            Log.e("fblogintrack", response.body().getResponse().get(0).getStatus());
                                            if (response.body().getResponse().get(0).getStatus().equals("zero")) {
                                                Toast.makeText(LoginActivity.this, "Other user already registered in device...!", Toast.LENGTH_SHORT).show();
                                                LoginManager.getInstance().logOut();

                                            } else if (response.body().getResponse().get(0).getStatus().equals("block")) {
                                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_SHORT).show();
                                                LoginManager.getInstance().logOut();

                                            } else {
                                                Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                                // Loaded after the register call has already sent
                                                // its country; only the field changes here.
                                                countryName=Constants.loginSharedPreferences2.getString(Constants.countryName, "");

                                                editor.putString(Constants.uid, response.body().getResponse().get(0).getId());
                                                editor.putString(Constants.firstname, response.body().getResponse().get(0).getUsername());
                                                editor.putString(Constants.email, response.body().getResponse().get(0).getEmail());
                                                editor.putString(Constants.loginType, "fb");
                                                editor.putString(Constants.startRange, response.body().getResponse().get(0).getStartadrange());
                                                editor.putString(Constants.endRange, response.body().getResponse().get(0).getEndadrange());
                                                editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getLevels()));
                                                editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                                                editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                                                editor.putBoolean(String.valueOf(Constants.loginstatus), true);
                                                editor.putString(Constants.isSound, "true");
                                                editor.putString(Constants.devideBy, response.body().getResponse().get(0).getDivideby());
                                                editor.putBoolean(String.valueOf(Constants.isVibrate), true);
                                                editor.putString(Constants.userOldOrNew, response.body().getResponse().get(0).getUsersoldornew());
                                                // Unlike the first branch, this one stores no
                                                // authToken and does not call sendUserStatus.
                                                editor.apply();

                                                Constants.loginSharedPreferences2= getSharedPreferences("LoginPrefs", MODE_PRIVATE);
                                                editor = Constants.loginSharedPreferences2.edit();
                                                editor.putString(Constants.countryPopup, "show");
                                                editor.apply();


                                                Intent intent = new Intent(LoginActivity.this, firstScreen(response.body().getResponse().get(0).getUsersoldornew()));
                                                startActivity(intent);
                                                LoginManager.getInstance().logOut();
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ModalRegister> call, Throwable t) {

                                        }
                                    });
                                }


                                // Runs right after the register call is queued or the submit
                                // listener is set, before any response; the stored picture URL
                                // came from the editor above.
                                fbprofile = json.getString("picture");


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("fblogintrack",e.getMessage());

                        } catch (Exception e) {
                            Log.e("fblogintrack",e.getMessage());
                        }
                    }

                });
        // Requests only these Graph fields; "email" is present only when the user granted the
        // email permission.
        Bundle parameter = new Bundle();
        parameter.putString("fields", "id,name,link,email,picture");
        request.setParameters(parameter);
        // Asynchronous: onCompleted above runs later, so RequestData returns before any profile
        // data exists.
        request.executeAsync();
    }


    /**
     * Reads the whole "countryList.json" asset as UTF-8 text, or returns null on an I/O error.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("countryList.json");
            // Sizes the buffer from available() and relies on one read() to fill it, so the whole
            // asset must be readable in a single call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // A null return makes the JSONArray construction in onCreate fail, and its catch
            // blocks leave the picker unfilled.
            return null;
        }
        return json;
    }

    /** A new user sees the intro first; a returning one goes straight home. */
    private Class<?> firstScreen(String usersOldOrNew) {
        // Compared ignoring case, and "new".equalsIgnoreCase(null) is false, so a null or any
        // other value goes to the home screen.
        return "new".equalsIgnoreCase(usersOldOrNew) ? IntroActivity.class : BottomNavigatoinActivity.class;
    }

}
