/*
 * Gson reads a top-level "status" string and the JSON array under the key "second" into a list of
 * Second objects.
 */
package com.game.mathappnew.Modal.ModalLeaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalLeaderBoard {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field name follows the JSON key; the list is null when that key is absent.
     */
    @SerializedName("second")
    @Expose
    private List<Second> second = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Second> getSecond() {
        return second;
    }

    public void setSecond(List<Second> second) {
        this.second = second;
    }

}
