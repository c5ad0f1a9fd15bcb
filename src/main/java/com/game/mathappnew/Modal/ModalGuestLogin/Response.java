/*
 * Holds one "response" entry that Gson fills from twelve JSON keys, each mapped by @SerializedName
 * onto a String with a plain getter and setter. Every value, counts included, stays text, and any
 * key the server leaves out stays null.
 */
package com.game.mathappnew.Modal.ModalGuestLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * The id arrives as a String even when the JSON holds a number, so equality checks compare
     * text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as a String, so a JSON number such as 5 arrives as "5" and must be parsed before
     * arithmetic.
     */
    @SerializedName("energy")
    @Expose
    private String energy;
    /**
     * Text as well, and a missing key leaves it null rather than "0".
     */
    @SerializedName("diamond")
    @Expose
    private String diamond;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Levels is held as text like the other fields.
     */
    @SerializedName("levels")
    @Expose
    private String levels;
    @SerializedName("startadrange")
    @Expose
    private String startadrange;
    @SerializedName("endadrange")
    @Expose
    private String endadrange;
    @SerializedName("divideby")
    @Expose
    private String divideby;
    /**
     * Stored as received; the setter replaces it with no checks, so whatever value is set is what
     * the getter later returns.
     */
    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;
    /**
     * A String, so any test on it is a text comparison.
     */
    @SerializedName("usersoldornew")
    @Expose
    private String usersoldornew;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getStartadrange() {
        return startadrange;
    }

    public void setStartadrange(String startadrange) {
        this.startadrange = startadrange;
    }

    public String getEndadrange() {
        return endadrange;
    }

    public void setEndadrange(String endadrange) {
        this.endadrange = endadrange;
    }

    public String getDivideby() {
        return divideby;
    }

    public void setDivideby(String divideby) {
        this.divideby = divideby;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getUsersoldornew() {
        return usersoldornew;
    }

    public void setUsersoldornew(String usersoldornew) {
        this.usersoldornew = usersoldornew;
    }

}
