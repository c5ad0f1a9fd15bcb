/*
 * Runs the main play screen: it shows the user's diamonds, level, energy, name and score, and
 * offers two ways to start a game. updateEnargy asks the server for the user's state, writes the
 * answer into the shared login preferences, and refreshes the labels; it runs when the view is
 * built and on every resume. When energy is "0", startTimer counts down to the server's next
 * refill time and calls updateEnargy again when it ends. Play-with-random needs 3 energy, may show
 * an interstitial ad, then steps through the rules and energy dialogs before useEnargy charges the
 * energy and opens SearchActivity. Play-with-friend needs 2 energy and, after an optional ad,
 * swaps FriendListFragment into the host container. The dialogs pass their answers back through
 * static string flags on RulesPopup, PopupPower and this class, which the dismiss listeners read
 * and reset.
 */
package com.game.mathappnew.ui.notifications;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.game.mathappnew.BottomNavigatoinActivity;
import com.game.mathappnew.CheckLevelActivity;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalCutEnargy.ModalCutEnargy;
import com.game.mathappnew.Modal.ModalSpinnerDate.ModalSpinnerDate;
import com.game.mathappnew.Modal.ModalUpdateEnargy.ModalUpdateEnargy;
import com.game.mathappnew.Popups.EnargyPopup;
import com.game.mathappnew.Popups.LevelUpPopup;
import com.game.mathappnew.Popups.LoginPopup;
import com.game.mathappnew.Popups.PopupEnargy;
import com.game.mathappnew.Popups.PopupPower;
import com.game.mathappnew.Popups.RulesPopup;
import com.game.mathappnew.RewardActivity;
import com.game.mathappnew.SearchActivity;
import com.game.mathappnew.SpinnerActivity;
import com.game.mathappnew.ui.FriendListFragment;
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
import java.util.Random;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentNotificationsBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * View references are copied out of the binding into fields so that the anonymous click listeners
 * and Retrofit callbacks below can reach them. Login and progress values come from
 * Constants.loginSharedPreferences rather than from fields, so other screens that write those
 * preferences are reflected here on the next read.
 */
public class PlayFragment extends Fragment {
    /**
     * The login prompt shown when a guest taps play-with-friend. A new instance is made and stored
     * here on each such tap.
     */
    public static LoginPopup cdd;
    TextView tvTime;
    /**
     * txtTime and tvTime are bound to the same view in onCreateView, so both names refer to the
     * one countdown label.
     */
    TextView txtLevel, txtName, txtTime;
    ImageView imgHome;
    TextView txtDiamond, txtFreeCoins, txtScore;
    LinearLayout playWithRandom, playWithFriend, relEnargy, relSpin, relWatch;
    RelativeLayout relLevel;
    LinearLayoutCompat relDiamond;
    /**
     * The refill countdown made by startTimer. It is kept so it can be cancelled before a new one
     * starts and when the view is destroyed.
     */
    private CountDownTimer myCountdown;
    int bannerCounter = 0;
    private CountDownTimer bannerCountDonw;
    private FragmentNotificationsBinding binding;
    /**
     * Server timestamps in "yyyy-MM-dd HH:mm:ss" form. updateEnargy copies them from an answer
     * whose energy is "0", and startTimer parses them.
     */
    private String nextTime, currentTime;
    /**
     * Milliseconds from currentTime to nextTime. It stays a field, so a failed parse leaves the
     * value from the previous timer in place.
     */
    private long difference;
    /**
     * Both are kept as strings, as stored in preferences. userenargy is parsed with
     * Integer.parseInt by the play-with-random checks, and it is reassigned after each
     * updateEnargy and useEnargy answer.
     */
    private String userDiamond, userenargy;
    /**
     * Energy parsed at tap time. Play-with-random compares it with 3 and play-with-friend compares
     * it with 2.
     */
    private int enargy;
    private String authToken;
    /**
     * Reset to "no" just before PopupEnargy is shown. Because it is public and static, the popup
     * side can change it, and the dismiss listener goes on to useEnargy only when it reads "yes".
     */
    public static String enargyUse;
    /**
     * Made once per view in onCreateView and reused by every updateEnargy answer that carries a
     * level-up flag, so its dismiss listener is replaced on each such answer.
     */
    private LevelUpPopup cdd1;
    private String userid;
    /**
     * Set when play-with-friend navigates. They hold the activity's fragment manager and the
     * FriendListFragment just put on screen.
     */
    private FragmentManager fragmentManager;
    private Fragment fm;
    /**
     * Read with the key String.valueOf(Constants.userLevel), the same expression updateEnargy uses
     * with putInt, so the read and the write use the same preference key.
     */
    private int userLevel;
    /**
     * Holds the levelflag string from the latest updateEnargy answer. Only "yes", compared without
     * regard to case, opens the level-up popup.
     */
    private String userLevelFlag = "no";

