/*
 * Runs the level-select screen of the math quiz. onCreateView binds the views, loads cached user
 * state from the shared login preferences, grays out and disables the tiles above the stored
 * level, shows the rules popup and gives each tile a click flow. Each flow shows a PopupEnargy
 * and, on dismissal, checks the static enargyUse flag and the cached energy, then calls useEnargy,
 * which asks the server to deduct 3 energy and opens SearchActivity with the tile's mode string.
 * onResume calls updateEnargy, which copies the server's user record into preferences and the
 * labels. When energy is "0", it starts a countdown whose end calls updateEnargy again.
 */
package com.game.mathappnew.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.mathappnew.BottomNavigatoinActivity;
import com.game.mathappnew.CheckLevelActivity;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalCutEnargy.ModalCutEnargy;
import com.game.mathappnew.Modal.ModalUpdateEnargy.ModalUpdateEnargy;
import com.game.mathappnew.Popups.PopupEnargy;
import com.game.mathappnew.Popups.PopupPower;
import com.game.mathappnew.Popups.RulesPopup;
import com.game.mathappnew.SearchActivity;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentSelectLevelBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Fragment hosting the level tiles. It reads and writes the shared static
 * Constants.loginSharedPreferences, so its labels reflect whatever the last server answer stored
 * there.
 */
public class SelectLevelFragment extends Fragment {

    private Animation heart;
    private Animation heartStop;
    private FragmentManager fragmentManager;
    private Fragment fm;
    private String gameCode = "0000";
    private int userLevel;

    private String advanceUnlock;
    private String moderateUnlock;
    private String authToken;

    LinearLayout llAdd;
    LinearLayout llSub;
    LinearLayout llMul;
    LinearLayout llDiv;
    LinearLayout llMix, llAddsubdiv, lladdsubmul;
    LinearLayout llAddmirandom;
    ImageView imgLevel;
    /**
     * Static flag shared with the energy popup. Each tile click resets it to "no" before showing
     * the popup, and the popup's dismiss listener starts a game only if it reads "yes" by then.
     */
    public static String enargyUse;
    /**
     * Server timestamps in "yyyy-MM-dd HH:mm:ss" form. startTimer parses them, and updateEnargy
     * replaces them with the server's values before starting the countdown.
     */
    private String nextTime;
    private String currentTime;
    private String userLevelFlag;
    /**
     * The energy-refill countdown. startTimer cancels any earlier one before assigning a new one,
     * and onDestroyView cancels it with the view.
     */
    private CountDownTimer myCountdown;
    private CountDownTimer mycountdown;
    /**
     * Milliseconds from currentTime to nextTime, computed in startTimer. It keeps its previous
     * value (initially 0) when either timestamp fails to parse.
     */
    private long difference;
    /**
     * Static so it stays readable after this fragment is gone. It is filled from the Constants.uid
     * preference in onCreateView and sent with both server calls.
     */
    public static String userId;
    private SharedPreferences.Editor editor;
    private String userDiamond;
    FragmentSelectLevelBinding binding;
    ImageView imgEnargyBack;
    TextView tvTime;
    TextView txtLevel, txtLevel1, txtLevel2, txtLevel3, txtLevel4, txtLevel5, txtLevel6, txtLevel7;
    TextView txtLevel8, txtDiamond, txtEnargy;
    ImageView imglevel1, imglevel2, imglevel3, imglevel4, imglevel5, imglevel6, imglevel7, imglevel8;
    RelativeLayout relDaimond;

    /**
     * Zero-saturation color filter built in onCreateView and applied to the images of locked
     * tiles.
     */
    private ColorMatrixColorFilter filter;

    /**
     * Energy as the decimal string last heard from preferences or the server. The tile handlers
     * parse it with Integer.parseInt to check for at least 3.
     */
    private String userenargy;
    private CountDownTimer heartCountdown;
    LinearLayoutCompat llBannerAds;


    /**
     * Empty public constructor, which Android needs to recreate the fragment after a configuration
     * change or process restart.
     */
    public SelectLevelFragment() {
    }

