/*
 * Declares a class with no fields or methods.
 */
package com.game.mathappnew.Modal.ModalHintReqest;

public class ModalHintRequest {
}
