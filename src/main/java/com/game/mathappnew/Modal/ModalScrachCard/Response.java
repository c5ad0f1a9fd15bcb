/*
 * Gson target for a scratch-card reply, holding newcoin and flag as public Strings read from keys
 * of the same names.
 */
package com.game.mathappnew.Modal.ModalScrachCard;

public class Response {

    public String getNewcoin() {
        return newcoin;
    }

    public void setNewcoin(String newcoin) {
        this.newcoin = newcoin;
    }

    public String newcoin;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String flag;
}
