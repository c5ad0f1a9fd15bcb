/*
 * Holds energy and diamond from a reply as Strings, bound by Gson's default name matching to keys
 * spelled the same way, so renaming a field breaks its binding.
 */
package com.game.mathappnew.Modal.ModalBonus;

public class Response {
    public String energy;
    public  String diamond;

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }
}
