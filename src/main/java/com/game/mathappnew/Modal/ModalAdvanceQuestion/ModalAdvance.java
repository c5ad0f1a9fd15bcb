/*
 * Declares a class with no fields or methods.
 */
package com.game.mathappnew.Modal.ModalAdvanceQuestion;

public class ModalAdvance {
}
