/*
 * Maps one redeem-history row from JSON through Gson, reading the "referwallet" and "datetime"
 * keys into String fields that the accessors return unchanged; a key the reply omits leaves its
 * field null.
 */
package com.game.mathappnew.Modal.ModalRedeemHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("referwallet")
    @Expose
    private String referwallet;
    @SerializedName("datetime")
    @Expose
    private String datetime;

    public String getReferwallet() {
        return referwallet;
    }

    public void setReferwallet(String referwallet) {
        this.referwallet = referwallet;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
