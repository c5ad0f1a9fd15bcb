/*
 * Gson model for the energy-update reply: an error string and a list of Response items, each
 * filled from the JSON key of the same name.
 */
package com.game.mathappnew.Modal.ModalUpdateEnargy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalUpdateEnargy {

    @SerializedName("error")
    @Expose
    private String error;
    /**
     * Stays null, not empty, when the reply has no "response" key, so callers must check before
     * iterating.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response = null;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
