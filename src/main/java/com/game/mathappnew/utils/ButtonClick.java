/*
 * Handles the action buttons on the app's notifications by answering a game challenge or a friend
 * request on the server. It first reads the user id and auth token from the login preferences and
 * dismisses the notification, then picks one of two Retrofit calls from the "notificationType"
 * extra. Both calls run asynchronously. An accepted challenge whose other player has not left
 * opens SearchActivity with the game details from the first response entry.
 */
package com.game.mathappnew.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalAcceptRequest.ModalAcceptRequest;
import com.game.mathappnew.Modal.ModalChallageRespond.ModalChallagneRespond;
import com.game.mathappnew.SearchActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ButtonClick extends BroadcastReceiver{
    String userId;
    private  String authToken;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.e("buttonclick","button clicked");
        // Replaces the shared static preferences, so later Constants helpers in this process read
        // this file.
        Constants.loginSharedPreferences=context.getSharedPreferences(Constants.LoginPREFERENCES, Context.MODE_PRIVATE);
        // Both values fall back to an empty string when nothing is stored, and they are sent to
        // the server as they are.
        userId=Constants.loginSharedPreferences.getString(Constants.uid,"");
        authToken=Constants.loginSharedPreferences.getString(Constants.authToken,"");

        NotificationManager manager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Dismisses the notification posted under the id held in MyFirebaseMessagingService.num at
        // the moment of the click.
        manager.cancel(MyFirebaseMessagingService.num);
        // The match ignores case, and any other type, including a friend request, takes the else
        // branch.
        if(intent.getStringExtra("notificationType").equalsIgnoreCase("challenge")){

            ApiService apiService = ApiClient.getClient().create(ApiService.class);

            Log.e("responsdchallange",userId +" "+intent.getStringExtra("friendId") +" "+intent.getStringExtra("gamecode")+" "+intent.getStringExtra("userrespond"));
            // Arguments go in the order token, user, friend, game code, response. The last three
            // come straight from the notification's extras.
            Call<ModalChallagneRespond> call = apiService.respondChallange(authToken,userId, intent.getStringExtra("friendId"), intent.getStringExtra("gamecode"), intent.getStringExtra("userrespond"));
            call.enqueue(new Callback<ModalChallagneRespond>() {
                @Override
                public void onResponse(Call<ModalChallagneRespond> call, Response<ModalChallagneRespond> response) {
                      // A missing body or an empty response list is routed to onFailure, which
                      // does nothing here, so the click has no visible effect.
                      if (response.body() == null || response.body().getResponse().isEmpty()) {
                          onFailure(call, new Throwable("HTTP " + response.code()));
                          return;
                      }

                      // Only an "accept" flag, in any case, leads anywhere; every other flag ends
                      // the callback silently.
                      if(response.body().getResponse().get(0).getFlag().equalsIgnoreCase("accept"))
                      {
                          // When leftornot is "yes", the server's errorflag text is shown as a
                          // toast and no game is started.
                          if(response.body().getResponse().get(0).getLeftornot().equalsIgnoreCase("yes"))
                          {

                              Toast.makeText(context, ""+response.body().getResponse().get(0).getErrorflag(), Toast.LENGTH_SHORT).show();
                          }
                          else
                          {
                              Log.e("buttonclick",response.body().getResponse().get(0).getChoice()+" "+response.body().getResponse().get(0).getCode()+" "+response.body().getResponse().get(0).getGamemode());
                              // This local Intent shadows the broadcast intent inside the
                              // callback.
                              Intent intent=new Intent(context,SearchActivity.class);
                              // A receiver's context is not an Activity, so starting an activity
                              // from it needs NEW_TASK.
                              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                              intent.putExtra("CHOICE",response.body().getResponse().get(0).getChoice());
                              intent.putExtra("usercode",response.body().getResponse().get(0).getCode());
                              // The user type is always "normal" on this path, while choice, code
                              // and mode come from the server.
                              intent.putExtra("userType","normal");
                              intent.putExtra("mode",response.body().getResponse().get(0).getGamemode());
                              context.startActivity(intent);
                          }
                      }
                }
                @Override
                public void onFailure(Call<ModalChallagneRespond> call, Throwable t) {


                }
            });
        }
        else
        {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // This call carries no game code, unlike the challenge call.
            Call<ModalAcceptRequest> call = apiService.sendResponse(authToken,userId, intent.getStringExtra("friendId"), intent.getStringExtra("userrespond"));
            call.enqueue(new Callback<ModalAcceptRequest>() {
                @Override
                public void onResponse(Call<ModalAcceptRequest> call, Response<ModalAcceptRequest> response) {
                            // Here onFailure logs the message, for example "HTTP 500" for an empty
                            // body on that status.
                            if (response.body() == null || response.body().getResponse().isEmpty()) {
                                onFailure(call, new Throwable("HTTP " + response.code()));
                                return;
                            }
                            // Only the first entry's status is logged; the response changes
                            // nothing else.
                            Log.e("responduserrequest","api respond"+response.body().getResponse().get(0).getStatus());
                }
                @Override
                public void onFailure(Call<ModalAcceptRequest> call, Throwable t) {
                       Log.e("responduserrequest","api respond"+t.getMessage());

                }
            });
        }
    }
}
