/*
 * Holds one match result as Strings for two players, covering names, scores, times, images,
 * answers and ids, plus the winner's username and other result values. Fifteen private fields
 * carry Gson @Expose and @SerializedName, so Gson fills them from the named JSON keys. queID and
 * winningcoins are public and unannotated, so Gson matches them by field name, and a Gson set to
 * require @Expose skips them. Every accessor passes its value straight through without parsing.
 */
package com.game.mathappnew.Modal.ModelWinner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @Expose
    @SerializedName("UserOne")
    private String userOne ;
    @Expose
    @SerializedName("PlayerScore1")
    private String playerScore1 ;
    @Expose
    @SerializedName("PlayerTime1")
    private String playerTime1 ;
    /**
     * The blank line before the field has no effect, and both annotations still apply to userTwo.
     */
    @Expose
    @SerializedName("UserTwo")

    private String userTwo ;
    @Expose
    @SerializedName("PlayerScore2")
    private String playerScore2 ;
    @Expose
    @SerializedName("PlayerTime2")

    private String playerTime2 ;
    /**
     * winnerUsername is stored on its own, and nothing here checks that it equals userOne or
     * userTwo.
     */
    @Expose
    @SerializedName("WinnerUsername")
    private String winnerUsername ;
    /**
     * PlayeroneImage and PlayertwoImage keep capitalised field names, so their setters assign
     * without this., because the lower-case parameter does not shadow the field.
     */
    @Expose
    @SerializedName("PlayeroneImage")
    private String PlayeroneImage ;
    @Expose
    @SerializedName("PlayertwoImage")
    private String PlayertwoImage ;
    @Expose
    @SerializedName("winningpoint")
    private String winningpoint ;

    @Expose
    @SerializedName("usersoneanswer")
    private String usersoneanswer ;

    @Expose
    @SerializedName("userstwoanswer")
    private String userstwoanswer ;

    @Expose
    @SerializedName("useridone")
    private String useridone ;

    @Expose
    @SerializedName("useridtwo")
    private String useridtwo ;
    @Expose
    @SerializedName("remainenergy")
    private String remainenergy ;
    /**
     * Unannotated, so the JSON key is the field name queID itself, and a Gson built with
     * excludeFieldsWithoutExposeAnnotation leaves it null.
     */
    public String queID ;

    public String getQueID() {
        return queID;
    }

    public void setQueID(String queID) {
        this.queID = queID;
    }

    public String winningcoins ;
    public String getWinningcoins() {
        return winningcoins;
    }

    public void setWinningcoins(String winningcoins) {
        this.winningcoins = winningcoins;
    }

    public String getRemainenergy() {
        return remainenergy;
    }
    public void setRemainenergy(String remainenergy) {
        this.remainenergy = remainenergy;
    }

    public String getUseridone() {
        return useridone;
    }

    public void setUseridone(String useridone) {
        this.useridone = useridone;
    }

    public String getUseridtwo() {
        return useridtwo;
    }

    public void setUseridtwo(String useridtwo) {
        this.useridtwo = useridtwo;
    }


    public String getUsersoneanswer() {
        return usersoneanswer;
    }

    public void setUsersoneanswer(String usersoneanswer) {
        this.usersoneanswer = usersoneanswer;
    }

    public String getUserstwoanswer() {
        return userstwoanswer;
    }

    public void setUserstwoanswer(String userstwoanswer) {
        this.userstwoanswer = userstwoanswer;
    }



    public String getWinningpoint() {
        return winningpoint;
    }

    public void setWinningpoint(String winningpoint) {
        this.winningpoint = winningpoint;
    }
    public String getPlayertwoImage() {
        return PlayertwoImage;
    }

    public void setPlayertwoImage(String playertwoImage) {
        PlayertwoImage = playertwoImage;
    }
    public String getPlayeroneImage() {
        return PlayeroneImage;
    }

    public void setPlayeroneImage(String playeroneImage) {
        PlayeroneImage = playeroneImage;
    }
    public String getWinnerUsername() {
        return winnerUsername;
    }

    public void setWinnerUsername(String winnerUsername) {
        this.winnerUsername = winnerUsername;
    }


    public String getUserOne() {
        return userOne;
    }

    public void setUserOne(String userOne) {
        this.userOne = userOne;
    }

    public String getPlayerScore1() {
        return playerScore1;
    }

    public void setPlayerScore1(String playerScore1) {
        this.playerScore1 = playerScore1;
    }

    public String getPlayerTime1() {
        return playerTime1;
    }

    public void setPlayerTime1(String playerTime1) {
        this.playerTime1 = playerTime1;
    }

    public String getUserTwo() {
        return userTwo;
    }

    public void setUserTwo(String userTwo) {
        this.userTwo = userTwo;
    }

    public String getPlayerScore2() {
        return playerScore2;
    }

    public void setPlayerScore2(String playerScore2) {
        this.playerScore2 = playerScore2;
    }

    public String getPlayerTime2() {
        return playerTime2;
    }

    public void setPlayerTime2(String playerTime2) {
        this.playerTime2 = playerTime2;
    }
}
