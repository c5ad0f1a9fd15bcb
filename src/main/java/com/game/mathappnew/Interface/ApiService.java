/*
 * Declares the game server's HTTP endpoints as a Retrofit interface, so a Retrofit instance can
 * generate an implementation whose methods build requests instead of sending them. Every method is
 * a POST to a path relative to that instance's base URL. Most methods send their arguments as
 * URL-encoded form fields, and most also carry a caller-supplied Authorization header. Each
 * returns a Call that does nothing until the caller executes or enqueues it. The reply body is
 * then either handed back raw as a ResponseBody or converted into the named Modal class by the
 * converter registered on the Retrofit instance.
 */
package com.game.mathappnew.Interface;

import com.game.mathappnew.Modal.ModalAcceptRequest.ModalAcceptRequest;
import com.game.mathappnew.Modal.ModalAdWatched.ModalAdWatched;
import com.game.mathappnew.Modal.ModalAdvanceQuestion.ModalAdvance;
import com.game.mathappnew.Modal.ModalBlockUser.ModalBlockUser;
import com.game.mathappnew.Modal.ModalBonus.ModalBonus;
import com.game.mathappnew.Modal.ModalChallageRespond.ModalChallagneRespond;
import com.game.mathappnew.Modal.ModalCheckWatchDate.ModalCheckWatchDate;
import com.game.mathappnew.Modal.ModalConvert.ModalConvert;
import com.game.mathappnew.Modal.ModalCutEnargy.ModalCutEnargy;
import com.game.mathappnew.Modal.ModalEvents.ModalEvents;
import com.game.mathappnew.Modal.ModalFindOpponent.ModalFindOpponant;
import com.game.mathappnew.Modal.ModalFriendList.ModalFriendList;
import com.game.mathappnew.Modal.ModalGenrateQuestions.ModalGenrateQuestion;
import com.game.mathappnew.Modal.ModalGuestLogin.ModalGuestLogin;
import com.game.mathappnew.Modal.ModalHintReqest.ModalHintRequest;
import com.game.mathappnew.Modal.ModalLeaderBoard.ModalLeaderBoard;
import com.game.mathappnew.Modal.ModalLevel.ModalLevel;
import com.game.mathappnew.Modal.ModalManageRequest.ModalManageRequest;
import com.game.mathappnew.Modal.ModalOppoQuestions.ModalOppoQuestions;
import com.game.mathappnew.Modal.ModalPurchasePlan.ModalPurchasPlan;
import com.game.mathappnew.Modal.ModalRegister.ModalRegister;
import com.game.mathappnew.Modal.ModalScrachCard.ModalScrachCard;
import com.game.mathappnew.Modal.ModalSearchFriend.ModalSearchFriend;
import com.game.mathappnew.Modal.ModalSendChallange.ModalSendChallange;
import com.game.mathappnew.Modal.ModalShop.ModalShop;
import com.game.mathappnew.Modal.ModalSpinner.ModalSpinnerGame;
import com.game.mathappnew.Modal.ModalSpinnerDate.ModalSpinnerDate;
import com.game.mathappnew.Modal.ModalTermsPolicy.ModalTermsPolicy;
import com.game.mathappnew.Modal.ModalTopBanners.ModalTopBanner;
import com.game.mathappnew.Modal.ModalUpdateEnargy.ModalUpdateEnargy;
import com.game.mathappnew.Modal.ModalUserProfile.ModalProfile;
import com.game.mathappnew.Modal.ModalVersion.ModalVersion;
import com.game.mathappnew.Modal.ModelWinner.ModalWinner;
import com.game.mathappnew.Modal.NotificationHistory.ModalNotificatonHistory;
import com.game.mathappnew.Modal.OnlineUserList.OnlineUserList;
import com.game.mathappnew.Modal.UserScore.ModalUserScore;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing it; a base URL without a trailing slash would lose its last segment. A Call object can
 * run only once; use clone() to repeat a request.
 */
public interface ApiService {

    /**
     * Unlike the later methods, this one sends no Authorization header and passes the token as a
     * form field named "token". The raw ResponseBody return means the caller must read and close
     * the body itself.
     */
    @FormUrlEncoded
    @POST("api_get_points.php")
    Call<ResponseBody> getPoints(@Field("userid") String userId, @Field("time") String time, @Field("token") String token);

