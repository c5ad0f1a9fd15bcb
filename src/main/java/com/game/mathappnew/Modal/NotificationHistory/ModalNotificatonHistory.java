/*
 * Wraps a list of Usernotication items, and the accessors hand over the same List reference
 * without copying, so edits are shared.
 */
package com.game.mathappnew.Modal.NotificationHistory;

import java.util.List;

public class ModalNotificatonHistory {
    public List<Usernotication> usernotication;

    public List<Usernotication> getUsernotication() {
        return usernotication;
    }

    public void setUsernotication(List<Usernotication> usernotication) {
        this.usernotication = usernotication;
    }

}
