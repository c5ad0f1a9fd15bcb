/*
 * Carries one user's profile as twenty-seven public String fields, each paired with a getter and
 * setter that read or write it directly with no checks or conversion. Because the fields are
 * public, code can also bypass the accessors, and both routes reach the same storage. Nothing is
 * initialised, so every field is null until set. Every value, including ones whose names suggest
 * counts, is text that a caller must parse before doing arithmetic.
 */
package com.game.mathappnew.Modal.ModalUserProfile;

public class Response {

    /**
     * id is a String, so two ids must be compared with equals, because two distinct String objects
     * holding the same text are not ==.
     */
    public String id;
    public String freeze;
    public String diamond;
    public String username;
    /**
     * Numeric-looking values such as energy are text, and Integer.parseInt throws
     * NumberFormatException on null or non-digit input, so an unset field fails at parse time.
     */
    public String energy;
    /**
     * hint1, hint2 and hint3 are separate fields rather than an array, so code handling all of
     * them must name each one; hint3 is declared further down, after profileID.
     */
    public String hint1;
    public String hint2;
    public String image;
    public String email;
    public String points;
    /**
     * totalmatches, totalwin and totalloss are stored independently, and nothing here keeps win
     * plus loss equal to matches, so readers cannot assume that sum.
     */
    public String totalmatches;
    public String totalwin;
    public String totalloss;
    /**
     * The sent and received request values are split apart, with totalreceiverequest declared near
     * the end rather than beside this one.
     */
    public String totalsendrequest;
    /**
     * Each level group repeats the played, win and loss pattern, and like the overall totals its
     * three values are never cross-checked.
     */
    public String totalplayedbasic;
    public String totalbasicwin;
    public String totalbasicloss;
    public String totalplayedmoderate;
    public String totalmoderatewin;
    public String totalmoderateloss;
    public String totalplayedadvace;
    public String totaladvacewin;
    public String totaladvaceloss;
    public String totalreceiverequest;
    /**
     * profileID is a second identifier alongside id, and the class does not relate the two, so
     * callers must use whichever one they are given.
     */
    public String profileID;
    public String hint3;
    public String skip;

    /**
     * Each setter overwrites its field with the argument as given, so passing null clears the
     * value and a later getter returns null.
     */
    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getTotalsendrequest() {
        return totalsendrequest;
    }

    public void setTotalsendrequest(String totalsendrequest) {
        this.totalsendrequest = totalsendrequest;
    }

    public String getTotalreceiverequest() {
        return totalreceiverequest;
    }

    public void setTotalreceiverequest(String totalreceiverequest) {
        this.totalreceiverequest = totalreceiverequest;
    }

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public String getHint3() {
        return hint3;
    }

    public void setHint3(String hint3) {
        this.hint3 = hint3;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getTotalplayedbasic() {
        return totalplayedbasic;
    }

    public void setTotalplayedbasic(String totalplayedbasic) {
        this.totalplayedbasic = totalplayedbasic;
    }

    public String getTotalbasicwin() {
        return totalbasicwin;
    }

    public void setTotalbasicwin(String totalbasicwin) {
        this.totalbasicwin = totalbasicwin;
    }

    public String getTotalbasicloss() {
        return totalbasicloss;
    }

    public void setTotalbasicloss(String totalbasicloss) {
        this.totalbasicloss = totalbasicloss;
    }

    public String getTotalplayedmoderate() {
        return totalplayedmoderate;
    }

    public void setTotalplayedmoderate(String totalplayedmoderate) {
        this.totalplayedmoderate = totalplayedmoderate;
    }

    public String getTotalmoderatewin() {
        return totalmoderatewin;
    }

    public void setTotalmoderatewin(String totalmoderatewin) {
        this.totalmoderatewin = totalmoderatewin;
    }

    public String getTotalmoderateloss() {
        return totalmoderateloss;
    }

    public void setTotalmoderateloss(String totalmoderateloss) {
        this.totalmoderateloss = totalmoderateloss;
    }

    public String getTotalplayedadvace() {
        return totalplayedadvace;
    }

    public void setTotalplayedadvace(String totalplayedadvace) {
        this.totalplayedadvace = totalplayedadvace;
    }

    public String getTotaladvacewin() {
        return totaladvacewin;
    }

    public void setTotaladvacewin(String totaladvacewin) {
        this.totaladvacewin = totaladvacewin;
    }

    public String getTotaladvaceloss() {
        return totaladvaceloss;
    }

    public void setTotaladvaceloss(String totaladvaceloss) {
        this.totaladvaceloss = totaladvaceloss;
    }

    /**
     * getId returns the same reference held in the public id field, so a read through either route
     * agrees.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTotalmatches() {
        return totalmatches;
    }

    public void setTotalmatches(String totalmatches) {
        this.totalmatches = totalmatches;
    }

    public String getTotalwin() {
        return totalwin;
    }

    public void setTotalwin(String totalwin) {
        this.totalwin = totalwin;
    }

    public String getTotalloss() {
        return totalloss;
    }

    public void setTotalloss(String totalloss) {
        this.totalloss = totalloss;
    }
}
