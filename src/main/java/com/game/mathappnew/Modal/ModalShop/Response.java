/*
 * Holds one shop item as five Strings read from "productid", "name", "image", "diamond" and "pay",
 * sharing the "productid" and "pay" keys with Ad.
 */
package com.game.mathappnew.Modal.ModalShop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Same key and type as the product id in Ad, so both can be read through matching getters.
     */
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A String: a JSON value of 50 arrives as "50" and must be parsed before any arithmetic or
     * numeric comparison.
     */
    @SerializedName("diamond")
    @Expose
    private String diamond;
    @SerializedName("pay")
    @Expose
    private String pay;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

}
