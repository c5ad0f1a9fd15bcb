/*
 * Holds two Gson-mapped Strings, Watchad and newcoin, whose @SerializedName keys match the JSON
 * names exactly, including the capital W; the accessors pass values through unchanged.
 */
package com.game.mathappnew.Modal.ModalWatched;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @Expose
    @SerializedName("Watchad")
    private String Watchad;
    @Expose
    @SerializedName("newcoin")
    private String newcoin;

    public String getWatchad() {
        return Watchad;
    }

    public void setWatchad(String watchad) {
        this.Watchad = watchad;
    }

    public String getNewcoin() {
        return newcoin;
    }

    public void setNewcoin(String newcoin) {
        this.newcoin = newcoin;
    }
}
