/*
 * Holds one "response" entry as eight Strings read by Gson from the keys "userid", "username",
 * "image", "point", "totalplayed", "totalwin", "totalloss" and "avarageans", each with a plain
 * getter and setter.
 */
package com.game.mathappnew.Modal.ModalManageRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Text even if the server sends a number, so compare ids with equals, not ==.
     */
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("point")
    @Expose
    private String point;
    /**
     * The three totals are Strings, so adding them without parsing concatenates: "3" + "4" gives
     * "34", not 7.
     */
    @SerializedName("totalplayed")
    @Expose
    private String totalplayed;
    @SerializedName("totalwin")
    @Expose
    private String totalwin;
    @SerializedName("totalloss")
    @Expose
    private String totalloss;
    @SerializedName("avarageans")
    @Expose
    private String avarageans;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTotalplayed() {
        return totalplayed;
    }

    public void setTotalplayed(String totalplayed) {
        this.totalplayed = totalplayed;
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

    public String getAvarageans() {
        return avarageans;
    }

    public void setAvarageans(String avarageans) {
        this.avarageans = avarageans;
    }

}
