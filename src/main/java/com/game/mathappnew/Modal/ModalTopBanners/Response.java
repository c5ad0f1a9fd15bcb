/*
 * Gson model for one top-banner entry: Gson fills image from the JSON key "image", and the getter
 * and setter read and write it.
 */
package com.game.mathappnew.Modal.ModalTopBanners;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
