/*
 * Gson model for the profile reply: a status string and a list of Response items, each filled from
 * the JSON key of the same name.
 */
package com.game.mathappnew.Modal.ModalUserProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalProfile {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the reply has no "response" key, so callers must check before
     * iterating.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
