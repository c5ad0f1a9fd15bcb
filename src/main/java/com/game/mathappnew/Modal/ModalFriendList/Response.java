/*
 * Holds one "response" entry: five Strings mapped from the JSON keys "friendid", "username",
 * "image", "point" and "online", each read and set through plain accessors.
 */
package com.game.mathappnew.Modal.ModalFriendList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("friendid")
    @Expose
    private String friendid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A String like every field here, so a JSON number arrives as its text and needs parsing
     * before comparison or sums.
     */
    @SerializedName("point")
    @Expose
    private String point;
    /**
     * Also a String, so any test on it compares text rather than a boolean.
     */
    @SerializedName("online")
    @Expose
    private String online;

    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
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

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

}