    private TextView txtEnargy;

    /**
     * Bounds and result of the ad draw. The defaults are overwritten from the startRange and
     * endRange preferences before each draw, and random lands in [min, max] inclusive. For
     * example, min 1 and max 5 give nextInt(5) + 1, which is 1 to 5.
     */
    private int min = 0, max = 5, random = 1;

    /**
     * Only logs; all view setup happens in onCreateView, which runs before this.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("fragmentcreate", "play fragment");
    }

    /**
     * Binds the views, shows the cached values from preferences, and wires every tile. It then
     * makes the level-up popup, starts the first server refresh and installs a default rewarded-ad
     * listener. The later callbacks read cdd1, authToken and userid, so those are set before
     * updateEnargy is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        tvTime = binding.tvTime;
        txtDiamond = binding.txtDiamond;
        // This is the same view already stored in tvTime.
        txtTime = binding.tvTime;
        txtLevel = binding.txtLevel;
        txtEnargy = binding.txtEnargy;
        playWithRandom = binding.relRandom;
        playWithFriend = binding.relFriend;
        relLevel = binding.relLevel;
        relDiamond = binding.relDaimond;
        relSpin = binding.relSpinner;
        relWatch = binding.relWatch;
        relEnargy = binding.homeEnargy;
        imgHome = binding.imgHome;
        txtName = binding.name;
        txtScore = binding.homeScore;

        // Fills the static preferences handle that the rest of this class and the Constants
        // helpers read. It has to be assigned before the preference reads just below.
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);

        // A missing key gives "" for the string values and 0 for the level. The empty strings are
        // then shown as they are in the labels.
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        userDiamond = Constants.loginSharedPreferences.getString(Constants.userDiamond, "");
        userenargy = Constants.loginSharedPreferences.getString(Constants.enargy, "");
        userLevel = Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0);

        // Cached values appear at once. updateEnargy later replaces them with the server's
        // numbers.
        txtDiamond.setText(userDiamond);
        txtLevel.setText(String.valueOf(userLevel));
        txtEnargy.setText(userenargy);

        // The energy tile needs a connection and a loaded rewarded ad. Energy of 20 or more counts
        // as full; below that, EnargyPopup opens, and when it is dismissed for any reason
        // updateEnargy fetches the new totals.
        relEnargy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Constants.isNetworkConnected(getActivity())) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
                } else {
                    if (!Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                        Toast.makeText(getActivity(), "Watch Video Not Ready, Try After Few Seconds!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Parses the label's current text, which is either the cached preference value
                    // or the last server value written by updateEnargy.
                    if (Integer.parseInt(txtEnargy.getText().toString()) >= 20) {
                        Toast.makeText(getActivity(), "You Have Full Enargy", Toast.LENGTH_LONG).show();
                    } else {
                        final EnargyPopup cdd = new EnargyPopup(getActivity());
                        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        cdd.show();
                        cdd.setCanceledOnTouchOutside(false);
                        cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                updateEnargy();
                            }
                        });
                    }
                }

            }
        });

        // The guided tour runs only while firstTimeGuide is not "over" and userOldOrNew is "new".
        // Nothing in this class writes firstTimeGuide.
        if (!Constants.loginSharedPreferences.getString(Constants.firstTimeGuide, "").equalsIgnoreCase("over")) {
            if (Constants.loginSharedPreferences.getString(Constants.userOldOrNew, "").equalsIgnoreCase("new")) {
                userTour();
            }
        }


        // Opens the reward screen with no check here.
        relWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RewardActivity.class);
                startActivity(intent);
            }
        });

        // Asks the server whether a spin is free before opening the spinner (see
        // checkSpinnerTime).
        relSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                checkSpinnerTime();
            }
        });

        // Play-with-random. It needs a connection and at least 3 energy. Whether an interstitial
        // comes first depends on ad load state, the removeAds preference, a random draw and
        // whether the user is new. Every route ends in the rules popup, then the energy popup,
        // then useEnargy("add").
        playWithRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Constants.isNetworkConnected(getActivity())) {
                    Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
                } else {
                    // Uses the userenargy field, not a fresh preference read. That field holds the
                    // value loaded in onCreateView or the latest server answer.
                    enargy = Integer.parseInt(userenargy);
                    if (enargy >= 3) {

                        // Installed on each tap, before showInterstitialAd may be called below. If
                        // an ad is shown, closing it starts this button's rules flow rather than
                        // the friend-list navigation set by the other button.
                        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
                            @Override
                            public void onAdOpened(Yodo1MasAdEvent event) {
                                // While the ad is on screen, the activity's static flag is raised
                                // and background music stops. onAdClosed reverses both.
                                BottomNavigatoinActivity.intertialAdopen = true;
                                Constants.stopMusic();
                            }

                            @Override
                            public void onAdClosed(Yodo1MasAdEvent event) {
                                BottomNavigatoinActivity.intertialAdopen = false;
                                Constants.playsound(getActivity());
                                // The rules popup cannot be cancelled by back or by touching
                                // outside, so the flow moves on only when it is dismissed.
                                final RulesPopup cdd = new RulesPopup(getActivity());
                                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                cdd.show();
                                cdd.setCanceledOnTouchOutside(false);
                                cdd.setCancelable(false);
                                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        // Only a "yes" left by RulesPopup continues. It is set
                                        // back to "no" at once so that a later dismissal does not
                                        // reuse this answer, and enargyUse is cleared before the
                                        // energy popup gets its own answer.
                                        if (RulesPopup.ruleThanks.equalsIgnoreCase("yes")) {
                                            RulesPopup.ruleThanks = "no";
                                            enargyUse = "no";
                                            final PopupEnargy cdd = new PopupEnargy(getActivity());
                                            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            cdd.show();
                                            cdd.setCanceledOnTouchOutside(false);
                                            cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    if (enargyUse.equalsIgnoreCase("yes")) {
                                                        // userenargy is read from preferences in onCreateView
                                                        // and set again from each updateEnargy and useEnargy
                                                        // answer, so this check and the one made on the tap
                                                        // both use the energy last heard from the server.
                                                        if (Integer.parseInt(userenargy) >= 3) {

                                                            useEnargy("add");
                                                        } else {
                                                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                    }
                                });
                            }

                            @Override
                            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

                            }
                        });

                        // The ad is considered only when one is already loaded; otherwise the
                        // rules popup opens at once (final else).
                        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {

                            // A removeAds value of "no" means ads are on. Any other stored value,
                            // including "", skips the ad.
                            if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {

                                // The range comes from preference strings set elsewhere, parsed
                                // fresh on each tap, so a change to those values applies on the
                                // next tap.
                                min = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.startRange, ""));
                                max = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.endRange, ""));

                                // the ad is shown only when the random draw is divisible by the configured divisor
                                random = new Random().nextInt((max - min) + 1) + min;
                                Log.e("randomads", random + " " + Constants.loginSharedPreferences.getString(Constants.devideBy, "1"));
                                // devideBy defaults to "1", which divides every draw. With min 1,
                                // max 5 and devideBy 2, draws of 2 and 4 qualify, which is 2 of
                                // the 5 values.
                                if (random % Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.devideBy, "1")) == 0) {
                                    // A new user who hits the draw still gets no ad here and goes
                                    // straight to the rules popup.
                                    if (Constants.loginSharedPreferences.getString(Constants.userOldOrNew, "").equalsIgnoreCase("new")) {
                                        final RulesPopup cdd = new RulesPopup(getActivity());
                                        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        cdd.show();
                                        cdd.setCanceledOnTouchOutside(false);
                                        cdd.setCancelable(false);
                                        cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                if (RulesPopup.ruleThanks.equalsIgnoreCase("yes")) {
                                                    RulesPopup.ruleThanks = "no";
                                                    enargyUse = "no";
                                                    final PopupEnargy cdd = new PopupEnargy(getActivity());
                                                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    cdd.show();
                                                    cdd.setCanceledOnTouchOutside(false);
                                                    cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialogInterface) {
                                                            if (enargyUse.equalsIgnoreCase("yes")) {
                                                                if (Integer.parseInt(userenargy) >= 3) {

                                                                    useEnargy("add");
                                                                } else {
                                                                    Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        }
                                                    });
                                                }

                                            }
                                        });
                                    } else {
                                        // The rules popup for this route is opened by the
                                        // listener's onAdClosed above, not here.
                                        Yodo1Mas.getInstance().showInterstitialAd(getActivity());
                                    }

                                } else {
                                    // The draw missed, so there is no ad and the same rules flow
                                    // opens directly.
                                    final RulesPopup cdd = new RulesPopup(getActivity());
                                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    cdd.show();
                                    cdd.setCanceledOnTouchOutside(false);
                                    cdd.setCancelable(false);
                                    cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            if (RulesPopup.ruleThanks.equalsIgnoreCase("yes")) {
                                                RulesPopup.ruleThanks = "no";
                                                enargyUse = "no";
                                                final PopupEnargy cdd = new PopupEnargy(getActivity());
                                                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                cdd.show();
                                                cdd.setCanceledOnTouchOutside(false);
                                                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        if (enargyUse.equalsIgnoreCase("yes")) {
                                                            if (Integer.parseInt(userenargy) >= 3) {

                                                                useEnargy("add");
                                                            } else {
                                                                Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }
                                                });
                                            }

                                        }
                                    });
                                }
                            } else {
                                // Ads are removed for this user, so the rules flow opens directly.
                                final RulesPopup cdd = new RulesPopup(getActivity());
                                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                cdd.show();
                                cdd.setCanceledOnTouchOutside(false);
                                cdd.setCancelable(false);
                                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        if (RulesPopup.ruleThanks.equalsIgnoreCase("yes")) {
                                            RulesPopup.ruleThanks = "no";
                                            enargyUse = "no";
                                            final PopupEnargy cdd = new PopupEnargy(getActivity());
                                            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            cdd.show();
                                            cdd.setCanceledOnTouchOutside(false);
                                            cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    if (enargyUse.equalsIgnoreCase("yes")) {
                                                        if (Integer.parseInt(userenargy) >= 3) {

                                                            useEnargy("add");
                                                        } else {
                                                            Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                    }
                                });
                            }
                        } else {
                            // No interstitial is loaded, so the rules flow opens directly.
                            final RulesPopup cdd = new RulesPopup(getActivity());
                            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            cdd.show();
                            cdd.setCanceledOnTouchOutside(false);
                            cdd.setCancelable(false);
                            cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    if (RulesPopup.ruleThanks.equalsIgnoreCase("yes")) {
                                        RulesPopup.ruleThanks = "no";
                                        enargyUse = "no";
                                        final PopupEnargy cdd = new PopupEnargy(getActivity());
                                        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        cdd.show();
                                        cdd.setCanceledOnTouchOutside(false);
                                        cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                if (enargyUse.equalsIgnoreCase("yes")) {
                                                    if (Integer.parseInt(userenargy) >= 3) {

                                                        useEnargy("add");
                                                    } else {
                                                        Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                        });
                                    }

                                }
                            });
                        }
                    } else {
                        // Below 3 energy, nothing else happens.
                        Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Play-with-friend. Guests get a login prompt; other users need at least 2 energy and then
        // move to the friend list, sometimes after an interstitial chosen by the same draw as
        // play-with-random.
        playWithFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loginType of "guest" blocks friend play. Any other value, including a missing
                // one, goes on to the energy check.
                if (Constants.loginSharedPreferences.getString(Constants.loginType, "").equalsIgnoreCase("guest")) {
                    cdd = new LoginPopup(getActivity(), "To play with your friends,\nPlease login with one\nof the following method.");
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdd.show();
                } else {
                    // This reads energy fresh from preferences on each tap, so it reflects the
                    // last updateEnargy or useEnargy response.
                    enargy = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.enargy, ""));
                    // Friend play needs 2 energy. No energy is charged on this path.
                    if (enargy >= 2) {

                        // Replaces the random-play listener if that was set earlier. Here, closing
                        // the ad moves to the friend list.
                        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
                            @Override
                            public void onAdOpened(Yodo1MasAdEvent event) {
                                Constants.stopMusic();
                                BottomNavigatoinActivity.intertialAdopen = true;

                            }

                            @Override
                            public void onAdClosed(Yodo1MasAdEvent event) {
                                BottomNavigatoinActivity.intertialAdopen = false;
                                Constants.playsound(getActivity());
                                // Replaces whatever the activity's navigation host shows and
                                // records it under the back-stack name "play", so going back
                                // returns to this screen.
                                fm = new FriendListFragment();
                                fragmentManager = getActivity().getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fm);
                                fragmentTransaction.addToBackStack("play");
                                fragmentTransaction.commit();
                            }

                            @Override
                            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

                            }
                        });

                        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {

                            if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {
                                min = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.startRange, ""));
                                max = Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.endRange, ""));

                                // the ad is shown only when the random draw is divisible by the configured divisor
                                random = new Random().nextInt((max - min) + 1) + min;
                                Log.e("randomads", random + " " + Constants.loginSharedPreferences.getString(Constants.devideBy, "1"));
                                // Same draw as play-with-random. For example, with a range of 1 to
                                // 5 and devideBy 2, draws of 2 or 4 show the ad and the friend
                                // list opens once it closes. There is no new-user exception on
                                // this button.
                                if (random % Integer.parseInt(Constants.loginSharedPreferences.getString(Constants.devideBy, "1")) == 0) {
                                    Yodo1Mas.getInstance().showInterstitialAd(getActivity());
                                } else {
                                    // A missed draw skips the ad and opens the friend list
                                    // directly.
                                    fm = new FriendListFragment();
                                    fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fm);
                                    fragmentTransaction.addToBackStack("play");
                                    fragmentTransaction.commit();
                                }
                            } else {
                                // Ads removed, so the friend list opens directly.
                                fm = new FriendListFragment();
                                fragmentManager = getActivity().getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fm);
                                fragmentTransaction.addToBackStack("play");
                                fragmentTransaction.commit();
                            }
                        } else {
                            // No interstitial loaded, so the friend list opens directly.
                            fm = new FriendListFragment();
                            fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fm);
                            fragmentTransaction.addToBackStack("play");
                            fragmentTransaction.commit();
                        }
                    } else {
                        // Below 2 energy, nothing else happens.
                        Toast.makeText(getActivity(), "You don't have enough energy", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Made once here and reused by every updateEnargy answer while this view lives.
        cdd1 = new LevelUpPopup(getActivity());
        cdd1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // First refresh for this view. onResume calls updateEnargy too, so on first display the
        // server is asked twice.
        updateEnargy();

        // The diamond tile clicks the activity's static shop button instead of navigating itself.
        relDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomNavigatoinActivity.btnShop.performClick();
            }
        });

        // The level tile opens CheckLevelActivity.
        relLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CheckLevelActivity.class);
                startActivity(intent);
            }
        });

        // A default rewarded-ad listener that only stops the music when an ad opens. useEnargy
        // installs its own listener, which replaces this one, before a rewarded ad is meant to
        // grant a power.
        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {
                Log.e("playsound", "playfragment is call");
                Constants.stopMusic();

            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

            }

            @Override
            public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refill countdown ends on this view's binding, so it stops with the view. The next
        // view's updateEnargy starts it again while the energy is still 0.
        if (myCountdown != null) {
            myCountdown.cancel();
        }
        // The view hierarchy is released here. onResume and the countdown's onFinish both read
        // binding, which is why the countdown is cancelled above.
        binding = null;
    }

    /**
     * Fetches the user's state for authToken and userid, writes it into preferences in one editor,
     * and redraws the labels from those preferences. It opens the level-up popup when flagged and
     * starts the refill countdown when energy is "0". Without a connection it only shows a toast.
     */
    private void updateEnargy() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("userlevelflag", "before api calling play screen" + authToken + " " + userid);
            ApiClient.getClient().create(ApiService.class).updateEnargy(
                    authToken, userid).
                    enqueue(new Callback<ModalUpdateEnargy>() {
                        @Override
                        public void onResponse(Call<ModalUpdateEnargy> call, Response<ModalUpdateEnargy> response) {
                            // A missing body, such as from a non-2xx status, goes to onFailure,
                            // which only logs and leaves the screen as it was.
                            if (response.body() == null) {
                                onFailure(call, new Throwable("HTTP " + response.code()));
                                return;
                            }
                            Log.e("userlevelflag", "enter api calling ");
                            // An empty error string means success, and any other value leaves the
                            // screen and preferences untouched. Retrofit gives a null body for
                            // non-2xx responses, which takes the failure path above. This path
                            // also needs getResponse() to hold at least one element.
                            if (response.body().getError().equalsIgnoreCase("")) {
                                SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                                // Every field is taken from the first element of the response
                                // list.
                                editor.putString(Constants.enargy, response.body().getResponse().get(0).getUpdateenergy());
                                editor.putString(Constants.nexttime, response.body().getResponse().get(0).getNexttime());
                                editor.putString(Constants.currenttime, response.body().getResponse().get(0).getCurrenttime());
                                editor.putString(Constants.totalScore, response.body().getResponse().get(0).getUserspoints());
                                editor.putString(Constants.totalHint1, response.body().getResponse().get(0).getHint1());
                                editor.putString(Constants.totalHint2, response.body().getResponse().get(0).getHint2());
                                // The level arrives as a string and is stored as an int under the
                                // same key onCreateView and onResume read.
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

                                //profile picture update

                                try {
                                    // The picture URL comes from preferences, not from this
                                    // answer. Any exception from the load is swallowed so the rest
                                    // of the update goes on.
                                    Glide.with(getActivity()).load(Constants.loginSharedPreferences.getString(Constants.profile_pic, "")).dontAnimate().circleCrop().into(imgHome);
                                } catch (Exception e) {

                                }
                                txtName.setText(Constants.loginSharedPreferences.getString(Constants.firstname, ""));
                                // The score label shows getPoints. The value stored as totalScore
                                // comes from getUserspoints, a different field.
                                txtScore.setText(response.body().getResponse().get(0).getPoints());


                                // The freeze count, and the skip and hint counts below, are each
                                // stored capped at 1. For example, "4" is stored as "1", while "0"
                                // or "1" is stored as received.
                                if (Integer.parseInt(response.body().getResponse().get(0).getUsersfreeze()) > 1) {
                                    editor.putString(Constants.timeBoostCount, "1");
                                } else {
                                    editor.putString(Constants.timeBoostCount, response.body().getResponse().get(0).getUsersfreeze());
                                }
                                //if skip power is greater than one not then equal one
                                if (Integer.parseInt(response.body().getResponse().get(0).getSkip()) > 1) {
                                    editor.putString(Constants.skipcount, "1");
                                } else {
                                    editor.putString(Constants.skipcount, response.body().getResponse().get(0).getSkip());
                                }
                                //if hint1 is greater than one not then equal one
                                if (Integer.parseInt(response.body().getResponse().get(0).getHint1()) > 1) {
                                    editor.putString(Constants.hint1, "1");
                                } else {
                                    editor.putString(Constants.hint1, response.body().getResponse().get(0).getHint1());
                                }
                                //if hint2 is greater than one not then equal one
                                if (Integer.parseInt(response.body().getResponse().get(0).getHint2()) > 1) {
                                    editor.putString(Constants.hint2, "1");
                                } else {
                                    editor.putString(Constants.hint2, response.body().getResponse().get(0).getHint2());
                                }
                                //if hint3 is greater than one not then equal one
                                if (Integer.parseInt(response.body().getResponse().get(0).getHint3()) > 1) {
                                    editor.putString(Constants.hint3, "1");
                                } else {
                                    editor.putString(Constants.hint3, response.body().getResponse().get(0).getHint3());
                                }
                                // apply updates the in-memory preferences at once, so the reads
                                // just below already see the new values even though the disk write
                                // happens later.
                                editor.apply();
                                // The labels are filled from preferences rather than straight from
                                // the answer, and userenargy is refreshed so the next
                                // play-with-random check uses the server's count.
                                txtDiamond.setText(Constants.loginSharedPreferences.getString(Constants.userDiamond, ""));
                                txtLevel.setText(String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0)));
                                txtEnargy.setText(Constants.loginSharedPreferences.getString(Constants.enargy, ""));
                                userenargy = Constants.loginSharedPreferences.getString(Constants.enargy, "");

                                // With 1 or more energy, the count is shown and the timer label
                                // hidden. The "0" check below then covers the other case.
                                if (Integer.parseInt(txtEnargy.getText().toString()) >= 1) {
                                    tvTime.setVisibility(View.GONE);
                                    txtEnargy.setVisibility(View.VISIBLE);
                                }

                                userLevelFlag = response.body().getResponse().get(0).getLevelflag();
                                // When LevelUpPopup.enter is true, the popup is not shown again,
                                // but its dismiss listener is still replaced. Dismissing it
                                // reports the stored level through checkUserLevels and clears
                                // enter on success or failure alike.
                                if (userLevelFlag.equalsIgnoreCase("yes")) {

                                    if (!LevelUpPopup.enter) {
                                        cdd1.show();

                                    }
                                    cdd1.setCanceledOnTouchOutside(false);
                                    cdd1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            // Sends the level just written by this answer, read
                                            // back from preferences.
                                            ApiClient.getClient().create(ApiService.class).checkUserLevels(
                                                    authToken, userid, String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0))).
                                                    enqueue(new Callback<ResponseBody>() {
                                                        @Override
                                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                            LevelUpPopup.enter = false;
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                            LevelUpPopup.enter = false;
                                                        }
                                                    });
                                        }
                                    });
                                }

                                // Only the exact string "0" starts the countdown. The two
                                // timestamps are copied from this same answer first, because
                                // startTimer reads them from fields.
                                if (Constants.loginSharedPreferences.getString(Constants.enargy, "").equalsIgnoreCase("0")) {
                                    nextTime = response.body().getResponse().get(0).getNexttime();
                                    currentTime = response.body().getResponse().get(0).getCurrenttime();
                                    startTimer();
                                    tvTime.setVisibility(View.VISIBLE);
                                    txtEnargy.setVisibility(View.GONE);
                                } else {
                                    tvTime.setVisibility(View.GONE);
                                    txtEnargy.setVisibility(View.VISIBLE);
                                }
                                // Writes the same level text already set above.
                                txtLevel.setText(String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0)));
                            }
                        }

                        @Override
                        public void onFailure(Call<ModalUpdateEnargy> call, Throwable t) {
                            // Failures are only logged, so the screen keeps showing cached values.
                            Log.e("userlevelflag", "failer " + t.getMessage());
                        }
                    });
        }
    }

    /**
     * Turns the server's two timestamps into a countdown on the timer label. When it ends, the
     * energy count comes back and updateEnargy runs, which starts a new countdown if the server
     * still reports "0". Without a connection no timer starts.
     */
    private void startTimer() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            // Both strings are parsed with the same pattern and default time zone, so the
            // difference depends only on the two clock readings.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = format.parse(nextTime);
                d2 = format.parse(currentTime);
                Log.e("difference", d1.getTime() + " " + d2.getTime());
                // Get msec from each, and subtract.
                difference = d1.getTime() - d2.getTime();
                Log.e("difference", String.valueOf(difference));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Counts down the server-given gap in 1 s ticks. Worked example: currenttime 10:00:00
            // and nexttime 10:05:30 on the same day give 330000 ms, shown as 05:30. If either
            // parse fails, difference keeps its earlier value (0 on first use), and the timer
            // finishes almost at once. A countdown still running from an earlier answer is stopped
            // first, so only one runs.
            if (myCountdown != null) {
                myCountdown.cancel();
            }
            myCountdown = new CountDownTimer(difference, 1000) {
                public void onTick(long millisUntilFinished) {
                    NumberFormat f = new DecimalFormat("00");
                    // The minutes are taken modulo 60, so hours are dropped. For example, 3725000
                    // ms is 1 h 2 min 5 s and is shown as "02:05".
                    long min = (millisUntilFinished / 60000) % 60;
                    long sec = (millisUntilFinished / 1000) % 60;
                    Log.e("tvtimetext", f.format(min) + ":" + f.format(sec));
                    tvTime.setText(f.format(min) + ":" + f.format(sec));

                }

                // The countdown ended, so the energy count replaces the timer and the server is
                // asked again for the refilled value.
                public void onFinish() {
                    binding.tvTime.setVisibility(View.GONE);
                    binding.txtEnargy.setVisibility(View.VISIBLE);

                    updateEnargy();

                }
            }.start();
        }
    }

    /**
     * Runs each time the screen comes back, for example after the shop or a game. It redraws
     * diamonds from preferences, shows the banner when removeAds is "no", and refreshes the rest
     * from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.txtDiamond.setText(Constants.loginSharedPreferences.getString(Constants.userDiamond, ""));
        if (Constants.loginSharedPreferences.getString(Constants.removeAds, "").equalsIgnoreCase("no")) {
            ((MyApplication) getActivity().getApplication()).showYodoBanner(binding.llBannerAds);
        }
        updateEnargy();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }

    /**
     * Asks the server whether a spin is available and blocks the screen with a non-cancellable
     * progress dialog until the answer arrives. Both the success and failure paths dismiss it.
     */
    private void checkSpinnerTime() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            final ProgressDialog progressDoalog = ProgressDialog.show(getActivity(), "", "Please Wait..", true);
            progressDoalog.setCancelable(false);
            progressDoalog.setCanceledOnTouchOutside(false);
            ApiClient.getClient().create(ApiService.class).checkSpinner(
                    authToken,
                    userid).enqueue(new Callback<ModalSpinnerDate>() {
                @Override
                public void onResponse(Call<ModalSpinnerDate> call, Response<ModalSpinnerDate> response) {
                    // A missing body or an empty list goes to onFailure, which only dismisses the
                    // dialog and shows nothing else.
                    if (response.body() == null || response.body().getResponse().isEmpty()) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    progressDoalog.dismiss();

                    // Only a flag of "available" opens SpinnerActivity, passing the server's used
                    // and total spin counts. Any other value shows the come-back toast.
                    if (response.body().getResponse().get(0).getFlag().equalsIgnoreCase("available")) {
                        Intent intent = new Intent(getActivity(), SpinnerActivity.class);
                        intent.putExtra("spinnerCount", response.body().getResponse().get(0).getSpinnercount());
                        intent.putExtra("spinnertotalcount", response.body().getResponse().get(0).getTotalspinner());
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "Come Back Tomorrow!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ModalSpinnerDate> call, Throwable t) {
                    progressDoalog.dismiss();
                }
            });
        }
    }

    /**
     * Highlights the play-with-random tile with a guide overlay that closes when the user taps
     * that tile.
     */
    private void userTour() {
        GuideView mGuideView = new GuideView.Builder(getActivity())
                .setTitle("Let's Start")
                .setContentText("Play With Random Player")
                .setTargetView(playWithRandom)
                .setDismissType(DismissType.targetView)
                .build();
        mGuideView.show();

    }

    /**
     * Charges energy on the server, sending the literal "3", which matches the minimum checked
     * before this is called. On success it stores the new energy and starts a bot match in
     * SearchActivity. If a rewarded ad is loaded, PopupPower first offers a power that needs the
     * ad. flag is passed through to SearchActivity unchanged.
     */
    private void useEnargy(final String flag) {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Checking Energy..");
            dialog.show();

            ApiClient.getClient().create(ApiService.class).useEnargy(
                    authToken, userid, "3"
            ).enqueue(new Callback<ModalCutEnargy>() {
                @Override
                public void onResponse(Call<ModalCutEnargy> call, Response<ModalCutEnargy> response) {
                    // A missing body goes to onFailure, which only dismisses the progress dialog.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    dialog.dismiss();
                    // Success is the status text trimmed and compared without regard to case. Any
                    // other status dismisses the dialog and does nothing else.
                    if (response.body().getStatus().trim().equalsIgnoreCase("success")) {
                        SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                        // The new energy goes to both preferences and userenargy, so the next
                        // play-with-random check sees the reduced value without waiting for
                        // updateEnargy.
                        editor.putString(Constants.enargy, response.body().getResponse().get(0).getEnergy());
                        editor.apply();
                        userenargy = response.body().getResponse().get(0).getEnergy();
                        // The power popup is offered only when a rewarded ad is ready. Otherwise
                        // the match starts at once (else branch).
                        if (Yodo1Mas.getInstance().isRewardedAdLoaded()) {
                            final PopupPower cdd = new PopupPower(getActivity());
                            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            cdd.show();
                            cdd.setCanceledOnTouchOutside(false);
                            cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    // On "no", extrapower is set to "cancle" before it is put in
                                    // the intent, so SearchActivity receives "cancle" rather than
                                    // "no".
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
                                    // On "yes", the rewarded ad is shown and a reward listener
                                    // replaces the one from onCreateView. SearchActivity then
                                    // starts only from onAdvertRewardEarned, receiving "yes", so
                                    // an ad closed without a reward starts nothing. extrapower is
                                    // reset to "cancle" after the intent is built.
                                    if (PopupPower.extrapower.equalsIgnoreCase("yes")) {
                                        Yodo1Mas.getInstance().showRewardedAd(getActivity());
                                        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
                                            @Override
                                            public void onAdOpened(Yodo1MasAdEvent event) {
                                                Constants.stopMusic();
                                            }

                                            @Override
                                            public void onAdClosed(Yodo1MasAdEvent event) {

                                            }

                                            @Override
                                            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

                                            }

                                            @Override
                                            public void onAdvertRewardEarned(Yodo1MasAdEvent event) {
                                                Intent intent = new Intent(getActivity(), SearchActivity.class);
                                                intent.putExtra("flag", flag);
                                                intent.putExtra("extrapowerUse", PopupPower.extrapower);
                                                intent.putExtra("extraPowerName", PopupPower.extrapowerName);
                                                intent.putExtra("userType", "Bot");
                                                intent.putExtra("carryData", PopupPower.carryData);
                                                startActivity(intent);
                                                PopupPower.extrapower = "cancle";
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // With no rewarded ad, the match starts with whatever PopupPower's
                            // static fields currently hold, and extrapower is reset to "cancle"
                            // after the intent is built.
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
                    dialog.dismiss();
                }
            });
        }

    }
}
