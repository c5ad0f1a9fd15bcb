/*
 * Gson reads four top-level strings, "username", "points", "wingame" and "image", alongside a
 * "response" array read into a list of this package's Response objects. Each getter returns the
 * stored value unchanged.
 */
package com.game.mathappnew.Modal.ModalLevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalLevel {

    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Like "wingame" below, a String: a JSON number such as 120 becomes "120" and needs parsing
     * before arithmetic.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("wingame")
    @Expose
    private String wingame;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Null, not empty, when the JSON has no "response" key.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response = null;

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

    public String getWingame() {
        return wingame;
    }

    public void setWingame(String wingame) {
        this.wingame = wingame;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
