/*
 * Holds a leaderboard entry with the same twelve public String fields and accessors as Response in
 * this package. Because it is a separate type, code that expects one cannot take the other without
 * copying fields. Each field binds by Gson's default name matching to the JSON key with its exact
 * spelling, and a missing key leaves null. Any arithmetic on totalwin, totalloss, playedmatches or
 * totalmatches needs parsing first.
 */
package com.game.mathappnew.Modal.ModalLeaderBoard;

public class Second {
    /**
     * The key spelling avarageans must match the server's; changing the field name without an
     * annotation breaks the binding.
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
     * friendornot and liveornot have no boolean or enum type, so whatever text arrives is stored
     * as given. A field change made in Response needs the same change here to keep the two types
     * alike.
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
