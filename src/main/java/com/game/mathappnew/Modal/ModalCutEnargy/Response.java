/*
 * Holds a single energy value from a reply, kept as a String and bound by field name.
 */
package com.game.mathappnew.Modal.ModalCutEnargy;

public class Response {
   public String energy;

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }
}
