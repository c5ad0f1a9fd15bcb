/*
 * Wraps a question reply: the JSON array under response becomes a list of this package's Response
 * items, while levelstime and watchadflag bind by field name as Strings.
 */
package com.game.mathappnew.Modal.ModalGenrateQuestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalGenrateQuestion {

    @SerializedName("response")
    @Expose
    private List<Response> response = null;

    String levelstime,watchadflag;

    public String getLevelstime() {
        return levelstime;
    }

    public void setLevelstime(String levelstime) {
        this.levelstime = levelstime;
    }

    public String getWatchadflag() {
        return watchadflag;
    }

    public void setWatchadflag(String watchadflag) {
        this.watchadflag = watchadflag;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
