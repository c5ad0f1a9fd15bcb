/*
 * Shows a dialog with another player's profile picture, name, score, match counts and average
 * answer, and lets the viewer open that player's profile or send a friend request. The constructor
 * only stores the values. onCreate inflates the layout, fills the views, reads the auth token from
 * the LoginPrefs preferences and wires the two buttons. The friendornot code sets the button's
 * look and decides whether a request is sent: "0" shows Add Friend, "2" shows a disabled Pending
 * button, and any other value shows Friends. The static fields friendrequest, cdd and from are
 * shared by every instance and outlive the dialog.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.ui.dashboard.ProfileFragment;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.LeaderPopupBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardPopup extends Dialog {
    LeaderPopupBinding binding;
    LinearLayout btnViewProfile;
    TextView txtScore, txtWin, txtLoss, txtMatch, txtLeaderPopupAv;
    String image, name, score, friendornot,userId,friendId,avrageAns;
    String played,win,loss;
    /**
     * Starts as "1" and becomes "clicked" after the server answers a friend request. Because it is
     * static, the value is shared by all popups and keeps its last setting after dismissal.
     */
    public static String friendrequest = "1";
    /**
     * Holds the last login prompt opened for a guest; each guest tap replaces it with a new
     * dialog.
     */
    public static LoginPopup cdd;
    public Activity c;
    private FragmentManager fragmentManager;
    private String authToken;
    private Fragment profileFragment;
    /**
     * Static, so each new popup overwrites it. It becomes the back stack entry name when the
     * profile fragment is opened.
     */
    public static String from;
    /**
     * The activity must also be an AppCompatActivity, because the profile button casts it to one
     * to get the support fragment manager.
     */
    public LeaderBoardPopup(@NonNull FragmentActivity c,String userId,String friendId ,String image, String name, String score,String played,
                            String win,String loss,String friendornot,String avrageAns,String from) {
        super(c);
        this.c = c;
        this.image = image;
        this.name = name;
        this.score = score;
        this.played = played;
        this.win=win;
        this.loss=loss;
        this.friendornot=friendornot;
        this.userId=userId;
        this.friendId=friendId;
        LeaderBoardPopup.from=from;
        this.avrageAns=avrageAns;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LeaderPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        txtLoss=binding.loss;
        txtWin=binding.win;
        txtMatch=binding.matches;
        txtScore=binding.tvScore;
        txtLeaderPopupAv=binding.txtLeaderPopupAv;
        btnViewProfile=binding.btnViewProfile;
        try{
            txtLeaderPopupAv.setText(avrageAns);
        }catch (Exception ex){

        }

        // Reassigns the shared static preferences handle before reading. A missing token reads as
        // an empty string and is still sent with the friend request.
        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
       try {
           // A failed image load falls back to the placeholder. Any exception thrown while setting
           // up the load is swallowed, so the rest of the dialog still fills in.
           Glide.with(c).load(image).placeholder(R.drawable.ic_user_placeholder).dontAnimate().circleCrop().into(binding.profilePic);
       }catch ( Exception e){

       }
        binding.friendname.setText(name);
        binding.tvScore.setText(score);
        binding.matches.setText(played);
        binding.win.setText(win);
        binding.loss.setText(loss);

        btnViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline nothing is replaced, and the dialog stays open with only a toast.
                if (Constants.isNetworkConnected(c)){
                    profileFragment = new ProfileFragment();
                    fragmentManager = ((AppCompatActivity) c).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Bundle bundle = new Bundle();
                    bundle.putString("friendId",friendId);
                    bundle.putString("friendornot", friendornot);
                    profileFragment.setArguments(bundle);
                    // Replacing the bottom navigation host and adding the transaction to the back
                    // stack lets the back button return to the previous screen. The popup is
                    // dismissed right after the commit.
                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, profileFragment);
                    fragmentTransaction.addToBackStack(from);
                    fragmentTransaction.commit();
                    dismiss();
                }else {
                    Toast.makeText(c, c.getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String logintype = Constants.loginSharedPreferences.getString(Constants.loginType, "");
                // Guests cannot send requests, so they get a login prompt instead, and this popup
                // stays open under it.
                if (logintype.equalsIgnoreCase("guest")) {
                    cdd = new LoginPopup(c, "To play with your friends, \nPlease login with one \nof the following method.");
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdd.show();
                } else {
                    // The button is disabled before the network and status checks. So an offline
                    // tap, or a tap on a Friends or Pending entry, leaves it disabled for the rest
                    // of this dialog.
                    binding.btnAddFriend.setEnabled(false);
                    if (Constants.isNetworkConnected(c)){
                        // Only codes other than "1" and "2" send a request, so a user shown as
                        // Friends or Pending triggers no call.
                        if (!friendornot.equalsIgnoreCase("1") && !friendornot.equalsIgnoreCase("2")) {
                            ProgressDialog progress = ProgressDialog.show(c, "", "Please Wait..", true);
                            ApiClient.getClient().create(ApiService.class).sendRequest(authToken, userId, friendId).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    progress.dismiss();
                                    friendrequest = "clicked";
                                    binding.btnAddFriend.setEnabled(false);
                                    dismiss();
                                }

                                @Override
                                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                    progress.dismiss();
                                    binding.btnAddFriend.setEnabled(true);
                                    dismiss();
                                }
                            });
                        }
                    }else {
                        Toast.makeText(c, c.getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Runs once per onCreate. The label never changes after a request succeeds, because the
        // dialog is dismissed instead.
        if (friendornot.equalsIgnoreCase("0")) {
            binding.btnFriendIcon.setImageResource(R.drawable.ic_friend_add);
            binding.btnfriendtext.setText("Add Friend");
        } else if (friendornot.equalsIgnoreCase("2")) {
            binding.btnFriendIcon.setImageResource(R.drawable.ic_friend_peding);
            binding.btnfriendtext.setText("Pending");
            binding.btnAddFriend.setEnabled(false);
        } else {
            binding.btnFriendIcon.setImageResource(R.drawable.ic_friend);
            binding.btnfriendtext.setText("Friends");
        }
    }
}
