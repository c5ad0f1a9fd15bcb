/*
 * Gson target for a spinner-date reply; its four public Strings are filled from JSON keys equal to
 * their field names. spinnercount and totalspinner arrive as text, so they must be parsed before
 * comparing them, because a String comparison orders "10" before "9".
 */
package com.game.mathappnew.Modal.ModalSpinnerDate;

public class Response {

    public String flag;
    public String spinnercount;
    public String flagstatus;

    public String getTotalspinner() {
        return totalspinner;
    }

    public void setTotalspinner(String totalspinner) {
        this.totalspinner = totalspinner;
    }

    public String totalspinner;

    public String getFlagstatus() {
        return flagstatus;
    }

    public void setFlagstatus(String flagstatus) {
        this.flagstatus = flagstatus;
    }

    public String getSpinnercount() {
        return spinnercount;
    }

    public void setSpinnercount(String spinnercount) {
        this.spinnercount = spinnercount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

}
