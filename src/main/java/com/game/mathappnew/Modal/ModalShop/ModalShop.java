/*
 * Gson reads three top-level strings, "status", "removeadflag" and "userdiamond", a single nested
 * "ad" object into Ad, and the "response" array into an ArrayList of this package's Response
 * items.
 */
package com.game.mathappnew.Modal.ModalShop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModalShop {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("removeadflag")
    @Expose
    private String removeadflag;
    @SerializedName("userdiamond")
    @Expose
    private String userdiamond;
    /**
     * Null when the JSON has no "ad" object, so read its fields only after a null check.
     */
    @SerializedName("ad")
    @Expose
    private Ad ad;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here; left null when the key is absent.
     */
    @SerializedName("response")
    @Expose
    private ArrayList<Response> response = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemoveadflag() {
        return removeadflag;
    }

    public void setRemoveadflag(String removeadflag) {
        this.removeadflag = removeadflag;
    }

    public String getUserdiamond() {
        return userdiamond;
    }

    public void setUserdiamond(String userdiamond) {
        this.userdiamond = userdiamond;
    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public ArrayList<Response> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<Response> response) {
        this.response = response;
    }

}
