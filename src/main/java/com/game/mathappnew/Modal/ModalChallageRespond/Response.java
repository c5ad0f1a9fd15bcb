/*
 * Holds a reply with six String fields, bound by name to the JSON keys choice, flag, errorflag,
 * gamemode, code and leftornot. The fields are public and unannotated, so Gson's default matching
 * ties each one to its exact lowercase key, and callers can read them directly or through the
 * accessors.
 */
package com.game.mathappnew.Modal.ModalChallageRespond;

public class Response {
    public String choice;
    public String flag;
    public String errorflag;
    /**
     * Lowercase key here; the friends-code reply reads a capitalised Gamemode key instead, and
     * JSON keys are case-sensitive.
     */
    public String gamemode;
    public String code;
    public String leftornot;

    public String getLeftornot() {
        return leftornot;
    }

    public void setLeftornot(String leftornot) {
        this.leftornot = leftornot;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrorflag() {
        return errorflag;
    }

    public void setErrorflag(String errorflag) {
        this.errorflag = errorflag;
    }

    public String getGamemode() {
        return gamemode;
    }

    public void setGamemode(String gamemode) {
        this.gamemode = gamemode;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
