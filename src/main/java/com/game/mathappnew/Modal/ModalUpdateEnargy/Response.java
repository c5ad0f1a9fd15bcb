/*
 * Collects the values of an energy-update reply as public Strings that Gson fills from JSON keys
 * spelled exactly like the field names, since no field carries @SerializedName. Renaming any field
 * therefore changes which key it reads, and a key the reply omits leaves that field null. The
 * fields fall into groups: points and level, usersfreeze and boostertime, per-mode flags with
 * matching messages, a pair of time values, and hints and skip. Getters and setters only pass
 * values through, and callers can also write the public fields directly.
 */
package com.game.mathappnew.Modal.ModalUpdateEnargy;

public class Response {

    /**
     * Declared here, but its accessors sit near the end of the class; it is separate from points,
     * and each is read from its own key.
     */
    public String userspoints;

    public String removead;

    public String getRemovead() {
        return removead;
    }

    public void setRemovead(String removead) {
        this.removead = removead;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String userlevel;

    /**
     * Held as text: a reply of "points":"120" gives "120", which callers parse before any
     * arithmetic.
     */
    public String points;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getUsersfreeze() {
        return usersfreeze;
    }

    public void setUsersfreeze(String usersfreeze) {
        this.usersfreeze = usersfreeze;
    }

    public String usersfreeze;


    public String getBoostertime() {
        return boostertime;
    }

    public void setBoostertime(String boostertime) {
        this.boostertime = boostertime;
    }

    /**
     * Kept as the raw text the server sends; this class parses no time, so the format is whatever
     * the reply holds.
     */
    public String boostertime;

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String diamond;

    /**
     * flag has no accessors next to it; getFlag and setFlag come later in the class.
     */
    public String flag;

    public String getLevelflag() {
        return levelflag;
    }

    public void setLevelflag(String levelflag) {
        this.levelflag = levelflag;
    }

    /**
     * levelflag is a different key from flag, and the two are read independently.
     */
    public String levelflag;

    public String getBasicmode() {
        return basicmode;
    }

    public void setBasicmode(String basicmode) {
        this.basicmode = basicmode;
    }

    public String getBasicplusflag() {
        return basicplusflag;
    }

    public void setBasicplusflag(String basicplusflag) {
        this.basicplusflag = basicplusflag;
    }

    public String getBasicminusflag() {
        return basicminusflag;
    }

    public void setBasicminusflag(String basicminusflag) {
        this.basicminusflag = basicminusflag;
    }

    public String getBasicrandomflag() {
        return basicrandomflag;
    }

    public void setBasicrandomflag(String basicrandomflag) {
        this.basicrandomflag = basicrandomflag;
    }

    public String getModeratemode() {
        return moderatemode;
    }

    public void setModeratemode(String moderatemode) {
        this.moderatemode = moderatemode;
    }

    public String getModerateplusflag() {
        return moderateplusflag;
    }

    public void setModerateplusflag(String moderateplusflag) {
        this.moderateplusflag = moderateplusflag;
    }

    public String getModerateminusflag() {
        return moderateminusflag;
    }

    public void setModerateminusflag(String moderateminusflag) {
        this.moderateminusflag = moderateminusflag;
    }

    public String getModeratemultiflag() {
        return moderatemultiflag;
    }

    public void setModeratemultiflag(String moderatemultiflag) {
        this.moderatemultiflag = moderatemultiflag;
    }

    public String getModeratediviflag() {
        return moderatediviflag;
    }

    public void setModeratediviflag(String moderatediviflag) {
        this.moderatediviflag = moderatediviflag;
    }

    public String getModeraterandomflag() {
        return moderaterandomflag;
    }

    public void setModeraterandomflag(String moderaterandomflag) {
        this.moderaterandomflag = moderaterandomflag;
    }

    public String getAdvanceflag() {
        return advanceflag;
    }

    public void setAdvanceflag(String advanceflag) {
        this.advanceflag = advanceflag;
    }

    public String getAdvancemode() {
        return advancemode;
    }

    public void setAdvancemode(String advancemode) {
        this.advancemode = advancemode;
    }

    /**
     * The mode fields pair with the flags by name: basic has plus, minus and random; moderate has
     * plus, minus, multi, divi and random; advance has a flag and a mode. Each is its own JSON
     * key.
     */
    public String basicmode;
    public String basicplusflag;
    public String basicminusflag;
    public String basicrandomflag;
    public String moderatemode;
    public String moderateplusflag;
    public String moderateminusflag;
    public String moderatemultiflag;
    public String moderatediviflag;
    public String moderaterandomflag;
    public String advanceflag;
    public String advancemode;

    public String getModemessage() {
        return modemessage;
    }

    public void setModemessage(String modemessage) {
        this.modemessage = modemessage;
    }

    /**
     * The messages only partly mirror the flags: basic has minus and random messages but no plus
     * message, moderate has one message per operation, and modemessage and advancemessage stand
     * alone.
     */
    public String modemessage;
    public String advancemessage;

    public String getAdvancemessage() {
        return advancemessage;
    }

    public void setAdvancemessage(String advancemessage) {
        this.advancemessage = advancemessage;
    }

    public String getBasicminusmessage() {
        return basicminusmessage;
    }

    public void setBasicminusmessage(String basicminusmessage) {
        this.basicminusmessage = basicminusmessage;
    }

    public String getBasicrandommessage() {
        return basicrandommessage;
    }

    public void setBasicrandommessage(String basicrandommessage) {
        this.basicrandommessage = basicrandommessage;
    }

    public String getModerateplusmessage() {
        return moderateplusmessage;
    }

    public void setModerateplusmessage(String moderateplusmessage) {
        this.moderateplusmessage = moderateplusmessage;
    }

    public String getModerateminusmessage() {
        return moderateminusmessage;
    }

    public void setModerateminusmessage(String moderateminusmessage) {
        this.moderateminusmessage = moderateminusmessage;
    }

    public String getModeratemultimessage() {
        return moderatemultimessage;
    }

    public void setModeratemultimessage(String moderatemultimessage) {
        this.moderatemultimessage = moderatemultimessage;
    }

    public String getModeratedivimessage() {
        return moderatedivimessage;
    }

    public void setModeratedivimessage(String moderatedivimessage) {
        this.moderatedivimessage = moderatedivimessage;
    }

    public String getModeraterandommessage() {
        return moderaterandommessage;
    }

    public void setModeraterandommessage(String moderaterandommessage) {
        this.moderaterandommessage = moderaterandommessage;
    }

    public String basicminusmessage;

    public String basicrandommessage;
    public String moderateplusmessage;
    public String moderateminusmessage;
    public String moderatemultimessage;
    public String moderatedivimessage;
    public String moderaterandommessage;
    public String getUserspoints() {
        return userspoints;
    }

    public void setUserspoints(String userspoints) {
        this.userspoints = userspoints;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
    /**
     * A String like the rest; the class does not derive it from any other field.
     */
    public String updateenergy;

    public String getUpdateenergy() {
        return updateenergy;
    }

    public void setUpdateenergy(String updateenergy) {
        this.updateenergy = updateenergy;
    }
    /**
     * nexttime and currenttime are both stored as received; any gap between them must be computed
     * by the caller after parsing both with one format.
     */
    public String nexttime;

    public String currenttime;

    public String getNexttime() {
        return nexttime;
    }

    public void setNexttime(String nexttime) {
        this.nexttime = nexttime;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }
    /**
     * The three hints are separate fields rather than a list, so a fourth hint needs a new field
     * named after its JSON key plus accessors.
     */
    public String hint1;

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }
    public String hint2;

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public String hint3;

    public String getHint3() {
        return hint3;
    }

    public void setHint3(String hint3) {
        this.hint3 = hint3;
    }

    /**
     * Text like the rest; a value such as "2" must be parsed before it is used as a number.
     */
    public String skip;

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    /**
     * Read from the "onedayenergyflag" key; its accessors follow directly, unlike several earlier
     * fields.
     */
    public String onedayenergyflag;

    public String getOnedayenergyflag() {
        return onedayenergyflag;
    }

    public void setOnedayenergyflag(String onedayenergyflag) {
        this.onedayenergyflag = onedayenergyflag;
    }
}
