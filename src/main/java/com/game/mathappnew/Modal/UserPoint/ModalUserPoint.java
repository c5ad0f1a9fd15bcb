/*
 * Holds a single message string, set and read through its accessor pair.
 */
package com.game.mathappnew.Modal.UserPoint;

public class ModalUserPoint {
    String tv_msg;

    public String getTv_msg() {
        return tv_msg;
    }

    public void setTv_msg(String tv_msg) {
        this.tv_msg = tv_msg;
    }
}
