/*
 * Gson model for one entry of the notification history: message, datetime, type, image and
 * friendid, each a string bound to the JSON key of the same name, with a plain getter and setter
 * per field.
 */
package com.game.mathappnew.Modal.NotificationHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Usernotication {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the raw text from the server; nothing here parses it into a date.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A numeric JSON value for this or any other key here is read as its text, since Gson's String
     * adapter accepts numbers.
     */
    @SerializedName("friendid")
    @Expose
    private String friendid;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
    }

}
