/*
 * Holds one "response" entry with two String fields, "diamond" and "errorflag", each mapped by
 * @SerializedName and null when its key is absent.
 */
package com.game.mathappnew.Modal.ModalConvert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * A String even when the JSON value is a number, so arithmetic needs parsing first.
     */
    @SerializedName("diamond")
    @Expose
    private String diamond;
    @SerializedName("errorflag")
    @Expose
    private String errorflag;

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getErrorflag() {
        return errorflag;
    }

    public void setErrorflag(String errorflag) {
        this.errorflag = errorflag;
    }

}
