/*
 * Shows the signed-in user's name, points, wins, picture and level list, all fetched from the
 * server. It also signs the user out if the server reports them as blocked. onCreate reads the
 * user id and auth token from the shared login preferences, binds the views and hides the data
 * panel. It then starts two independent asynchronous requests: the block check and the level
 * fetch. Neither waits for the other, so a blocked result can finish the screen while the level
 * request is still pending. The level request's progress dialog is kept in a field so that
 * onDestroy can dismiss it.
 */
package com.game.mathappnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Adapters.LevelAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalLevel.ModalLevel;
import com.game.mathappnew.Modal.ModalLevel.Response;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

import retrofit2.Call;
import retrofit2.Callback;

public class CheckLevelActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageView imgUser;
    TextView userName,userWin,userPoints;
    /**
     * Replaced by the list from each level response that has a body, then handed to a new
     * LevelAdapter.
     */
    List<Response> levels;
    LinearLayout showData;
    /**
     * Kept as a field rather than a local so that onDestroy can reach a dialog whose request has
     * not yet answered.
     */
    ProgressDialog mProgressDialog;

 
    /**
     * Read once in onCreate, with the empty string as the default when no key is stored, and sent
     * with both requests.
     */
    private String userid, authToken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_level);
        getSupportActionBar().hide();
        // Constants.loginSharedPreferences is a static reference shared by screens, so it is
        // reassigned here before it is read.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
      
       userid= Constants.loginSharedPreferences.getString(Constants.uid,"");
       authToken= Constants.loginSharedPreferences.getString(Constants.authToken,"");

        recyclerView=findViewById(R.id.recyclerview_level);
        imgUser=findViewById(R.id.img_level_user);
        userName=findViewById(R.id.level_name);
        userWin=findViewById(R.id.tv_level_user_win);
        userPoints=findViewById(R.id.tv_level_user_point);  //show data linear
        showData=findViewById(R.id.show_level_data);

        // Only a level response with a non-null body makes this panel visible; every other outcome
        // leaves it hidden.
        showData.setVisibility(View.GONE);
        // Both requests are enqueued back to back and run concurrently, so their callbacks may
        // arrive in either order.
        isUserBlock();

        getLevel();

    }




    private void getLevel() {
        // With no connection only a toast is shown, and nothing retries the request later.
        if (!Constants.isNetworkConnected(CheckLevelActivity.this)) {
            Toast.makeText(CheckLevelActivity.this, getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            
        } else {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please Wait..");
            mProgressDialog.show();
            Log.e("checkleveldetail",userid);
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalLevel> call = apiService.getLevels(authToken, userid);
            call.enqueue(new Callback<ModalLevel>() {
                @Override
                public void onResponse(Call<ModalLevel> call, retrofit2.Response<ModalLevel> response) {

                    // Retrofit gives a null body for unsuccessful HTTP responses, so the dialog is
                    // closed here because the code below would not run.
                    if (response.body() == null) {
                        mProgressDialog.dismiss();
                        showData.setVisibility(View.GONE);
                        return;
                    }

                    //set user data
                    userName.setText(response.body().getUsername());
                    userPoints.setText(response.body().getPoints());
                    userWin.setText(response.body().getWingame());
                    // Any error Glide throws while setting up the load is swallowed, so a bad
                    // image still lets the level list be shown.
                    try {
                        Glide.with(CheckLevelActivity.this)
                                .load(response.body().getImage())
                                .dontAnimate()
                                .circleCrop()
                                .into(imgUser);
                    }catch (Exception e){}

                    //set level
                    levels = new ArrayList<>();
                    levels = response.body().getResponse();
                    // A new adapter and layout manager are attached on every response rather than
                    // updating an existing one.
                    LevelAdapter adapter = new LevelAdapter(CheckLevelActivity.this, levels);
                    LinearLayoutManager manager = new LinearLayoutManager(CheckLevelActivity.this);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    // The dialog is dismissed only after the list is attached, so the panel
                    // appears already filled.
                    mProgressDialog.dismiss();
                    showData.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<ModalLevel> call, Throwable t) {
                    // A transport failure ends in the same hidden state as a null body, without
                    // any message.
                    mProgressDialog.dismiss();
                    showData.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).tenjinResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The level call may still be running; its dialog must not outlive the screen.
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }



    /**
     * Signs the user out only when the body is non-null, the response list is non-empty, the
     * status is "success" and the first entry's block value is "1". Any other result, or a
     * failure, leaves the screen as it is.
     */
    private void isUserBlock() {
        if (!Constants.isNetworkConnected(CheckLevelActivity.this)) {
            Toast.makeText(CheckLevelActivity.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<ModalBlockUser> call = apiService.getBlockUser(authToken, userid);
            call.enqueue(new Callback<ModalBlockUser>() {
                @Override
                public void onResponse(Call<ModalBlockUser> call, retrofit2.Response<ModalBlockUser> response) {

                    // The && chain short-circuits, so the list and status are only read after the
                    // body has been checked for null.
                    if (response.body() != null && !response.body().getResponse().isEmpty() && response.body().getStatus().equals("success")){
                        if(response.body().getResponse().get(0).getBlock().equals("1")){
                            Toast.makeText(CheckLevelActivity.this, getResources().getString(R.string.blocked), Toast.LENGTH_LONG).show();
                            Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                            // clear removes every key in LoginPrefs, not just the id and token.
                            editor.clear();
                            editor.apply();
                            Intent loginActivity = new Intent(CheckLevelActivity.this, LoginActivity.class);
                            startActivity(loginActivity);
                            // finishAffinity closes this task's activities, so Back cannot return
                            // to a signed-in screen.
                            finishAffinity();

                        }
                    }

                }

                @Override
                public void onFailure(Call<ModalBlockUser> call, Throwable t) {

                }
            });
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied each time the screen becomes visible, so the navigation bar stays hidden after
        // returning from another screen.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
