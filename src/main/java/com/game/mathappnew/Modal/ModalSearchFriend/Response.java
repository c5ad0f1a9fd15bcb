/*
 * Holds one search result as six Strings read by Gson from "status", "id", "username", "points",
 * "image" and "errorflag", each null when its key is missing.
 */
package com.game.mathappnew.Modal.ModalSearchFriend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Status sits on each entry here, since the wrapper object maps only "response".
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Points as text; parse before sorting, since "90" sorts after "100" as a String.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Read alongside the user fields; an entry that carries only this key leaves the other fields
     * null.
     */
    @SerializedName("errorflag")
    @Expose
    private String errorflag;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getErrorflag() {
        return errorflag;
    }

    public void setErrorflag(String errorflag) {
        this.errorflag = errorflag;
    }

}
