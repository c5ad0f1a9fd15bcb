/*
 * Carries the user record from a registration reply as Strings that Gson fills. Seven fields
 * (usersoldornew, accesstoken, divideby, startadrange, endadrange, levels, diamond) carry no
 * annotations, so Gson reads them from JSON keys equal to their field names, while the other seven
 * use their @SerializedName keys. If the Gson instance is built to honor only @Expose fields,
 * those seven unannotated fields would stay null. Number-like values arrive as text and must be
 * parsed by callers.
 */
package com.game.mathappnew.Modal.ModalRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    public String getUsersoldornew() {
        return usersoldornew;
    }

    public void setUsersoldornew(String usersoldornew) {
        this.usersoldornew = usersoldornew;
    }

    /**
     * Public, so callers can assign it directly and bypass setUsersoldornew.
     */
    public String usersoldornew;
    public String accesstoken;

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getDivideby() {
        return divideby;
    }

    public void setDivideby(String divideby) {
        this.divideby = divideby;
    }

    /**
     * Held as text: a reply with "divideby":"4" gives "4", which callers must parse before using
     * it as a number.
     */
    public String divideby;
    /**
     * The two range bounds are independent Strings; this class does not compare or order them.
     */
    public String startadrange;
    public String endadrange;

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

    private String levels;

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    private String diamond;

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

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
     * The "FBid" key fills fBid, and both getfBid/setfBid and getFBid/setFBid read and write this
     * same field.
     */
    @SerializedName("FBid")
    @Expose
    private String fBid;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Energy is text, so "5" must be parsed before adding to it.
     */
    @SerializedName("energy")
    @Expose
    private String energy;

    public String getfBid() {
        return fBid;
    }

    public void setfBid(String fBid) {
        this.fBid = fBid;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFBid() {
        return fBid;
    }

    public void setFBid(String fBid) {
        this.fBid = fBid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
