/*
 * Gson reads the JSON key "response", an array, into a list of this package's Response objects;
 * the list stays null when the key is absent.
 */
package com.game.mathappnew.Modal.ModalGuestLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalGuestLogin {

    @SerializedName("response")
    @Expose
    private List<Response> response = null;

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
