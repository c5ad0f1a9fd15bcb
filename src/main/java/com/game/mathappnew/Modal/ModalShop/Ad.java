/*
 * Holds the object under the shop response's "ad" key: two Strings, "productid" and "pay", each
 * null when missing.
 */
package com.game.mathappnew.Modal.ModalShop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ad {

    @SerializedName("productid")
    @Expose
    private String productid;
    /**
     * Text, even when the JSON carries a number or boolean.
     */
    @SerializedName("pay")
    @Expose
    private String pay;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

}