    /**
     * Authenticates through the "token" form field rather than a header, like getPoints. The reply
     * is converted into ModalAdvance.
     */
    @FormUrlEncoded
    @POST("api_advancequestionnewversion.php")
    Call<ModalAdvance> api_advance(@Field("userid") String userid, @Field("code") String code, @Field("token") String token);

    /**
     * From here on, most methods take the auth value as their first parameter and send it verbatim
     * as the Authorization header. Any scheme prefix must already be in the string the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("api_spinnergame_newversion.php")
    Call<ModalSpinnerGame> api_spinnergame(@Header("Authorization") String auth, @Field("userid") String userid, @Field("reward") String reward);


    @FormUrlEncoded
    @POST("api_scratchcards.php")
    Call<ModalScrachCard> api_scratchcards(@Header("Authorization") String auth, @Field("userid") String userid, @Field("coin") String coin);

    @POST("api_get_purchasecoin.php")
    @FormUrlEncoded
    Call<ResponseBody> api_get_purchasecoin(@Field("token") String token);


    @POST("api_get_notify.php")
    @FormUrlEncoded
    Call<ModalNotificatonHistory> getNotifications(@Header("Authorization") String auth, @Field("userid") String userId);

    @POST("api_get_questionlist.php")
    @FormUrlEncoded
    Call<ModalOppoQuestions> getOppoQuestions(@Header("Authorization") String auth, @Field("userid") String userId, @Field("code") String code);

    @POST("api_get_findyouropponent.php")
    @FormUrlEncoded
    Call<ModalFindOpponant> findOpponent(@Header("Authorization") String auth, @Field("userid") String userId, @Field("code") String code);


    @POST("api_updateusersenergynewversion.php")
    @FormUrlEncoded
    Call<ModalUpdateEnargy> updateEnargy(@Header("Authorization") String auth, @Field("userid") String userId);

    /**
     * The fcmid argument is sent as-is in a form field. The reply is returned raw, so success or
     * failure must be parsed by the caller.
     */
    @POST("api_updatefcmid.php")
    @FormUrlEncoded
    Call<ResponseBody> sendFCM(@Header("Authorization") String auth, @Field("userid") String userId, @Field("fcmid") String fcmid);

    @POST("api_version.php")
    Call<ModalVersion> getVersion(@Header("Authorization") String auth);

    @POST("api_get_termandpolicy.php")
    Call<ModalTermsPolicy> getPolicy(@Header("Authorization") String auth);

    /**
     * The single "flag" field selects what the server returns. The result type,
     * ModalGenrateQuestion, is also used by getOptions, so both replies must fit that model's
     * shape.
     */
    @POST("api_generatequestions.php")
    @FormUrlEncoded
    Call<ModalGenrateQuestion> genrateQuestion(@Header("Authorization") String auth, @Field("flag") String flag);


    @POST("api_get_yourbotopponent.php")
    @FormUrlEncoded
    Call<OnlineUserList> getOnlineUsers(@Header("Authorization") String auth, @Field("userid") String userId, @Field("usedoublelife") String useDoubleLife,
                                        @Field(value = "rewardadcount") String rewardAdCount);

    @POST("api_get_botusersquestionllist.php")
    @FormUrlEncoded
    Call<ModalGenrateQuestion> getOptions(@Header("Authorization") String auth, @Field("queID") String queID);

    /**
     * This method and getWinner both parse into ModalWinner, although they call different
     * endpoints with different keys (queID versus code).
     */
    @POST("api_get_botwinnerlistnewversion.php")
    @FormUrlEncoded
    Call<ModalWinner> getBotWinner(@Header("Authorization") String auth, @Field("userid") String userId, @Field("queID") String queID);

    @POST("api_get_usersleaderboardnewversion.php")
    @FormUrlEncoded
    Call<ModalLeaderBoard> getLeaderBoard(@Header("Authorization") String auth, @Field("userid") String userId, @Field("start") String start, @Field("flag") String flag);

    @POST("api_get_usersrichlevelsnewversion.php")
    @FormUrlEncoded
    Call<ModalLevel> getLevels(@Header("Authorization") String auth, @Field("userid") String userId);

