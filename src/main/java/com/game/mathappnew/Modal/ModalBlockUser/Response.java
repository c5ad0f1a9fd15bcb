/*
 * Maps the JSON key "block" onto one String field, left null when the key is absent.
 */
package com.game.mathappnew.Modal.ModalBlockUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("block")
    @Expose
    private String block;

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

}
