/*
 * Holds nine String settings, each with a plain getter and setter: eight public fields declared at
 * the top and forceupdate declared last. No value is parsed or checked, so flags, ranges and
 * messages arrive as text and callers decide how to read them. Any unset field is null.
 */
package com.game.mathappnew.Modal.ModalVersion;

public class Response {


    public String contain;
    /**
     * divideby is text, so using it as a divisor needs parsing first, and a parsed zero would make
     * integer division throw ArithmeticException.
     */
    public String divideby;
    /**
     * The start and end values are separate fields, and nothing here keeps the start at or below
     * the end.
     */
    public String startadrange;
    public String endadrange;
    public String version;
    public String appundermaintenance;

    public String appundermaintenancemessage;
    public String forceupdatemessage;

    public String getContain() {
        return contain;
    }

    public void setContain(String contain) {
        this.contain = contain;
    }

    public String getDivideby() {
        return divideby;
    }

    public void setDivideby(String divideby) {
        this.divideby = divideby;
    }

    public String getStartadrange() {
        return startadrange;
    }

    public void setStartadrange(String startadrange) {
        this.startadrange = startadrange;
    }

    public String getEndadrange() {
        return endadrange;
    }

    public void setEndadrange(String endadrange) {
        this.endadrange = endadrange;
    }

    public String getAppundermaintenancemessage() {
        return appundermaintenancemessage;
    }

    public void setAppundermaintenancemessage(String appundermaintenancemessage) {
        this.appundermaintenancemessage = appundermaintenancemessage;
    }

    public String getForceupdatemessage() {
        return forceupdatemessage;
    }

    public void setForceupdatemessage(String forceupdatemessage) {
        this.forceupdatemessage = forceupdatemessage;
    }

    public String getAppundermaintenance() {
        return appundermaintenance;
    }

    public void setAppundermaintenance(String appundermaintenance) {
        this.appundermaintenance = appundermaintenance;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    /**
     * Declared after its accessors, which Java allows because a field's position in the class body
     * does not limit where methods can use it.
     */
    public String forceupdate;
}
