/*
 * Dialog that looks up another user by profile id and sends that user a request. onCreate reads
 * the stored uid and auth token, then wires up the buttons. The search button calls getSearchUser,
 * and when the first entry of the reply reports "success" it fills the result box and keeps that
 * user's id in friendId. The send button passes friendId to sendRequest and closes the dialog
 * whatever the outcome. So a request carries a real id only after a search has succeeded; the
 * shimmer placeholder stands in for the result box whenever there is no result to show.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalSearchFriend.ModalSearchFriend;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupAddFriendBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFriendPopup extends Dialog {
    public Activity c;
    TextView btnSearch;
    /**
     * friendId is written only by a successful search callback and read by the send button; it
     * stays null until a search succeeds.
     */
    String authToken,userId,friendId;
    Button btnSend;
    EditText edProfileId;
    TextView txtName, tvPoint;
    LinearLayout friendBox,imgTap,popupContain;
    RelativeLayout imgPopup;
    ShimmerFrameLayout shimmerPlaceholder;
    ImageView imgClose;

    /**
     * The activity is kept because it serves as the context for preferences, toasts, Glide and the
     * network check.
     */
    public AddFriendPopup(Activity activity) {
        super(activity);
        c = activity;
    }
    PopupAddFriendBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to be inflated before setContentView. The fields below are aliases of
        // its views.
        binding = PopupAddFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shimmerPlaceholder = binding.shimmerPlaceholder;
        imgTap = binding.imgTap;
        popupContain = binding.popupContain;
        imgPopup = binding.imgPopup;
        imgClose = binding.imgClose;
        btnSearch = binding.btnSearch;
        edProfileId = binding.edProfileId;
        friendBox = binding.friendBox;
        txtName = binding.name;
        tvPoint = binding.tvPoint;
        btnSend = binding.btnSend;

        // The shimmer runs from the start, so the placeholder animates until a search fills the
        // result box.
        shimmerPlaceholder.startShimmerAnimation();

        // This assigns the shared static Constants.loginSharedPreferences. A missing uid or token
        // comes back as an empty string and is sent as is.
        Constants.loginSharedPreferences = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        // imgTap and imgClose switch between the main content and the image panel; exactly one of
        // the two is visible.
        imgTap.setOnClickListener(v->{
            popupContain.setVisibility(View.GONE);
            imgPopup.setVisibility(View.VISIBLE);
        });
        imgClose.setOnClickListener(v->{
            popupContain.setVisibility(View.VISIBLE);
            imgPopup.setVisibility(View.GONE);
        });
        // The network check runs before the input check, so when offline an empty field gives the
        // internet toast, not a field error.
        btnSearch.setOnClickListener(v -> {
            if (Constants.isNetworkConnected(c)) {
                // Only a truly empty field is rejected; input made of spaces passes and is sent.
                if (edProfileId.getText().toString().equalsIgnoreCase("")) {
                    edProfileId.setError("Profile Id");
                    return;
                }

                // The old result is hidden and the placeholder shown while the request is in
                // flight, so a stale user is never on screen next to a new query.
                shimmerPlaceholder.setVisibility(View.VISIBLE);
                friendBox.setVisibility(View.GONE);
                ApiService apiService = ApiClient.getClient().create(ApiService.class);
                Call<ModalSearchFriend> call = apiService.getSearchUser(authToken,userId, binding.edProfileId.getText().toString());
                call.enqueue(new Callback<ModalSearchFriend>() {
                    @Override
                    public void onResponse(@NonNull Call<ModalSearchFriend> call, @NonNull Response<ModalSearchFriend> response) {
                        if (response.body() == null || response.body().getResponse().isEmpty()) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }

                        // An error status or an empty list takes the failure path above. Otherwise the
                        // first entry carries the status and, on failure, the error text.
                        if (response.body().getResponse().get(0).getStatus().equalsIgnoreCase("success")) {
                            // Any exception from the image load is swallowed, so the id, name and
                            // points below are still set.
                            try {
                                Glide.with(c).load(response.body().getResponse().get(0).getImage()).placeholder(R.drawable.ic_user_placeholder).dontAnimate().circleCrop().into(binding.img);

                            } catch (Exception e) {

                            }
                            // This stores the id that the send button will use.
                            friendId = response.body().getResponse().get(0).getId();
                            txtName.setText(response.body().getResponse().get(0).getUsername());
                            tvPoint.setText(response.body().getResponse().get(0).getPoints());
                            friendBox.setVisibility(View.VISIBLE);
                            shimmerPlaceholder.setVisibility(View.GONE);
                        } else {
                            friendBox.setVisibility(View.GONE);
                            shimmerPlaceholder.setVisibility(View.VISIBLE);

                            Toast.makeText(c, "" + response.body().getResponse().get(0).getErrorflag(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModalSearchFriend> call, @NonNull Throwable t) {

                        // On a failure the placeholder stays in view and friendId keeps its value
                        // from any earlier successful search.
                        shimmerPlaceholder.setVisibility(View.VISIBLE);
                        friendBox.setVisibility(View.GONE);
                        Toast.makeText(c, "Something Went Wrong !", Toast.LENGTH_SHORT).show();

                    }
                });


            } else {
                // With no network no request is made and the dialog stays open.
                Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
            }
        });

        // This sends whatever friendId holds, which is the id from the most recent successful
        // search.
        btnSend.setOnClickListener(v -> {


            if (Constants.isNetworkConnected(c)) {

                ApiService apiService = ApiClient.getClient().create(ApiService.class);
                Call<ResponseBody> call = apiService.sendRequest(authToken,userId, friendId);
                // Both outcomes close the dialog. Beyond its HTTP status the reply is not
                // inspected; a network failure or an error status shows the failure toast.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Toast.makeText(c, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                });
            } else {
                Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
