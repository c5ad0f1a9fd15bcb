/*
 * Holds one parsed server reply for the daily check, binding the JSON keys dailycheckdate,
 * checkedday and flag to same-named String fields through Gson annotations. No value is parsed or
 * checked here, so a date or day count arrives as raw text, and a missing key leaves its field
 * null.
 */
package com.game.mathappnew.Modal.CheckDaily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("dailycheckdate")
    @Expose
    private String dailycheckdate;
    @SerializedName("checkedday")
    @Expose
    private String checkedday;
    @SerializedName("flag")
    @Expose
    private String flag;

    public String getDailycheckdate() {
        return dailycheckdate;
    }

    public void setDailycheckdate(String dailycheckdate) {
        this.dailycheckdate = dailycheckdate;
    }

    public String getCheckedday() {
        return checkedday;
    }

    public void setCheckedday(String checkedday) {
        this.checkedday = checkedday;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

}
