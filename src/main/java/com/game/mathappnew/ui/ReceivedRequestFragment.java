/*
 * Loads the user's pending list with type "r" from the API and shows it through a
 * ManageRequestAdapter in "receive" mode, opening a profile popup for a tapped row. onCreateView
 * reads the user id and token from shared preferences, wires the refresh button and starts the
 * first load. Each load rebuilds the adapter, and every outcome hides the shimmer placeholder. A
 * success status shows the list; other statuses and failures show the no-data panel instead.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.mathappnew.Adapters.ManageRequestAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalManageRequest.ModalManageRequest;
import com.game.mathappnew.Modal.ModalManageRequest.Response;
import com.game.mathappnew.Popups.LeaderBoardPopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentManageRequestBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class ReceivedRequestFragment extends Fragment {


    FragmentManageRequestBinding binding;
    RecyclerView recyclerView;
    private ManageRequestAdapter adapter;
    private List<Response> pendingList;
    /**
     * These are static, so the values read here are visible to other classes and are overwritten
     * by each view creation. Both are empty strings when nothing is stored.
     */
    public static String userId,authToken;
    ShimmerFrameLayout shimmerFrameLayout;
    LinearLayout llNodata;
    /**
     * Static reference to this view's refresh button. It is set only when the device was online at
     * view creation.
     */
    public static Button btnRefresh;
    LeaderBoardPopup leaderBoardPopup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManageRequestBinding.inflate(getLayoutInflater());

        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");

        // When offline at creation, the root is returned before any view is bound or the button is
        // wired, so nothing loads until the view is created again.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return binding.getRoot();
        }

        btnRefresh = binding.btnRefresh;
        shimmerFrameLayout = binding.shimmerPlaceholder;
        llNodata = binding.nodata;
        recyclerView = binding.recyclerView;

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getManageRequest();

            }
        });

        getManageRequest();
        // The request completes asynchronously, so the shimmer starts before any callback can hide
        // it.
        shimmerFrameLayout.startShimmerAnimation();


        return binding.getRoot();
    }

    private void getManageRequest() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            ApiClient.getClient().create(ApiService.class).getPendingList(authToken,userId,"r").enqueue(new Callback<ModalManageRequest>() {
                @Override
                public void onResponse(Call<ModalManageRequest> call, retrofit2.Response<ModalManageRequest> response) {
                    // A missing body, as on an HTTP error, is handled as a failure.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    // A success status (case ignored) always hides the no-data panel and the
                    // placeholder, whatever the size of the returned list.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                            pendingList = new ArrayList<>();
                            pendingList =  response.body().getResponse();
                            recyclerView.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                            shimmerFrameLayout.setVisibility(View.GONE);
                            // A new adapter and layout manager are made on each load, so a refresh
                            // replaces the rows rather than adding to them.
                            adapter = new ManageRequestAdapter(getActivity(), pendingList,"receive");
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(adapter);

                            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Positions index pendingList, the list just handed to the
                                    // adapter. The popup gets the row's profile fields plus the
                                    // fixed values "2" and "manage".
                                    leaderBoardPopup = new LeaderBoardPopup(getActivity(), userId,
                                            pendingList.get(position).getUserid(),pendingList.get(position).getImage(),
                                            pendingList.get(position).getUsername(),
                                            pendingList.get(position).getPoint(),
                                            pendingList.get(position).getTotalplayed(),
                                            pendingList.get(position).getTotalwin(),
                                            pendingList.get(position).getTotalloss(),
                                            "2",pendingList.get(position).getAvarageans(),"manage");
                                    // A transparent window background leaves only the popup
                                    // layout's own drawing visible; touches outside do not close
                                    // it.
                                    leaderBoardPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    leaderBoardPopup.setCanceledOnTouchOutside(false);
                                    leaderBoardPopup.show();
                                 }
                            });
                    } else


                    {
                        // Any other status hides the list and shows the no-data panel.
                        recyclerView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<ModalManageRequest> call, Throwable t) {
                    // A failure looks the same as a non-success status, and the refresh button can
                    // start a new load.
                    recyclerView.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.GONE);

                }
            });
        }
    }

    @Override
    public void onResume() {
        // Runs the application's tenjinResume hook on each resume.
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }
}
