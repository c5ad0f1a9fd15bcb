/*
 * Shows a paged daily or weekly leaderboard and opens another player's profile popup from a tapped
 * row. getLeaderBoard loads the first page for the current flag and rebuilds the list, the adapter
 * and the bottom-of-scroll listener. That listener calls getNextLeaderBoardPage, which appends
 * further pages while count tracks the offset. Pull-to-refresh, the two tab buttons, and a popup
 * dismissed after its friend request was clicked all reset count and the lists before reloading
 * from the top. The isScrolling flag stops the scroll listener from asking for a second page while
 * one is still on its way.
 */
package com.game.mathappnew.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.mathappnew.Adapters.LeaderAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalLeaderBoard.ModalLeaderBoard;
import com.game.mathappnew.Modal.ModalLeaderBoard.Second;
import com.game.mathappnew.Popups.LeaderBoardPopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentLeaderBoardBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardFragment extends Fragment {
    FragmentLeaderBoardBinding binding;
    private TextView daily,weekly;
    /**
     * Rows currently shown. Each first-page load replaces it and each appended page grows it; item
     * clicks index into it by adapter position.
     */
    List<Second> leaderList;
    private LeaderAdapter adapter;
    private LeaderBoardPopup leaderBoardPopup;
    private String flag,userid,authToken;
    SwipeRefreshLayout swipeRefreshLayout;
    ShimmerFrameLayout shimmerViewContainer;
    private LinearLayout showScreen;
    private NestedScrollView showData;
    ProgressBar process;
    private RecyclerView recyclerView;
    private LinearLayout nodata;
    /**
     * True from the moment a next-page request is enqueued until its response or failure arrives.
     */
    private boolean isScrolling = false;
    /**
     * Layout-manager counts read when the scroll view reaches bottom: the laid-out children, the
     * total items, and the first visible position.
     */
    int currentItems, totalItems, scrollOutItems;
    /**
     * Offset of the last page loaded. It is reset to 0 whenever the list is reloaded from the
     * top, and advanced by 10 for each appended page.
     */
    private int count=0;
    boolean frash = false;
    List<Second> nextPageList = new ArrayList<>();
    TextView txtDaily,txtWeekly;
    ImageView imgUserOnline1,imgUserOnline2,imgUserOnline3;

    Bundle savedState;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLeaderBoardBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // The prefs object is kept in the shared static Constants field. The user id and auth
        // token default to empty strings when absent, and are read once per view creation.
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        daily = binding.txtDaily;
        weekly = binding.txtWeekly;
        shimmerViewContainer=binding.leaderShimmerViewContainer;
        showScreen=binding.leaderShowScreen;
        showData = binding.leaderShowData;
        recyclerView = binding.recyclerViewLeader;
        process=binding.progressBarMain;
        nodata=binding.nodataLeader;
        // The bottom spinner stays hidden until the scroll listener asks for another page.
        process.setVisibility(View.GONE);
        swipeRefreshLayout = binding.swpLeaderRefresh;
        // txtDaily and txtWeekly are bound to the same views as daily and weekly, so each tab's
        // tint and text colour land on a single view.
        txtDaily = binding.txtDaily;
        txtWeekly = binding.txtWeekly;


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh drops both lists and scrolls to the top before reloading page 0.
                // Both callbacks stop the refresh spinner.
                count = 0;

                leaderList = new ArrayList<>();
                nextPageList = new ArrayList<>();
                showData.scrollTo(0, 0);

                getLeaderBoard();
            }
        });


        // The placeholder animates until the first response. onResponse hides it, and onFailure
        // shows it again in place of the content.
        shimmerViewContainer.startShimmerAnimation();



        // Daily is the board shown by default on every view creation.
        flag="daily";
        getLeaderBoard();


        daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags record which tab is active. Tapping the tab already tagged "selected" falls
                // through and requests nothing.
                if (daily.getTag().equals("unselected")) {
                    daily.setTag("selected");
                    weekly.setTag("unselected");

                    flag = "daily";
                    count = 0;

                    leaderList = new ArrayList<>();
                    nextPageList = new ArrayList<>();
                    showData.scrollTo(0, 0);
                    daily.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.tabSelectedColor));
                    weekly.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.tabUnSelectedColor));

                    // The selected tab's text uses #345BA4 and the other tab's text is white; the
                    // weekly handler mirrors this.
                    txtDaily.setTextColor(Color.parseColor("#345BA4"));
                    txtWeekly.setTextColor(Color.parseColor("#FFFFFF"));

                    getLeaderBoard();
                }

            }
        });

        weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weekly.getTag().equals("unselected")) {
                    weekly.setTag("selected");
                    daily.setTag("unselected");

                    flag = "weekly";
                    count = 0;

                    leaderList = new ArrayList<>();
                    nextPageList = new ArrayList<>();
                    showData.scrollTo(0, 0);
                    daily.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.tabUnSelectedColor));
                    weekly.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.tabSelectedColor));

                    txtDaily.setTextColor(Color.parseColor("#ffffff"));
                    txtWeekly.setTextColor(Color.parseColor("#345BA4"));

                    getLeaderBoard();
                }

            }
        });


        return root;



    }


    private void getLeaderBoard() {

        // When offline, only a toast appears and no view changes state.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("leaderboard", userid+" 0 "+ flag);
            // The first page always asks for offset "0", whatever count holds; count drives only
            // the next-page requests.
            ApiClient.getClient().create(ApiService.class).getLeaderBoard(authToken, userid, "0",flag).enqueue(new Callback<ModalLeaderBoard>() {
                @Override
                public void onResponse(Call<ModalLeaderBoard> call, Response<ModalLeaderBoard> response) {
                    // An empty body, such as from an HTTP error status, takes the same path as a
                    // network failure.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    showScreen.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    // Only a success status (case ignored) shows the list. Any other status hides
                    // it and shows the no-data panel.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                            if(response.body().getSecond()!=null) {
                                // A new adapter and layout manager are built for every first-page
                                // load, so the RecyclerView starts again from the rows just
                                // returned.
                                leaderList = new ArrayList<>();
                                leaderList= response.body().getSecond();
                                adapter = new LeaderAdapter(getActivity(), leaderList);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setAdapter(adapter);

                                // The listener is set anew on each reload so it reads the layout
                                // manager just created. Setting it replaces the previous listener
                                // rather than adding another.
                                showData.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        if (v.getChildAt(v.getChildCount() - 1) != null) {
                                            // This fires only while scrolling down at or past the
                                            // bottom. For example, with content 3000 px tall in a
                                            // 1000 px viewport, scrollY must reach 2000.
                                            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                                                //code to fetch more data for endless scrolling
                                                currentItems = mLayoutManager.getChildCount();
                                                totalItems = mLayoutManager.getItemCount();
                                                scrollOutItems = mLayoutManager.findFirstVisibleItemPosition();

                                                if (!isScrolling) {
                                                    // The last item must also be reached. For example,
                                                    // with 10 items, the first visible at 0 and 10
                                                    // laid-out children, 10 + 0 >= 10, so the next page
                                                    // is requested.
                                                    if ((currentItems + scrollOutItems) >= totalItems) {


                                                        process.setVisibility(View.VISIBLE);
                                                        getNextLeaderBoardPage();


                                                    }
                                                }

                                            }
                                        }
                                    }
                                });

                                adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (leaderList.isEmpty() == false) {
                                            // Clicks on the user's own row (ids compared ignoring
                                            // case) open nothing.
                                            if (!userid.equalsIgnoreCase(leaderList.get(position).getUserid())) {

                                                // The popup gets the tapped row's profile fields and
                                                // the "leader" source string. Because position
                                                // indexes leaderList, that list must stay in the
                                                // adapter's order.
                                                leaderBoardPopup = new LeaderBoardPopup(getActivity(), userid, leaderList.get(position).getUserid(), leaderList.get(position).getImage(),
                                                        leaderList.get(position).getUsername(), leaderList.get(position).getReward(),
                                                        leaderList.get(position).getPlayedmatches(), leaderList.get(position).getTotalwin(),
                                                        leaderList.get(position).getTotalloss(),
                                                        leaderList.get(position).getFriendornot(),
                                                        leaderList.get(position).getAvarageans(),
                                                        "leader");
                                                // A transparent window background leaves only the
                                                // popup layout's own drawing visible; touches
                                                // outside do not close it.
                                                leaderBoardPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                leaderBoardPopup.setCanceledOnTouchOutside(false);
                                                leaderBoardPopup.show();

                                                leaderBoardPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        // On dismiss, the popup class's static friendrequest
                                                        // value is read. When it equals "clicked", the board
                                                        // resets and reloads from the top.
                                                        if (LeaderBoardPopup.friendrequest.equalsIgnoreCase("clicked")) {
                                                            count = 0;

                                                            leaderList = new ArrayList<>();
                                                            nextPageList = new ArrayList<>();
                                                            showData.scrollTo(0, 0);
                                                            getLeaderBoard();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }else{
                                // With no rows in a successful response, any rows shown before are
                                // cleared: the adapter is given the list a reload has just emptied.
                                // If no list or adapter exists yet, the exception is caught and
                                // nothing is shown.
                                try {
                                    leaderList.clear();
                                    adapter.boardList = leaderList;
                                    adapter.notifyDataSetChanged();

                                }catch (Exception e){

                                }
                            }
                        showData.setVisibility(View.VISIBLE);

                        nodata.setVisibility(View.GONE);
                    } else


                    {
                        showData.setVisibility(View.GONE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                    showScreen.setVisibility(View.VISIBLE);
                    // Any response with a body ends the placeholder, whatever its status.
                    shimmerViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<ModalLeaderBoard> call, Throwable t) {

                    // On failure the content is hidden and the shimmer shown again, so the screen
                    // keeps its loading look until a later reload succeeds.
                    showScreen.setVisibility(View.GONE);
                    shimmerViewContainer.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    // Loads the next page (offset advances by 10) and appends it to the list
    private void getNextLeaderBoardPage() {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            // The spinner is hidden here because the scroll listener showed it before calling.
            // isScrolling stays false, so the next bottom scroll can try again.
            process.setVisibility(View.GONE);
        } else {
            // Set while the page is on its way, so reaching the bottom again asks for no other.
            isScrolling = true;
            // The page asks for the offset after the last one loaded, so the first appended page
            // asks for offset 10, the next for 20, and so on. A failed page leaves it as it was.
            ApiClient.getClient().create(ApiService.class).getLeaderBoard(authToken, userid, String.valueOf(count + 10),flag).enqueue(new Callback<ModalLeaderBoard>() {
                @Override
                public void onResponse(Call<ModalLeaderBoard> call, Response<ModalLeaderBoard> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // This is cleared before the status checks, so after a non-success or empty
                    // page the next bottom scroll asks again for the same offset.
                    isScrolling = false;
                    process.setVisibility(View.GONE);
                    if (response.body().getSecond() != null) {
                        if (response.body().getStatus().trim().equalsIgnoreCase("success")) {
                            nextPageList = response.body().getSecond();
                            // count advances only when a page is appended. For example, it goes
                            // from 0 to 10 after the first extra page, and the next request then
                            // asks for 20.
                            count = count + 10;
                            // The page is appended to leaderList, which item clicks also index;
                            // notifyDataSetChanged then redraws the whole list.
                            leaderList.addAll(nextPageList);
                            adapter.notifyDataSetChanged();

                        }
                    }
                }

                @Override
                public void onFailure(Call<ModalLeaderBoard> call, Throwable t) {
                    isScrolling = false;
                    process.setVisibility(View.GONE);
                    Toast.makeText(process.getContext(), R.string.internet, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // The application's tenjinResume hook runs on each resume. The cast requires the
        // application class to be MyApplication.
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }

}
