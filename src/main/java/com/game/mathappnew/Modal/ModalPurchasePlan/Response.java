/*
 * Holds one "response" entry with two Strings, "flag" and "removeadflag", each null when its key
 * is absent.
 */
package com.game.mathappnew.Modal.ModalPurchasePlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("flag")
    @Expose
    private String flag;
    /**
     * Any test on it compares text, since Gson stores even a JSON boolean here as "true" or
     * "false".
     */
    @SerializedName("removeadflag")
    @Expose
    private String removeadflag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRemoveadflag() {
        return removeadflag;
    }

    public void setRemoveadflag(String removeadflag) {
        this.removeadflag = removeadflag;
    }

}
