/*
 * Maps one refer-history row from JSON through Gson; each @SerializedName ties a field to a key
 * whose spelling sometimes differs from the field name, and the accessors pass values through
 * untouched. All values, including the id and the flag, are Strings, so numeric or flag checks
 * need parsing by the caller, and a missing key yields null.
 */
package com.game.mathappnew.Modal.ModalReferHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key "invite_userid" feeds the camel-case field, so the annotation, not the field
     * name, must match the server key.
     */
    @SerializedName("invite_userid")
    @Expose
    private String inviteUserid;
    @SerializedName("useinvitecode")
    @Expose
    private String useinvitecode;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("referwallets")
    @Expose
    private String referwallets;
    @SerializedName("deleteflag")
    @Expose
    private String deleteflag;
    /**
     * Gson matches "UseMyInvitecode" with its exact case, so a reply spelling it "usemyinvitecode"
     * would leave this field null.
     */
    @SerializedName("UseMyInvitecode")
    @Expose
    private String useMyInvitecode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteUserid() {
        return inviteUserid;
    }

    public void setInviteUserid(String inviteUserid) {
        this.inviteUserid = inviteUserid;
    }

    public String getUseinvitecode() {
        return useinvitecode;
    }

    public void setUseinvitecode(String useinvitecode) {
        this.useinvitecode = useinvitecode;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getReferwallets() {
        return referwallets;
    }

    public void setReferwallets(String referwallets) {
        this.referwallets = referwallets;
    }

    public String getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(String deleteflag) {
        this.deleteflag = deleteflag;
    }

    public String getUseMyInvitecode() {
        return useMyInvitecode;
    }

    public void setUseMyInvitecode(String useMyInvitecode) {
        this.useMyInvitecode = useMyInvitecode;
    }

}
