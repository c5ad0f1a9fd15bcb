/*
 * Holds a single public String, ads, with a plain getter and setter.
 */
package com.game.mathappnew.Modal.ModalWatchAdsCount;

public class Response {
    public String ads;
    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