    @POST("api_get_usersrichlevelevent.php")
    @FormUrlEncoded
    Call<ModalEvents> getEventFlag(@Header("Authorization") String auth, @Field("userid") String userId);


    @POST("api_get_userprofile.php")
    @FormUrlEncoded
    Call<ModalProfile> api_get_userprofile(@Header("Authorization") String auth, @Field("userid") String userId);


    @POST("api_get_winnerlist12.php")
    @FormUrlEncoded
    Call<ModalWinner> getWinner(@Header("Authorization") String auth, @Field("userid") String userId, @Field("code") String code);


    /**
     * All ten arguments, including the counts and answer tallies, are Strings. The caller must
     * format numbers before passing them, because Retrofit sends each one as the text it is given.
     */
    @POST("api_add_userpointslevelwise_freeze.php")
    @FormUrlEncoded
    Call<ModalUserScore> getBotPoints(@Header("Authorization") String auth, @Field("userid") String userId, @Field("point") String point,
                                      @Field("time") String time, @Field("player2") String player2, @Field("rightans") String rightans,
                                      @Field("wrongans") String wrongans, @Field("queID") String queID, @Field("modeflag") String modeflag, @Field("timeFreezeCount") String timeFreezeCount);


    /**
     * The form keys must match the server exactly; "userans" here and "wrongans" in getBotPoints
     * are distinct fields, not aliases.
     */
    @POST("api_add_userpoint12.php")
    @FormUrlEncoded
    Call<ModalUserScore> getPoint(@Header("Authorization") String auth, @Field("userid") String userId, @Field("point") String point,
                                  @Field("time") String time, @Field("code") String code, @Field("player2") String player2, @Field("rightans") String rightans,
                                  @Field("userans") String userans);

    @POST("api_get_searchusers.php")
    @FormUrlEncoded
    Call<ModalSearchFriend> getSearchUser(@Header("Authorization") String auth, @Field("userid") String userId, @Field("profileID") String profileId);

    @POST("api_add_sendfriendrequest.php")
    @FormUrlEncoded
    Call<ResponseBody> sendRequest(@Header("Authorization") String auth, @Field("userid") String userId, @Field("friendid") String friendId);


    @POST("api_add_acceptfriendrequest.php")
    @FormUrlEncoded
    Call<ModalAcceptRequest> sendResponse(@Header("Authorization") String auth, @Field("userid") String userId, @Field("friendid") String friendId, @Field("requestflag") String requestFlag);

    /**
     * Authenticates twice, through both the Authorization header and a "token" field, so callers
     * need both values.
     */
    @POST("api_get_usersfriendslist.php")
    @FormUrlEncoded
    Call<ModalFriendList> getFriendList(@Header("Authorization") String auth, @Field("userid") String userId, @Field("token") String token);

    /**
     * Sends six values for a purchase: the header and five fields. The result is parsed into
     * ModalPurchasPlan.
     */
    @POST("api_add_purchasplans.php")
    @FormUrlEncoded
    Call<ModalPurchasPlan> addPlan(@Header("Authorization") String auth, @Field("userid") String userId,
                                   @Field("orderid") String orderid, @Field("name") String name,
                                   @Field("type") String type, @Field("emailid") String emailId);


    @POST("api_get_usersfriendrequestlist.php")
    @FormUrlEncoded
    Call<ModalManageRequest> getPendingList(@Header("Authorization") String auth, @Field("userid") String userId, @Field("flag") String flag);

    @POST("api_usersexitsgame.php")
    @FormUrlEncoded
    Call<ResponseBody> userExit(@Header("Authorization") String auth, @Field("userid") String userId, @Field("code") String code);

    @POST("api_playgamereducelife.php")
    @FormUrlEncoded
    Call<ModalCutEnargy> useEnargy(@Header("Authorization") String auth, @Field("userid") String userId, @Field("energy") String energy);

    @POST("api_watchad_newversion.php")
    @FormUrlEncoded
    Call<ModalAdWatched> apiWatchedVideo(@Header("Authorization") String auth, @Field("userid") String userId);

    @POST("api_checkwatchaddate_newversion.php")
    @FormUrlEncoded
    Call<ModalCheckWatchDate> checkWatchVideo(@Header("Authorization") String auth, @Field("userid") String userId);


