/*
 * Holds a single referid value from a reply, mapped from the JSON key referid by @SerializedName
 * and kept as a String; it is null if the key is absent.
 */
package com.game.mathappnew.Modal.ModalGetPromoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("referid")
    @Expose
    private String referid;

    public String getReferid() {
        return referid;
    }

    public void setReferid(String referid) {
        this.referid = referid;
    }
}
