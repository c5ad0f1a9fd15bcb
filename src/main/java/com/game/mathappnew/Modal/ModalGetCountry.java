/*
 * Holds an image string and a country name, both set once by the constructor.
 */
package com.game.mathappnew.Modal;

public class ModalGetCountry {
    String image, countryName;

    public ModalGetCountry(String image, String countryName) {
        this.image = image;
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }
}
