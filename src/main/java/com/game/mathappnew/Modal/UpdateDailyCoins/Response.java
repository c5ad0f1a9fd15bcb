/*
 * Carries the reply that Gson maps from the JSON keys newcoin, checkedday and rewardcoin. All
 * three stay Strings, as they arrive.
 */
package com.game.mathappnew.Modal.UpdateDailyCoins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * When a key is absent from the JSON, Gson leaves its field null, so callers that parse these
     * strings as numbers need to handle null.
     */
    @SerializedName("newcoin")
    @Expose
    private String newcoin;
    @SerializedName("checkedday")
    @Expose
    private String checkedday;
    @SerializedName("rewardcoin")
    @Expose
    private String rewardcoin;

    public String getNewcoin() {
        return newcoin;
    }

    public void setNewcoin(String newcoin) {
        this.newcoin = newcoin;
    }

    public String getCheckedday() {
        return checkedday;
    }

    public void setCheckedday(String checkedday) {
        this.checkedday = checkedday;
    }

    public String getRewardcoin() {
        return rewardcoin;
    }

    public void setRewardcoin(String rewardcoin) {
        this.rewardcoin = rewardcoin;
    }

}
