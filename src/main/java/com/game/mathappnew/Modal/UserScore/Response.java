/*
 * Gson fills status and botanswer from their JSON keys; questionlogic is a plain public field that
 * can also be set directly.
 */
package com.game.mathappnew.Modal.UserScore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("botanswer")
    @Expose
    private String botanswer;

    /**
     * This field has no SerializedName or Expose annotation. A default Gson still maps it by field
     * name, but a Gson built with excludeFieldsWithoutExposeAnnotation would leave it null.
     */
    public String questionlogic;

    public String getQuestionlogic() {
        return questionlogic;
    }

    public void setQuestionlogic(String questionlogic) {
        this.questionlogic = questionlogic;
    }

    public String getBotanswer() {
        return botanswer;
    }

    public void setBotanswer(String botanswer) {
        this.botanswer = botanswer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