    /**
     * The same endpoint serves both directions or variants of the conversion. Which one applies
     * depends on the "flag" field.
     */
    @POST("api_convertdiamond.php")
    @FormUrlEncoded
    Call<ModalConvert> convert(@Header("Authorization") String auth, @Field("userid") String userId, @Field("diamond") String diamond, @Field(value = "flag") String flag);


    @POST("api_checkspinnerdate_newversion.php")
    @FormUrlEncoded
    Call<ModalSpinnerDate> checkSpinner(@Header("Authorization") String auth, @Field("userid") String userId);


    @POST("api_updatestatususers.php")
    @FormUrlEncoded
    Call<ResponseBody> checkUserStatus(@Header("Authorization") String auth, @Field("userid") String userId, @Field("online") String online);


    /**
     * The raw ResponseBody is returned instead of a model, so the caller decides how to interpret
     * the reply to rewardwatchornot.
     */
    @POST("api_checklogicdoublerewardornot.php")
    @FormUrlEncoded
    Call<ResponseBody> winnerDoubleCoins(@Header("Authorization") String auth, @Field("userid") String userId,
                                         @Field("queID") String queID, @Field("rewardwatchornot") String rewardwatchornot);


    @POST("api_get_usersblock.php")
    @FormUrlEncoded
    Call<ModalBlockUser> getBlockUser(@Header("Authorization") String auth, @Field("userid") String userId);

    @POST("api_add_bonuscoin.php")
    @FormUrlEncoded
    Call<ModalBonus> getBonus(@Header("Authorization") String auth, @Field("userid") String userId, @Field("reward") String reward);

    /**
     * The "flag" field carries the accept-or-reject choice for the challenge identified by "code"
     * and "friendid".
     */
    @POST("api_usersacceptorrejectquizs.php")
    @FormUrlEncoded
    Call<ModalChallagneRespond> respondChallange(@Header("Authorization") String auth, @Field("userid") String userId, @Field("friendid") String friendId, @Field("code") String code, @Field("flag") String flag);

    @POST("api_userschallangequiz.php")
    @FormUrlEncoded
    Call<ModalSendChallange> sendChallange(@Header("Authorization") String auth, @Field("userid") String userId, @Field("category") String category, @Field("code") String code, @Field("player2") String player2);

    /**
     * Like getVersion and getPolicy, this sends only the header and an empty POST body, with no
     * form encoding.
     */
    @POST("api_get_banner.php")
    Call<ModalTopBanner> getTopBanners(@Header("Authorization") String auth);

    @POST("api_get_purchasediamond.php")
    @FormUrlEncoded
    Call<ModalShop> getShop(@Header("Authorization") String auth, @Field("userid") String userId);

    /**
     * Every one of the eight arguments is a String, and a null one is omitted from the form.
     * Optional values such as guestid therefore drop out rather than arriving empty.
     */
    @POST("api_fbregister.php")
    @FormUrlEncoded
    Call<ModalRegister> getRegister(@Header("Authorization") String auth, @Field("username") String username, @Field("email") String email,
                                    @Field("fbid") String fbid,
                                    @Field("image") String image, @Field("guestid") String guestid, @Field("countryName") String countryName, @Field("useloginplatform") String useloginplatform);

    @POST("api_get_checkuserslevels.php")
    @FormUrlEncoded
    Call<ResponseBody> checkUserLevels(@Header("Authorization") String auth, @Field("userid") String userId, @Field("levels") String levels);

    //guest login

    @POST("api_add_guestusers.php")
    @FormUrlEncoded
    Call<ModalGuestLogin> guestLogin(@Header("Authorization") String auth, @Field(value = "countryName") String countryName, @Field(value = "username") String username,
                                     @Field(value = "useloginplatform") String useloginplatform,
                                     @Field(value = "deviceid") String deviceid);

    /**
     * The hint type is passed as a string field, and the server's reply is parsed into
     * ModalHintRequest.
     */
    @POST("api_usersupdatehint.php")
    @FormUrlEncoded
    Call<ModalHintRequest> userHintRequest(@Header("Authorization") String auth, @Field(value = "userid") String userid, @Field(value = "hinttype") String hinttype);
}
