/*
 * Maps the JSON key "flag" onto one String field, null when the key is missing from the entry.
 */
package com.game.mathappnew.Modal.ModalEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("flag")
    @Expose
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

}
