/*
 * Holds one question record that Gson maps from the JSON keys queID, Qus, opr, num1, num2 and ans.
 * Every value is a String, so callers convert the operands or the answer when they need numbers.
 * modeflag has no JSON mapping annotation and is meant to be set through its setter after parsing.
 */
package com.game.mathappnew.Modal.choice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("queID")
    @Expose
    private String queID;
    /**
     * The JSON key is the capitalised "Qus". The setter below takes a lowercase parameter and
     * assigns the capitalised field.
     */
    @SerializedName("Qus")
    @Expose
    private String Qus;
    @SerializedName("opr")
    @Expose
    private String opr;
    @SerializedName("num1")
    @Expose
    private String num1;
    @SerializedName("num2")
    @Expose
    private String num2;
    @SerializedName("ans")
    @Expose
    private String ans;

    /**
     * This field has no annotations. A Gson that skips fields without Expose never fills it, and a
     * default Gson reads it from a "modeflag" key.
     */
    private String modeflag;

    public String getModeflag() {
        return modeflag;
    }

    public void setModeflag(String modeflag) {
        this.modeflag = modeflag;
    }

    public String getQueID() {
        return queID;
    }

    public void setQueID(String queID) {
        this.queID = queID;
    }

    public String getQus() {
        return Qus;
    }

    public void setQus(String qus) {
        Qus = qus;
    }

    public String getOpr() {
        return opr;
    }

    public void setOpr(String opr) {
        this.opr = opr;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

}
