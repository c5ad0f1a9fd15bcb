/*
 * Holds one leaderboard entry as twelve public String fields, from avarageans to liveornot. Each
 * field is bound by Gson's default name matching to the JSON key spelled exactly as the field, and
 * a missing key leaves it null. Any numeric reading of totalwin, totalloss, playedmatches or
 * totalmatches needs parsing first, since they are Strings. The fields are public, so code can
 * bypass the accessors. Second in this package repeats the same fields and accessors.
 */
package com.game.mathappnew.Modal.ModalLeaderBoard;

public class Response {
   /**
    * The key must stay spelled avarageans for the binding to hold; renaming the field without
    * adding an annotation would leave it null.
    */
   public  String avarageans;
   public  String image;
   public  String username;
   public  String totalloss;
   public  String totalwin;
   public  String playedmatches;
   public  String totalmatches;
   public  String reward;
   public  String userid;
   /**
    * No boolean or enum type constrains friendornot or liveornot, so any text the server sends is
    * stored as given.
    */
   public  String friendornot;
   public  String userlevel;
   public  String liveornot;

    public String getLiveornot() {
        return liveornot;
    }

    public void setLiveornot(String liveornot) {
        this.liveornot = liveornot;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getFriendornot() {
        return friendornot;
    }

    public void setFriendornot(String friendornot) {
        this.friendornot = friendornot;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTotalmatches() {
        return totalmatches;
    }

    public void setTotalmatches(String totalmatches) {
        this.totalmatches = totalmatches;
    }

    public String getPlayedmatches() {
        return playedmatches;
    }

    public void setPlayedmatches(String playedmatches) {
        this.playedmatches = playedmatches;
    }

    public String getTotalwin() {
        return totalwin;
    }

    public void setTotalwin(String totalwin) {
        this.totalwin = totalwin;
    }

    public String getTotalloss() {
        return totalloss;
    }

    public void setTotalloss(String totalloss) {
        this.totalloss = totalloss;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvarageans() {
        return avarageans;
    }

    public void setAvarageans(String avarageans) {
        this.avarageans = avarageans;
    }
}
