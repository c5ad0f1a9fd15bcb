/*
 * Gson target holding terms and privacy text; with no annotations, the "privacy_policy" key maps
 * only because the field keeps that exact underscore name, so renaming it breaks the mapping.
 */
package com.game.mathappnew.Modal.ModalTermsPolicy;

public class Response {

    public String getTermcondition() {
        return termcondition;
    }

    public void setTermcondition(String termcondition) {
        this.termcondition = termcondition;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String termcondition;
    public String privacy_policy;

}
