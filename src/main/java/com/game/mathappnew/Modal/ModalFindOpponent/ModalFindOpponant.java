/*
 * Gson fills two top-level strings, "status" and "flag", and reads the "response" array into a
 * list of this package's Response objects.
 */
package com.game.mathappnew.Modal.ModalFindOpponent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalFindOpponant {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("flag")
    @Expose
    private String flag;
    /**
     * Stays null, not an empty list, when the JSON omits "response", so check it before indexing.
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

}
