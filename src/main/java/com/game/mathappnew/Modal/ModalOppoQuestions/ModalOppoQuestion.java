/*
 * Plain value holder built through its constructor from two operands, an operator and an answer,
 * all kept as Strings; it has no JSON annotations, so nothing here ties it to Gson.
 */
package com.game.mathappnew.Modal.ModalOppoQuestions;

public class ModalOppoQuestion {
    /**
     * Package-private, so classes in this package can change these fields without going through
     * the setters.
     */
    String no1,no2,ope,ans;

    public ModalOppoQuestion(String no1, String no2, String ope, String ans) {
        this.no1 = no1;
        this.no2 = no2;
        this.ope = ope;
        this.ans = ans;
    }

    public String getNo1() {
        return no1;
    }

    public void setNo1(String no1) {
        this.no1 = no1;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getOpe() {
        return ope;
    }

    public void setOpe(String ope) {
        this.ope = ope;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }
}
