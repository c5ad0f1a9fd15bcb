/*
 * Gson target for a spinner reply, reading flag and diamond from keys of the same names into
 * public Strings.
 */
package com.game.mathappnew.Modal.ModalSpinner;

public class Response {

    public String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String diamond;

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }
}
