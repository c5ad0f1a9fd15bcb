/*
 * Holds one level entry from a server reply that Gson fills from JSON: each field is tied to a
 * JSON key by @SerializedName, and the getters and setters only read and write those fields. Every
 * value, flags and counts included, stays a String. A key missing from the JSON leaves its field
 * null, and callers must parse text such as "3" before comparing numbers.
 */
package com.game.mathappnew.Modal.ModalLevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * The annotation value, not the field name, decides the JSON key read here, so renaming the
     * field keeps the mapping as long as "levels" stays.
     */
    @SerializedName("levels")
    @Expose
    private String levels;
    @SerializedName("nextlevelpointflag")
    @Expose
    private String nextlevelpointflag;
    @SerializedName("nextlevelwinflag")
    @Expose
    private String nextlevelwinflag;
    @SerializedName("lockflag")
    @Expose
    private String lockflag;

    @SerializedName("levelpoints")
    @Expose
    private String levelpoints;

    @SerializedName("levelwin")
    @Expose
    private String levelwin;

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getNextlevelpointflag() {
        return nextlevelpointflag;
    }

    public void setNextlevelpointflag(String nextlevelpointflag) {
        this.nextlevelpointflag = nextlevelpointflag;
    }

    public String getNextlevelwinflag() {
        return nextlevelwinflag;
    }

    public void setNextlevelwinflag(String nextlevelwinflag) {
        this.nextlevelwinflag = nextlevelwinflag;
    }

    public String getLockflag() {
        return lockflag;
    }

    public void setLockflag(String lockflag) {
        this.lockflag = lockflag;
    }

    public String getLevelpoints() {
        return levelpoints;
    }

    public void setLevelpoints(String levelpoints) {
        this.levelpoints = levelpoints;
    }
    public String getLevelwin() {
        return levelwin;
    }

    public void setLevelwin(String levelwin) {
        this.levelwin = levelwin;
    }
}
