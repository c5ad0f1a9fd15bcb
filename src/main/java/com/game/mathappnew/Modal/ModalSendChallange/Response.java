/*
 * Gson target for a challenge reply; status and errorflag are public Strings filled from
 * identically named JSON keys, null when a key is absent.
 */
package com.game.mathappnew.Modal.ModalSendChallange;

public class Response {

    public String status;
    public String errorflag;

    public String getErrorflag() {
        return errorflag;
    }

    public void setErrorflag(String errorflag) {
        this.errorflag = errorflag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
