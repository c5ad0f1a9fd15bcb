/*
 * Holds watchadcount and flag from a reply as Strings, each bound by Gson's default matching to
 * the key of the same name; an absent key leaves null.
 */
package com.game.mathappnew.Modal.ModalCheckWatchDate;

public class Response {
    public String watchadcount;
    public String flag;

    public String getWatchadcount() {
        return watchadcount;
    }

    public void setWatchadcount(String watchadcount) {
        this.watchadcount = watchadcount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
