/*
 * Loads and lists the requests the logged-in user has sent, reading the user id and auth token
 * from the "LoginPrefs" preferences and fetching the list through the Retrofit ApiService.
 * onCreateView wires the views, starts the first fetch and starts the shimmer placeholder, and the
 * refresh button repeats the fetch. Each reply or failure hides the shimmer and leaves either the
 * list or the no-data panel visible.
 */
package com.game.mathappnew.ui;

import android.content.Context;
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
import com.game.mathappnew.Adapters.SentRequestAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalManageRequest.ModalManageRequest;
import com.game.mathappnew.Modal.ModalManageRequest.Response;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentSentBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class SentFragment extends Fragment {

    /**
     * Held statically and overwritten with the stored value every time the view is created; it is
     * an empty string when no token is saved.
     */
    public static String authToken;
    /**
     * Replaced by the response list of each successful reply and handed to a new adapter.
     */
    private List<Response> pendingList;
    ShimmerFrameLayout shimmerFrameLayout;
    FragmentSentBinding binding;

    LinearLayout llNodata;
    RecyclerView recyclerView;
    public static Button btnRefresh;
    public static String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is returned unattached for the fragment manager
        // to add.
        binding = FragmentSentBinding.inflate(getLayoutInflater());

        // Points the shared Constants preferences handle at "LoginPrefs" so the user id and token
        // read next come from there; missing keys yield empty strings.
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");

        btnRefresh = binding.btnRefresh;
        shimmerFrameLayout = binding.shimmerPlaceholder;

        llNodata = binding.nodata;
        recyclerView = binding.recyclerView;

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSentRequests();
            }
        });
        getSentRequests();

        shimmerFrameLayout.startShimmerAnimation();

        return binding.getRoot();
    }

    private void getSentRequests() {
        // When offline, only a toast appears and no view changes, so on the first load the shimmer
        // placeholder keeps running until a later refresh reaches the server.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }

        llNodata.setVisibility(View.GONE);
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // Sends the stored token and user id, with the literal "s" as the third argument.
        Call<ModalManageRequest> call = apiService.getPendingList(authToken, userId, "s");
        call.enqueue(new Callback<ModalManageRequest>() {
            @Override
            public void onResponse(Call<ModalManageRequest> call, retrofit2.Response<ModalManageRequest> response) {
                // A reply without a parsed body, such as one with an HTTP error status, goes
                // through onFailure with a message like "HTTP 500", so both paths share the
                // no-data display.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // Only a status equal to "success", ignoring case, shows the list; any other
                // status shows the no-data panel even though the call itself completed.
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    pendingList = new ArrayList<>();
                    pendingList = response.body().getResponse();
                    recyclerView.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.GONE);
                    // A fresh adapter tagged "sent" is built on every successful fetch and
                    // replaces the previous one, along with a new layout manager.
                    SentRequestAdapter adapter = new SentRequestAdapter(getActivity(), pendingList, "sent");

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        }
                    });

                } else {
                    recyclerView.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ModalManageRequest> call, Throwable t) {
                // Network errors, timeouts and bodyless replies all end here: the list is hidden
                // and the no-data panel is shown.
                recyclerView.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
