/*
 * Shows a two-tab result screen built from answer lists saved earlier in "LoginPrefs". onCreate
 * reads the credentials, starts the same asynchronous block check as the matchup screen, and then
 * splits the stored comma-joined answer strings into public static lists. For a bot match it reads
 * only botAnsList; otherwise it reads both player answer strings. Two tabs are labelled with the
 * saved UserOne and UserTwo names, MyAdapter gets the tab count and the "result" mode, and
 * listeners keep the tabs and pager in sync in both directions.
 */
package com.game.mathappnew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.game.mathappnew.Adapters.MyAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityResultBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultActivity extends AppCompatActivity {

    ActivityResultBinding binding;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Static, so they can be reached without an instance and they outlive the screen. botAnsList
     * is replaced only on the bot branch; otherwise it keeps any value left from an earlier result
     * screen.
     */
    public  static  List<String> playerOneAnsList,playerTwoAnsList,botAnsList;
    public  static String []playerOneAnsString,playerTwoAnsString,botAnsString;
    /**
     * Public static copy of the launching extra, reassigned on each onCreate.
     */
    public static String userType;
    String authToken,userid;

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabLayout=binding.tabLayout;
        viewPager=binding.viewPager;
        getSupportActionBar().hide();
        // These are reset on every launch, so after a bot match both player lists are empty rather
        // than stale.
        playerOneAnsList=new ArrayList<>();
        playerTwoAnsList=new ArrayList<>();




        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");
        // The block check runs asynchronously. Its logout can arrive after the tabs below are
        // built.
        isUserBlock();

        // Compared with "Bot" ignoring case, so "bot" also takes this branch, and every other
        // value is treated as an opponent match.
        userType = getIntent().getStringExtra("userType");
        if (userType.equalsIgnoreCase("Bot")){
            //Bot
            botAnsString = Constants.loginSharedPreferences.getString(Constants.botAnsList, "").split(",");
            botAnsList=new ArrayList<>();
            for (int i = 0; i < botAnsString.length; i++)
            {
                botAnsList.add(botAnsString[i]);

                Log.d("anslist","botans "+botAnsList.get(i));

            }
            // Logs the final count, which is 1 rather than 0 when nothing was saved.
            Log.d("anslist","botans "+botAnsList.size());
        }
        else {
            //Opponant
            playerOneAnsString = Constants.loginSharedPreferences.getString(Constants.playeroneans, "").split(",");
            playerTwoAnsString = Constants.loginSharedPreferences.getString(Constants.playertwoans, "").split(",");
            playerOneAnsList=new ArrayList<>();
            playerTwoAnsList=new ArrayList<>();


            for (int i = 0; i < playerOneAnsString.length; i++)
            {
                playerOneAnsList.add(playerOneAnsString[i]);
            }
            for (int i = 0; i < playerTwoAnsString.length; i++)
            {
                playerTwoAnsList.add(playerTwoAnsString[i]);
            }

        }

            // UserOne is added first, so tab 0 is player one. A missing name leaves the tab label
            // empty.
            tabLayout.addTab(binding.tabLayout.newTab().setText(Constants.loginSharedPreferences.getString(Constants.UserOne,"")));
            tabLayout.addTab(binding.tabLayout.newTab().setText(Constants.loginSharedPreferences.getString(Constants.UserTwo,"")));

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // The tab count, 2 here, tells the adapter how many pages to build. "result" is passed
            // as a mode string.
            final MyAdapter adapter = new MyAdapter(this, getSupportFragmentManager(),
                    binding.tabLayout.getTabCount(), "result");
            binding.viewPager.setAdapter(adapter);
            // Pager swipes update the selected tab; the listener below moves the pager when a tab
            // is tapped. Both are needed for two-way sync.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Runs after both tabs exist, so the font change can reach every tab.
            Constants.changeTabsFont(this, tabLayout);
        }

    @Override
    protected void onResume() {
        super.onResume();

        MyApplication application = (MyApplication) getApplication();
        application.tenjinResume();
    }

    /**
     * Same block check as on the matchup screen: with no network it only shows a toast, and the
     * result screen stays open.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(ResultActivity.this)) {
            Toast.makeText(this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService apiInterface = ApiClient.getClient().create(ApiService.class);
        Call<ModalBlockUser> call = apiInterface.getBlockUser(authToken, userid);
// Execute the call asynchronously. Get a positive or negative callback.

        call.enqueue(new Callback<ModalBlockUser>() {
            @Override
            public void onResponse(@NonNull Call<ModalBlockUser> call, @NonNull Response<ModalBlockUser> response) {
                // A missing body or an empty list falls through to the empty onFailure, so the
                // session is kept.
                if (response.body() == null || response.body().getResponse().isEmpty()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus().equals("success")) {
                    // Logs out only when the status is "success" and the first entry's block value
                    // is "1".
                    if (response.body().getResponse().get(0).getBlock().equals("1")) {
                        Toast.makeText(ResultActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);

                        SharedPreferences.Editor preferencesEditor = Constants.loginSharedPreferences.edit();
                        // Removes every saved login key. apply() writes in the background.
                        preferencesEditor.clear();
                        preferencesEditor.apply();
                        Intent register = new Intent(ResultActivity.this, LoginActivity.class);
                        startActivity(register);
                        // Finishes this activity and every one below it with the same affinity, so
                        // back cannot return to the results.
                        finishAffinity();


                    }
                }

            }

            // Errors are ignored; the results stay on screen.
            @Override
            public void onFailure(@NonNull Call<ModalBlockUser> call, @NonNull Throwable t) {

            }
        });

    }
}
