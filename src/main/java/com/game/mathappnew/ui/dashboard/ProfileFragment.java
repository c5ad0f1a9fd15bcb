/*
 * Shows a player profile: the signed-in user's own, or another player's when the arguments carry a
 * non-empty "friendId". onCreateView binds the views and reads the uid and auth token from the
 * "LoginPrefs" preferences. It then picks the own-or-other layout from the arguments, wires the
 * click handlers and finally calls getProfile. getProfile fetches the profile asynchronously with
 * Retrofit and fills the views from the first element of the response list. The request button's
 * visible label doubles as its state, because its click handler branches on the text it currently
 * shows.
 */
package com.game.mathappnew.ui.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.game.mathappnew.CheckLevelActivity;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalUserProfile.ModalProfile;
import com.game.mathappnew.NotificationHistoryActivity;
import com.game.mathappnew.ui.FriendListFragment;
import com.game.mathappnew.ui.ManageRequestFragment;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentDashboardBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentDashboardBinding binding;
    TextView userName, emailId, txtScore, txtLevel, txtHint1, txtSkip,txtHint2,
            txtMatch, txtWin, txtLoss, txt50, txtProfileId,txtTimeFreeze;
    ImageView profilePic;
    ImageView imgShare,imgNotification,imgLevel;
    /**
     * Non-empty only when the caller passed a friendId argument; it is then the receiver of a
     * friend request.
     */
    String friendId;
    private String authToken;
    /**
     * Starts as the signed-in uid and is replaced by friendId when another player is shown;
     * getProfile reads it to choose whose profile to load.
     */
    String userid;
    LinearLayout middleInfo;
    /**
     * Read as "0" for not yet friends, "2" for a pending request, and any other value as already
     * friends.
     */
    String friendornot;
    /**
     * Always the signed-in uid, kept apart from userid because userid may be overwritten with the
     * friend's id.
     */
    String useridfriendRequest;
    TextView txtRequest,txtFriendList;
    private Fragment fm;
    private FragmentManager fragmentManager;
    /**
     * Bound to the same view as txtFriendList, so both names refer to one widget.
     */
    private TextView btnFriendList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        txtLevel = binding.txtLevel;
        txtScore = binding.txtScore;
        txtHint1 = binding.txtHint1Count;
        txtHint2 = binding.txtHint2Count;
        txtTimeFreeze = binding.txtFreezeCount;
        txtSkip = binding.txtSkipCount;
        txtMatch = binding.txtMatch;
        txtWin = binding.txtWin;
        txtLoss = binding.txtLoss;
        txt50 = binding.txt50;
        txtProfileId = binding.txtProfileId;
        userName = binding.tvProfileName;
        profilePic = binding.imgProfile;
        emailId = binding.tvProfileEmail;
        imgShare = binding.imgShare;
        txtRequest = binding.txtRequest;
        txtFriendList = binding.txtFriendList;
        middleInfo = binding.middleInfo;
        btnFriendList = binding.txtFriendList;
        imgNotification = binding.imgNotificaion;
        imgLevel = binding.imgLevel;
        // Stores the preferences in the shared static field of Constants so the reads below and
        // the later click handler all use the same instance.
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        // The level is read with String.valueOf(Constants.userLevel) as its key and shows 0 when
        // nothing is stored.
        txtLevel.setText(String.valueOf(Constants.loginSharedPreferences.getInt(String.valueOf(Constants.userLevel), 0)));
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        useridfriendRequest = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        Log.e("userdetails", userid);

        imgLevel.setOnClickListener(v -> startActivity(new Intent(getActivity(), CheckLevelActivity.class)));
        // With no arguments or no "friendId" key, a null is dereferenced here. The catch block
        // then falls back to the own-profile layout.
        try {
            friendId = getArguments().getString("friendId");
            friendornot = getArguments().getString("friendornot");
            // A non-empty friendId means another player's profile. The middle info and the
            // friend-list button are hidden, and the request button is shown.
            if (!friendId.equalsIgnoreCase("")) {
                middleInfo.setVisibility(View.GONE);
                txtRequest.setVisibility(View.VISIBLE);
                txtFriendList.setVisibility(View.GONE);
                // Must happen before getProfile runs at the end of onCreateView, otherwise the
                // signed-in user's profile would load instead.
                userid = friendId;

                // Example: friendornot "0" gives an enabled "Add Friend", "2" gives a disabled
                // "Pending", and "1" gives a disabled "Friends".
                if (friendornot.equalsIgnoreCase("0")) {
                    txtRequest.setText("Add Friend");
                    txtRequest.setEnabled(true);
                    Log.e("trackclick", "friend will click ");
                } else if (friendornot.equalsIgnoreCase("2")) {
                    txtRequest.setText("Pending");
                    txtRequest.setEnabled(false);
                } else {
                    txtRequest.setText("Friends");
                    txtRequest.setEnabled(false);
                }
                emailId.setVisibility(View.GONE);
                txtFriendList.setVisibility(View.GONE);
            } else {
                // Own profile: txtRequest is made visible and relabelled, but the net effect of
                // this branch is that it ends up hidden.
                middleInfo.setVisibility(View.VISIBLE);
                txtRequest.setVisibility(View.VISIBLE);
                txtRequest.setText("Manage Friend Requests");
                txtRequest.setVisibility(View.GONE);
                txtFriendList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("trackclick", "error " + e.getMessage());
            // Unlike the else branch, txtRequest stays visible here with the "Manage Friend
            // Requests" label, so tapping it opens ManageRequestFragment.
            middleInfo.setVisibility(View.VISIBLE);
            txtRequest.setVisibility(View.VISIBLE);
            txtRequest.setText("Manage Friend Requests");
            txtFriendList.setVisibility(View.VISIBLE);
        }
                imgNotification.setOnClickListener(v-> {startActivity(new Intent(getActivity(),NotificationHistoryActivity.class));});
                // Only two labels trigger anything. "Pending" and "Friends" fall through both
                // checks, and their button is disabled anyway.
                txtRequest.setOnClickListener(v -> {
                    if (txtRequest.getText().toString().equalsIgnoreCase("Manage Friend Requests")) {
                        fm = new ManageRequestFragment();
                        fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
                        // Swaps the bottom-navigation host container's content and records the
                        // transaction under "profile", so Back returns to this profile.
                        mFragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fm);
                        mFragmentTransaction.addToBackStack("profile");
                        mFragmentTransaction.commit();
                    } else if (txtRequest.getText().toString().equalsIgnoreCase("Add Friend")) {

                        // The guest check only logs; the request below is still sent for guest
                        // accounts.
                        if (Constants.loginSharedPreferences.getString(Constants.loginType, "").equalsIgnoreCase("guest")) {
                            Log.e("trackclick", "show popup");
                        }
                        // Disabled before the call so repeated taps cannot send duplicate
                        // requests. It is re-enabled only in onFailure, which an error status
                        // also takes.
                        txtRequest.setEnabled(false);
                        // The blocking dialog is dismissed on every path, because both the success
                        // path and onFailure call dismiss.
                        final ProgressDialog progress = ProgressDialog.show(getActivity(), "", "Please Wait..", true);
                        ApiService apiService = ApiClient.getClient().create(ApiService.class);
                        // Sends a request from the signed-in uid (useridfriendRequest) to
                        // friendId; userid is not used here because it already holds the friend's
                        // id.
                        Call<ResponseBody> requestCall = apiService.sendRequest(authToken, useridfriendRequest, friendId);
                        requestCall.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                // Retrofit gives a null body for non-2xx responses. Such a
                                // response is routed to onFailure with a message such as "HTTP
                                // 500" for a status of 500.
                                if (response.body() == null) {
                                    onFailure(call, new Throwable("HTTP " + response.code()));
                                    return;
                                }
                                Log.e("cardrequest", "api call success");
                                progress.dismiss();
                                // Matches the label used for friendornot "2", so the screen now
                                // looks as it would on a later visit with a pending request.
                                txtRequest.setText("Pending");
                                txtRequest.setEnabled(false);
                            }

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                progress.dismiss();
                                Log.e("cardrequest", "api call fail" + t.getMessage());
                                // Lets the user retry after a failed or error response, since the
                                // button was disabled before the call.
                                txtRequest.setEnabled(true);

                                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                });

        // Uses the same replace-and-back-stack pattern as the manage-requests branch, but opens
        // FriendListFragment.
        btnFriendList.setOnClickListener(v -> {
            fm = new FriendListFragment();
            fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fm);
            mFragmentTransaction.addToBackStack("profile");
            mFragmentTransaction.commit();
        });

        // Runs last so that userid already reflects the friendId redirect above.
        getProfile();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the view hierarchy so the destroyed views are not kept alive by
        // the fragment.
        binding = null;
    }

    private void getProfile() {
        // When offline, the method shows a toast and returns, so the views keep their layout
        // defaults. Only the level from preferences is shown.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        Log.e("userdetails", userid);


        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<ModalProfile> profileCall = apiService.api_get_userprofile(authToken, userid);
        profileCall.enqueue(new Callback<ModalProfile>() {
            @Override
            public void onResponse(@NonNull Call<ModalProfile> call, @NonNull Response<ModalProfile> response) {
                Log.e("profileresponse", "success");
                // Only a non-null body whose status equals "success", ignoring case, fills the
                // views; any other answer leaves them unchanged.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    // Image-loading errors are swallowed so that the text fields below are still
                    // filled.
                    try {
                        Glide.with(getActivity())
                                .load(response.body().getResponse().get(0).getImage())
                                .placeholder(R.drawable.ic_user_placeholder)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .circleCrop()
                                .into(profilePic);

                    } catch (Exception e) {
                    }
                    // An empty response list makes get(0) throw on the first statement. The
                    // exception is logged and no field is set.
                    try {
                        userName.setText(response.body().getResponse().get(0).getUsername());
                        emailId.setText(response.body().getResponse().get(0).getEmail());
                        txtScore.setText(response.body().getResponse().get(0).getPoints());
                        txtSkip.setText(response.body().getResponse().get(0).getSkip());
                        txtHint1.setText(response.body().getResponse().get(0).getHint1());
                        txtHint2.setText(response.body().getResponse().get(0).getHint2());
                        txtTimeFreeze.setText(response.body().getResponse().get(0).getFreeze());
                        txtMatch.setText(response.body().getResponse().get(0).getTotalmatches());
                        txtWin.setText(response.body().getResponse().get(0).getTotalwin());
                        txtLoss.setText(response.body().getResponse().get(0).getTotalloss());
                        txtProfileId.setText(response.body().getResponse().get(0).getProfileID());

                        // The share button only gets its listener after a successful load. Before
                        // that, tapping it does nothing.
                        imgShare.setOnClickListener(v -> {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            // Shares the profile id as currently displayed, read back from the
                            // text view, as a plain-text chooser.
                            String shareBody = txtProfileId.getText().toString();
                            sharingIntent.setType("text/plain");

                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Math Cash"));
                        });

                    } catch (Exception e) {
                        Log.e("profileresponse", "error "+e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModalProfile> call, @NonNull Throwable t) {
                Log.e("profileresponse", t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the application's tenjinResume hook on every resume; the cast requires the app's
        // Application class to be MyApplication.
        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        myApplication.tenjinResume();
    }
}
