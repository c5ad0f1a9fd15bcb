/*
 * Gson target for the single "referwallets" key, kept as a String that callers parse before any
 * arithmetic; it is null when the key is absent.
 */
package com.game.mathappnew.Modal.ModalRefferCoins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("referwallets")
    @Expose
    private String referwallets;

    public String getReferwallets() {
        return referwallets;
    }

    public void setReferwallets(String referwallets) {
        this.referwallets = referwallets;
    }

}
