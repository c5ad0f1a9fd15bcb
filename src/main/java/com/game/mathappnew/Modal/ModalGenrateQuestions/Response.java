/*
 * Holds one question as five Strings read by Gson from the keys "question", "queID", "qusno",
 * "ans" and "userslevels", with plain getters and setters.
 */
package com.game.mathappnew.Modal.ModalGenrateQuestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("queID")
    @Expose
    private String queID;
    /**
     * Kept as text, so sorting entries by it as a String would put "10" before "2".
     */
    @SerializedName("qusno")
    @Expose
    private String qusno;
    /**
     * The answer is text too, so comparing it with a typed value is a string comparison unless
     * both sides are parsed.
     */
    @SerializedName("ans")
    @Expose
    private String ans;
    @SerializedName("userslevels")
    @Expose
    private String userslevels;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQueID() {
        return queID;
    }

    public void setQueID(String queID) {
        this.queID = queID;
    }

    public String getQusno() {
        return qusno;
    }

    public void setQusno(String qusno) {
        this.qusno = qusno;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public String getUserslevels() {
        return userslevels;
    }

    public void setUserslevels(String userslevels) {
        this.userslevels = userslevels;
    }

}
