/*
 * Holds an int img and the strings name, dimond and flag, all set once by the constructor and read
 * back through getters, with no setters.
 */
package com.game.mathappnew.Modal.ModalAbility;

public class ModalAbility {
    int img;
    String name, dimond, flag;

    public ModalAbility(int img, String name, String dimond, String flag) {
        this.img = img;
        this.name = name;
        this.dimond = dimond;
        this.flag = flag;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDimond() {
        return dimond;
    }

    public String getFlag() {
        return flag;
    }
}
