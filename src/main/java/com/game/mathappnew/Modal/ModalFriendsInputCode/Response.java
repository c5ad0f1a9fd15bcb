/*
 * Holds the reply to entering a friend's code: a game mode plus flag and errorflag Strings, each
 * mapped from its JSON key by @SerializedName.
 */
package com.game.mathappnew.Modal.ModalFriendsInputCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Field and key are both the capitalised Gamemode, unlike the lowercase gamemode key in the
     * challenge reply. The setter assigns without "this." because its lowercase parameter name
     * does not shadow the field.
     */
    @SerializedName("Gamemode")
    @Expose
    private String Gamemode;

    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("errorflag")
    @Expose
    private String errorflag;

    public String getGamemode() {
        return Gamemode;
    }

    public void setGamemode(String gamemode) {
        Gamemode = gamemode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getErrorflag() {
        return errorflag;
    }

    public void setErrorflag(String errorflag) {
        this.errorflag = errorflag;
    }


}