    private int min = 0;
    private int max = 5;
    private int random = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the cached diamond count at once, then asks the server for fresh values. The lifecycle
     * runs onCreateView first, so txtDiamond is already bound here even when onCreateView returned
     * early for lack of network.
     */
    @Override
    public void onResume() {
        super.onResume();
        txtDiamond.setText(Constants.loginSharedPreferences.getString(Constants.userDiamond, ""));
        updateEnargy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refill countdown touches this view and refetches when it ends, so it stops with the
        // view. onResume starts it again through updateEnargy while the energy is still 0.
        if (myCountdown != null) {
            myCountdown.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // All view fields are assigned before the network check below, so onResume, updateEnargy
        // and startTimer can use them even when this method returns early.
        binding = FragmentSelectLevelBinding.inflate(getLayoutInflater());
        tvTime = binding.tvTime;
        llAdd = binding.llAdd;
        llSub = binding.llSub;
        llMul = binding.llMul;
        llDiv = binding.llDiv;
        llMix = binding.llMix;
        llAddmirandom = binding.llAddmirandom;
        llAddsubdiv = binding.llAddsubdiv;
        lladdsubmul = binding.llAddsubmul;

        imglevel1 = binding.imgLevel1;
        imglevel2 = binding.imgLevel2;
        imglevel3 = binding.imgLevel3;
        imglevel4 = binding.imgLevel4;
        imglevel5 = binding.imgLevel5;
        imglevel6 = binding.imgLevel6;
        imglevel7 = binding.imgLevel7;
        imglevel8 = binding.imgLevel8;

        txtLevel1 = binding.levelOne;
        txtLevel2 = binding.levelTwo;
        txtLevel3 = binding.levelThree;
        txtLevel4 = binding.levelFour;
        txtLevel5 = binding.levelFive;
        txtLevel6 = binding.levelSix;
        txtLevel7 = binding.levelSeven;
        txtLevel8 = binding.levelEight;
        txtLevel = binding.txtLevel;
        txtDiamond = binding.txtDiamond;
        txtEnargy = binding.txtEnargy;
        relDaimond = binding.relDaimond;
        imgEnargyBack = binding.imgEnargyBack;
        imgLevel = binding.imgLevel;
        llBannerAds = binding.llBannerAds;

        // Grayscale filter marks locked levels
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        filter = new ColorMatrixColorFilter(matrix);
        Log.e("leveltxt", "out" + txtLevel.getText().toString());
        // Without a network the view is returned at once. No tile is locked and no click listener
        // is set, so the tiles do nothing until the view is created again while online.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return binding.getRoot();
        } else {
            // The banner shows only when the stored removeAds value is exactly "no", compared
            // case-insensitively. This reads Constants.loginSharedPreferences before the next
            // statement assigns it, so that static must already have been set by the time this
            // screen opens.
            if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no"))
                ((MyApplication) getActivity().getApplication()).showYodoBanner(llBannerAds);

            // Repoints the shared static preferences at the "LoginPrefs" file. Every later read
            // and write in this class goes through it.
            Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
            userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
            nextTime = Constants.loginSharedPreferences.getString(Constants.nexttime, "");
            currentTime = Constants.loginSharedPreferences.getString(Constants.currenttime, "");

            userDiamond = Constants.loginSharedPreferences.getString(Constants.userDiamond, "");
            userenargy = Constants.loginSharedPreferences.getString(Constants.enargy, "");

            // The level is stored as an int under the string form of Constants.userLevel, with 0
            // when absent. updateEnargy writes it under the same key.
            userLevel = Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0);
            txtDiamond.setText(userDiamond);
            txtLevel.setText(String.valueOf(userLevel));
            txtEnargy.setText(userenargy);

            // The guided tour runs only for a user marked "new" whose firstTimeGuide value is not
            // yet "over". Nothing in this class sets "over".
            if (!Constants.loginSharedPreferences.getString(Constants.firstTimeGuide, "").equalsIgnoreCase("over")) {
                if (Constants.loginSharedPreferences.getString(Constants.userOldOrNew, "").equalsIgnoreCase("new")) {
                    userTour();
                }
            }

        }

