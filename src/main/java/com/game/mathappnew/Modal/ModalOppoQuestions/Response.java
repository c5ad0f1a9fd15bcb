/*
 * Holds one question entry as five Strings read from the keys "id", "qusno", "ans", "queID" and
 * "question", with plain getters and setters.
 */
package com.game.mathappnew.Modal.ModalOppoQuestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("qusno")
    @Expose
    private String qusno;
    /**
     * A String, so checking a typed answer means comparing text; "7" and "7.0" differ unless both
     * are parsed.
     */
    @SerializedName("ans")
    @Expose
    private String ans;
    /**
     * A separate key from "id"; both are kept, and neither is derived from the other here.
     */
    @SerializedName("queID")
    @Expose
    private String queID;
    @SerializedName("question")
    @Expose
    private String question;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getQueID() {
        return queID;
    }

    public void setQueID(String queID) {
        this.queID = queID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

}
