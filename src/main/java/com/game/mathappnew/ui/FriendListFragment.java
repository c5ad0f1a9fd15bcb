/*
 * Shows the user's friends in a list loaded from the server, with a shimmer placeholder during
 * each load. A no-data panel appears when the load fails or the server reports anything but
 * success. onCreateView reads the login id and token; if the network is up, it wires
 * swipe-to-refresh to getFriends, loads once, and wires the add-friend button to AddFriendPopup.
 * getFriends is the only loader: each call hides the list, builds a fresh adapter on success, and
 * stops the refresh spinner on every outcome.
 */
package com.game.mathappnew.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.mathappnew.Adapters.FriendListAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalFriendList.ModalFriendList;
import com.game.mathappnew.Modal.ModalFriendList.Response;
import com.game.mathappnew.Popups.AddFriendPopup;
import com.game.mathappnew.Popups.LeaderBoardPopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentFriendListBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class FriendListFragment extends Fragment {

    private String authToken;
    /**
     * Static, so every instance shares it and each onCreateView overwrites it with the stored id,
     * or an empty string if none is stored.
     */
    public static String userId;
    LeaderBoardPopup cdd;
    private FragmentManager fragmentManager;
    FragmentFriendListBinding binding;
    ShimmerFrameLayout shimmerPlaceholder;
    SwipeRefreshLayout swpFriendRefresh;
    LinearLayout btnAddFriend, nodata;
    public static Button btnRefresh;
    RecyclerView recyclerView;
    /**
     * Replaced by the server's list on each successful load.
     */
    List<Response> friendList;
    private FriendListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFriendListBinding.inflate(getLayoutInflater());
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        shimmerPlaceholder = binding.shimmerPlaceholder;
        swpFriendRefresh = binding.swpFriendRefresh;
        btnAddFriend = binding.btnAddFriend;
        recyclerView = binding.recyclerView;
        nodata = binding.nodata;

        shimmerPlaceholder.startShimmerAnimation();
        // Offline, the view is returned before either listener is attached, so neither
        // swipe-to-refresh nor the add-friend button responds until the view is created again, and
        // the shimmer keeps running.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return binding.getRoot();
        } else {
            swpFriendRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getFriends();
                }
            });
            getFriends();
        }
        btnAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap; its window background is made transparent so
                // only the popup's own layout is drawn, and touches outside it do not close it.
                final AddFriendPopup cdd = new AddFriendPopup(getActivity());
                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                cdd.show();
                cdd.setCanceledOnTouchOutside(false);

            }
        });
        return binding.getRoot();
    }

    private void getFriends() {
        // Hides the list while the shimmer shows, so rows from the previous load do not appear
        // during a refresh.
        recyclerView.setVisibility(View.GONE);
        shimmerPlaceholder.setVisibility(View.VISIBLE);

        // Sends the login token, the user id and the shared Constants.myToken value.
        ApiClient.getClient().create(ApiService.class).getFriendList(authToken, userId, Constants.myToken).enqueue(new Callback<ModalFriendList>() {
            @Override
            public void onResponse(Call<ModalFriendList> call, retrofit2.Response<ModalFriendList> response) {
                // A missing body goes through onFailure, so it shows the no-data panel like a
                // network error.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                swpFriendRefresh.setRefreshing(false);
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    // The new ArrayList is replaced at once by the list from the response, so
                    // friendList holds whatever getResponse returns.
                    friendList = new ArrayList<>();
                    friendList = response.body().getResponse();

                    recyclerView.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                    // A new adapter and layout manager are set on every successful load, so a
                    // swipe-refresh rebuilds the whole list instead of updating rows in place.
                    adapter = new FriendListAdapter(getActivity(), friendList);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(adapter);
                    // The item click listener is set but does nothing.
                    adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        }
                    });

                    recyclerView.setVisibility(View.VISIBLE);
                    shimmerPlaceholder.setVisibility(View.GONE);


                } else {
                    // Any status other than "success", compared without case, counts as having no
                    // friends to show.
                    recyclerView.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                    shimmerPlaceholder.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<ModalFriendList> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                shimmerPlaceholder.setVisibility(View.GONE);
                swpFriendRefresh.setRefreshing(false);


            }
        });
    }
    @Override
    public void onResume() {
        // The cast below requires the host activity's application object to be a MyApplication.
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }

}