        // Tapping the level badge opens CheckLevelActivity, independent of the tile locks below.
        imgLevel.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), CheckLevelActivity.class));
        });
        // Locks tiles by comparing the level label as text. The unlock order is llAdd, llSub,
        // llAddmirandom, llMul, llDiv, llMix, llAddsubdiv, lladdsubmul, matching images 1 to 8.
        // For example, level "3" grays images 4 to 8 and disables llMul through lladdsubmul,
        // leaving the first three playable. Levels 8, 0 or any other text match no branch, so
        // every tile stays enabled. This runs only here, so a level later stored by updateEnargy
        // changes the label but not the locks until the view is rebuilt.
        if (txtLevel.getText().toString().equalsIgnoreCase("1")) {
            Log.e("leveltxt", "in" + txtLevel.getText().toString());

            imglevel2.setColorFilter(filter);
            imglevel3.setColorFilter(filter);
            imglevel4.setColorFilter(filter);
            imglevel5.setColorFilter(filter);
            imglevel6.setColorFilter(filter);
            imglevel7.setColorFilter(filter);
            imglevel8.setColorFilter(filter);

            llSub.setEnabled(false);
            llAddmirandom.setEnabled(false);
            llMul.setEnabled(false);
            llDiv.setEnabled(false);
            llMix.setEnabled(false);
            llAddsubdiv.setEnabled(false);
            lladdsubmul.setEnabled(false);

        } else if (txtLevel.getText().toString().equalsIgnoreCase("2")) {

            imglevel3.setColorFilter(filter);
            imglevel4.setColorFilter(filter);
            imglevel5.setColorFilter(filter);
            imglevel6.setColorFilter(filter);
            imglevel7.setColorFilter(filter);
            imglevel8.setColorFilter(filter);

            llAddmirandom.setEnabled(false);
            llMul.setEnabled(false);
            llDiv.setEnabled(false);
            llMix.setEnabled(false);
            llAddsubdiv.setEnabled(false);
            lladdsubmul.setEnabled(false);

        } else if (txtLevel.getText().toString().equalsIgnoreCase("3")) {

            imglevel4.setColorFilter(filter);
            imglevel5.setColorFilter(filter);
            imglevel6.setColorFilter(filter);
            imglevel7.setColorFilter(filter);
            imglevel8.setColorFilter(filter);

            llMul.setEnabled(false);
            llDiv.setEnabled(false);
            llMix.setEnabled(false);
            llAddsubdiv.setEnabled(false);
            lladdsubmul.setEnabled(false);


        } else if (txtLevel.getText().toString().equalsIgnoreCase("4")) {
            imglevel5.setColorFilter(filter);
            imglevel6.setColorFilter(filter);
            imglevel7.setColorFilter(filter);
            imglevel8.setColorFilter(filter);

            llDiv.setEnabled(false);
            llMix.setEnabled(false);
            llAddsubdiv.setEnabled(false);
            lladdsubmul.setEnabled(false);


        } else if (txtLevel.getText().toString().equalsIgnoreCase("5")) {
            imglevel6.setColorFilter(filter);
            imglevel7.setColorFilter(filter);
            imglevel8.setColorFilter(filter);

            llMix.setEnabled(false);
            llAddsubdiv.setEnabled(false);
            lladdsubmul.setEnabled(false);


        } else if (txtLevel.getText().toString().equalsIgnoreCase("6")) {
            imglevel7.setColorFilter(filter);
            imglevel8.setColorFilter(filter);
            llAddsubdiv.setEnabled(false);
            lladdsubmul.setEnabled(false);


        } else if (txtLevel.getText().toString().equalsIgnoreCase("7")) {
            imglevel8.setColorFilter(filter);
            lladdsubmul.setEnabled(false);


        }

        // The rules popup appears every time the view is built online. It is made non-cancelable
        // just after showing, so back presses and outside taps cannot close it and only its own
        // controls can.
        RulesPopup rulesPopup = new RulesPopup(getActivity());
        rulesPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rulesPopup.show();
        rulesPopup.setCanceledOnTouchOutside(false);
        rulesPopup.setCancelable(false);
        // Starts the shared popup flag at "no" so a stale "yes" from another screen cannot trigger
        // a game.
        enargyUse = "no";
        // The diamond area forwards to the shop tab by clicking the static btnShop button of
        // BottomNavigatoinActivity. That activity must be the host for this to work.
        relDaimond.setOnClickListener(view -> {
            BottomNavigatoinActivity.btnShop.performClick();
        });

        // Tile 1, passing the mode string "add". Every tile below follows this pattern and differs
        // only in the string passed to useEnargy.
        llAdd.setOnClickListener(view -> {
            // Reset before the popup opens, so the dismiss listener reacts only to a value set
            // while this popup was showing.
            enargyUse = "no";

            PopupEnargy popupEnargy = new PopupEnargy(getActivity());

            // A transparent window background lets the popup layout's own shape show instead of
            // the default dialog frame.
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            // Outside taps cannot close the popup, but the dismiss listener still runs on any
            // other dismissal, for example through the popup's own buttons.
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Log.e("useenargytrack", "dismiss" + enargyUse);
                    // A game starts only if the shared flag reads "yes" when the popup closes. Any
                    // other value ends the flow silently.
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        Log.e("useenargytrack", String.valueOf(Integer.parseInt(userenargy)));
                        // userenargy is read in onCreateView and set again from each updateEnargy
                        // and useEnargy answer, so this checks the energy last heard from the
                        // server. A blank or non-numeric stored value makes parseInt throw here.
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("add");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        // Tile 2, unlocked from level 2, passing "minus" with the same confirm-then-deduct flow.
        llSub.setOnClickListener(view -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        // Same 3-energy threshold that useEnargy deducts on the server. With "2"
                        // stored, for example, only the toast shows.
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("minus");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });

        });

        // Tile 4, unlocked from level 4, passing "multi".
        llMul.setOnClickListener(view -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("multi");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });

        });
        // Tile 5, unlocked from level 5, passing "divi".
        llDiv.setOnClickListener(view -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("divi");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });


        });
        // Tile 6, unlocked from level 6, passing "mix".
        llMix.setOnClickListener(v -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("mix");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });


        });
        // Tile 3, unlocked from level 3, passing "addmirandom".
        llAddmirandom.setOnClickListener(v -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("addmirandom");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });


        });
        // Tile 7, unlocked from level 7, passing "addsubdiv".
        llAddsubdiv.setOnClickListener(v -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("addsubdiv");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });


        });
        // Tile 8, always enabled once the level is not 1 to 7, passing "addsubmul".
        lladdsubmul.setOnClickListener(v -> {
            enargyUse = "no";
            PopupEnargy popupEnargy = new PopupEnargy(getActivity());
            popupEnargy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupEnargy.show();
            popupEnargy.setCanceledOnTouchOutside(false);
            popupEnargy.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (enargyUse.equalsIgnoreCase("yes")) {
                        if (Integer.parseInt(userenargy) >= 3)
                            useEnargy("addsubmul");
                        else
                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        });
        return binding.getRoot();
    }


    /**
     * Fetches the user's record from the server, copies it into preferences and refreshes the
     * labels. It is called from onResume and from the countdown's onFinish, so it also decides
     * whether the refill timer runs again.
     */
    private void updateEnargy() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("userlevelflag", "before api calling ");

        // The call is asynchronous. Its callbacks run later on the main thread, after this method
        // has returned.
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<ModalUpdateEnargy> call = apiService.updateEnargy(authToken, userId);
        call.enqueue(new Callback<ModalUpdateEnargy>() {
            @Override
            public void onResponse(Call<ModalUpdateEnargy> call, Response<ModalUpdateEnargy> response) {
                // A missing body (for example an HTTP 500 with no parseable JSON) is routed to
                // onFailure, which only logs, so the labels keep their old values.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // Only an empty error string counts as success. Any other error text leaves
                // preferences and labels untouched. All values are taken from the first element of
                // the response list.
                if (response.body().getError().equalsIgnoreCase("")) {
                    SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                    editor.putString(Constants.enargy, response.body().getResponse().get(0).getUpdateenergy());
                    editor.putString(Constants.nexttime, response.body().getResponse().get(0).getNexttime());
                    editor.putString(Constants.currenttime, response.body().getResponse().get(0).getCurrenttime());
                    editor.putString(Constants.totalScore, response.body().getResponse().get(0).getUserspoints());
                    editor.putString(Constants.totalHint1, response.body().getResponse().get(0).getHint1());
                    editor.putString(Constants.totalHint2, response.body().getResponse().get(0).getHint2());
                    // The level arrives as a string and is stored as an int. A non-numeric value
                    // makes parseInt throw before apply, so none of these edits is saved.
                    editor.putInt(String.valueOf(Constants.userLevel), Integer.parseInt(response.body().getResponse().get(0).getUserlevel()));
                    editor.putString(Constants.levelFlag, response.body().getResponse().get(0).getLevelflag());
                    editor.putString(Constants.removeAds, response.body().getResponse().get(0).getRemovead());
                    editor.putString(Constants.basicmode, response.body().getResponse().get(0).getBasicmode());
                    editor.putString(Constants.modaretmode, response.body().getResponse().get(0).getModeratemode());
                    editor.putString(Constants.advancemode, response.body().getResponse().get(0).getAdvancemode());
                    editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                    editor.putString(Constants.basicsubmode, response.body().getResponse().get(0).getBasicminusflag());
                    editor.putString(Constants.basicrandmode, response.body().getResponse().get(0).getBasicrandomflag());
                    editor.putString(Constants.modaretadmode, response.body().getResponse().get(0).getModerateplusflag());
                    editor.putString(Constants.modaretsubmode, response.body().getResponse().get(0).getModerateminusflag());
                    editor.putString(Constants.modaretmulmode, response.body().getResponse().get(0).getModeratemultiflag());
                    editor.putString(Constants.modaretdivmode, response.body().getResponse().get(0).getModeratediviflag());
                    editor.putString(Constants.modaretrandmode, response.body().getResponse().get(0).getModeraterandomflag());

                    editor.putString(Constants.basicSubemessage, response.body().getResponse().get(0).getBasicminusmessage());
                    editor.putString(Constants.basicRandmessage, response.body().getResponse().get(0).getBasicrandommessage());
                    editor.putString(Constants.modemessage, response.body().getResponse().get(0).getModemessage());
                    editor.putString(Constants.modarateAdmessage, response.body().getResponse().get(0).getModerateplusmessage());
                    editor.putString(Constants.modarateSubmessage, response.body().getResponse().get(0).getModerateminusmessage());
                    editor.putString(Constants.modarateMulmessage, response.body().getResponse().get(0).getModeratemultimessage());
                    editor.putString(Constants.modarateDivmessage, response.body().getResponse().get(0).getModeratedivimessage());
                    editor.putString(Constants.modarateRandmessage, response.body().getResponse().get(0).getModeraterandommessage());
                    editor.putString(Constants.advancemessage, response.body().getResponse().get(0).getAdvancemessage());
                    editor.putString(Constants.timeBoost, response.body().getResponse().get(0).getBoostertime());
                    // The freeze, skip and hint counts are capped at 1 for the per-game keys. For
                    // example, "4" stored freezes are saved as "1" while "0" stays "0". Hint 1 and
                    // 2 also keep their uncapped totals under totalHint1 and totalHint2.
                    if (Integer.parseInt(response.body().getResponse().get(0).getUsersfreeze()) > 1) {
                        editor.putString(Constants.timeBoostCount, "1");

                    } else {
                        editor.putString(Constants.timeBoostCount, response.body().getResponse().get(0).getUsersfreeze());

                    }
                    if (Integer.parseInt(response.body().getResponse().get(0).getSkip()) > 1) {
                        editor.putString(Constants.skipcount, "1");

                    } else {
                        editor.putString(Constants.skipcount, response.body().getResponse().get(0).getSkip());

                    }

                    if (Integer.parseInt(response.body().getResponse().get(0).getHint1()) > 1) {
                        editor.putString(Constants.hint1, "1");

                    } else {
                        editor.putString(Constants.hint1, response.body().getResponse().get(0).getHint1());

                    }
                    if (Integer.parseInt(response.body().getResponse().get(0).getHint2()) > 1) {
                        editor.putString(Constants.hint2, "1");

                    } else {
                        editor.putString(Constants.hint2, response.body().getResponse().get(0).getHint2());

                    }
                    if (Integer.parseInt(response.body().getResponse().get(0).getHint3()) > 1) {
                        editor.putString(Constants.hint3, "1");

                    } else {
                        editor.putString(Constants.hint3, response.body().getResponse().get(0).getHint3());

                    }


                    // apply writes to disk in the background, but the in-memory values are updated
                    // at once, so the reads just below already see the new data.
                    editor.apply();

                    txtDiamond.setText(Constants.loginSharedPreferences.getString(Constants.userDiamond, ""));
                    txtLevel.setText(String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0)));
                    txtEnargy.setText(Constants.loginSharedPreferences.getString(Constants.enargy, ""));
                    // Keeps the cached energy in step with the server, so the next tile tap checks
                    // this value.
                    userenargy = Constants.loginSharedPreferences.getString(Constants.enargy, "");
                    userLevelFlag = response.body().getResponse().get(0).getLevelflag();
                    userLevelFlag.equalsIgnoreCase("yes");


                    // Only an energy of exactly "0" starts the refill countdown and swaps the
                    // energy label for the time label. For example, "1" leaves the timer idle and
                    // the energy visible.
                    if (Constants.loginSharedPreferences.getString(Constants.enargy, "").equalsIgnoreCase("0")) {
                        // The timer uses the server's own current time rather than the device
                        // clock, so the remaining time does not depend on the phone's clock
                        // setting.
                        nextTime = response.body().getResponse().get(0).getNexttime();
                        currentTime = response.body().getResponse().get(0).getCurrenttime();
                        startTimer();
                        tvTime.setVisibility(View.VISIBLE);
                        txtEnargy.setVisibility(View.INVISIBLE);
                    } else {
                        tvTime.setVisibility(View.INVISIBLE);
                        txtEnargy.setVisibility(View.VISIBLE);
                    }

                    txtLevel.setText(String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0)));

                }
            }

            // Network errors and routed empty bodies end here. Nothing is retried, and the screen
            // shows whatever was stored before.
            @Override
            public void onFailure(Call<ModalUpdateEnargy> call, Throwable t) {

                Log.e("userlevelflag", "failer " + t.getMessage());

            }
        });
    }

    /**
     * Builds the refill countdown from the two server timestamps. Without a network it shows a
     * toast and starts nothing.
     */
    private void startTimer() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // The pattern must match the server's timestamp strings. A mismatch raises ParseException,
        // which is only printed, leaving difference at its previous value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = format.parse(nextTime);
            Date date2 = format.parse(currentTime);
            Log.e("difference", date1.getTime() + " " + date2.getTime());
            // For example, a nextTime of 10:15:00 and a currentTime of 10:05:00 give 600000 ms, so
            // the countdown starts at "10:00".
            difference = date1.getTime() - date2.getTime();
            Log.e("difference", String.valueOf(difference));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Swaps the energy background for the timer background while counting. onFinish restores
        // it.
        imgEnargyBack.setImageResource(R.drawable.ic_home_time_back);
        // Ticks every second and shows mm:ss. Minutes are taken mod 60, so whole hours are not
        // shown. For example, 3725000 ms shows "02:05". A countdown still running from an earlier
        // answer is stopped first, so only one runs.
        if (myCountdown != null) {
            myCountdown.cancel();
        }
        myCountdown = new CountDownTimer(difference, 1000) {


            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;
                Log.e("tvtimetext", f.format(min) + ":" + f.format(sec));
                tvTime.setText(f.format(min) + ":" + f.format(sec));

            }

            // When the countdown ends, the energy label returns and updateEnargy asks the server
            // again. If energy is still "0", that answer starts a new countdown, so the cycle
            // repeats until the server reports energy.
            public void onFinish() {
                tvTime.setVisibility(View.GONE);
                txtEnargy.setVisibility(View.VISIBLE);
                imgEnargyBack.setImageResource(R.drawable.energy);
                Log.e("onfinish", "on finine call select");

                updateEnargy();

            }
        }.start();
    }

    /**
     * Deducts energy on the server, may offer a rewarded-ad power-up, then opens SearchActivity.
     * flag is the tile's mode string, passed through unchanged as "flag".
     */
    private void useEnargy(String flag) {

        // Offline, nothing is deducted and no game opens.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog covers the screen until the server answers. Both callbacks dismiss
        // it, the empty-body case through onFailure.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Checking Energy..");
        dialog.show();

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // Asks the server to deduct 3, the same amount the tile handlers require before calling
        // here.
        Call<ModalCutEnargy> call = apiService.useEnargy(authToken, userId, "3");
        call.enqueue(new Callback<ModalCutEnargy>() {
            @Override
            public void onResponse(Call<ModalCutEnargy> call, Response<ModalCutEnargy> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                dialog.dismiss();
                Log.e("useenargytrack", response.body().getStatus());
                // The status is trimmed and compared case-insensitively. Any status other than
                // "success" closes the dialog and opens nothing.
                if (response.body().getStatus().trim().equalsIgnoreCase("success")) {
                    SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                    // Only the energy preference and userenargy are updated here. The labels are
                    // refreshed by onResume when this screen is shown again.
                    editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                    editor.apply();
                    userenargy = response.body().getResponse().get(0).getEnergy();
                    // The power-up offer appears only when a rewarded ad is already loaded.
                    // Otherwise the game opens directly with whatever PopupPower values are
                    // current.
                    if (Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                        PopupPower yesNoPopup = new PopupPower(getActivity());
                        yesNoPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        yesNoPopup.show();
                        yesNoPopup.setCanceledOnTouchOutside(false);

                        yesNoPopup.setOnDismissListener(di -> {
                            // On "no", the static extrapower is set to "cancle" before it is
                            // copied into the intent, so SearchActivity receives "cancle". Values
                            // other than "no" and "yes" open nothing.
                            if (PopupPower.extrapower.equalsIgnoreCase("no")) {
                                PopupPower.extrapower = "cancle";
                                Intent intent = new Intent(getActivity(), SearchActivity.class);
                                intent.putExtra("flag", flag);
                                intent.putExtra("extrapowerUse", PopupPower.extrapower);
                                intent.putExtra("extraPowerName", PopupPower.extrapowerName);
                                intent.putExtra("carryData", PopupPower.carryData);
                                intent.putExtra("userType", "Bot");
                                startActivity(intent);

                            }
                            // On "yes", the rewarded ad is shown and the game opens only from
                            // onAdvertRewardEarned. If the ad fails or closes without a reward,
                            // the empty callbacks leave the user on this screen with the energy
                            // already deducted.
                            if (PopupPower.extrapower.equalsIgnoreCase("yes")) {

                                Yodo1Mas.getInstance().showRewardedAd(getActivity());

                                Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
                                    @Override
                                    public void onAdOpened(Yodo1MasAdEvent event) {
                                        // Music stops when the ad opens. Nothing here restarts it.
                                        Constants.stopMusic();

                                    }

                                    @Override
                                    public void onAdvertRewardEarned(Yodo1MasAdEvent event) {

                                        // Here extrapower still holds "yes" when it is copied, so
                                        // SearchActivity gets the power-up. It is reset to
                                        // "cancle" only after the activity is started.
                                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                                        intent.putExtra("flag", flag);

                                        intent.putExtra("extrapowerUse", PopupPower.extrapower);
                                        intent.putExtra("extraPowerName", PopupPower.extrapowerName);
                                        intent.putExtra("userType", "Bot");
                                        intent.putExtra("carryData", PopupPower.carryData);
                                        startActivity(intent);
                                        PopupPower.extrapower = "cancle";
                                    }

                                    @Override
                                    public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
                                    }

                                    @Override
                                    public void onAdClosed(Yodo1MasAdEvent event) {
                                    }
                                });

                            }
                        });
                    } else {
                        // With no ad loaded, extrapower is passed as it currently stands and then
                        // reset to "cancle", so the next game does not inherit it.
                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                        intent.putExtra("flag", flag);
                        intent.putExtra("extrapowerUse", PopupPower.extrapower);
                        intent.putExtra("extraPowerName", PopupPower.extrapowerName);
                        intent.putExtra("userType", "Bot");
                        intent.putExtra("carryData", PopupPower.carryData);
                        startActivity(intent);
                        PopupPower.extrapower = "cancle";

                    }
                }

            }

            @Override
            public void onFailure(Call<ModalCutEnargy> call, Throwable t) {
                // Dismissing the dialog is the only recovery. The user sees no message and can tap
                // the tile again.
                dialog.dismiss();

            }
        });


    }


    /**
     * Spotlights the first tile with a guide that closes when that tile is tapped. It does not
     * record that the tour was seen, so the preference check in onCreateView decides whether it
     * appears again.
     */
    private void userTour() {
        new GuideView.Builder(getActivity())
                .setTitle("Levels")
                .setContentText("Select level")
                .setTargetView(llAdd)
                .setDismissType(DismissType.targetView)
                .build()
                .show();

    }
}
