/*
 * Holds one entry that Gson fills from the JSON keys username, remaintime and Score. Each value is
 * kept as a String, so callers parse any numbers themselves.
 */
package com.game.mathappnew.Modal.Rank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("remaintime")
    @Expose
    private String remaintime;
    /**
     * The JSON key is the capitalised "Score"; the SerializedName value, not the field name,
     * decides which key is read.
     */
    @SerializedName("Score")
    @Expose
    private String Score;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemaintime() {
        return remaintime;
    }

    public void setRemaintime(String remaintime) {
        this.remaintime = remaintime;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }
}
