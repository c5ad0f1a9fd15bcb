/*
 * Carries a reply with totalwatchad, diamond and flag as Strings. With no annotations, Gson's
 * default matching binds each public field to the JSON key of the same name, and an absent key
 * leaves the field null.
 */
package com.game.mathappnew.Modal.ModalAdWatched;

public class Response {
    public String totalwatchad;
    public String diamond;
    public String flag;

    public String getTotalwatchad() {
        return totalwatchad;
    }

    public void setTotalwatchad(String totalwatchad) {
        this.totalwatchad = totalwatchad;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
