/*
 * Holds the pairing reply that names two players, with a username, an image value and an ID for
 * each, plus choice and levels. The @SerializedName annotations map capitalised JSON keys such as
 * PlayerUsernameOne and Player1ID onto lowercase Java fields, so the annotation strings, not the
 * field names, must match the server's keys exactly. Each value stays a String, and anything
 * absent from the JSON stays null.
 */
package com.game.mathappnew.Modal.ModalFindOpponent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * JSON key matching is case-sensitive, so PlayerUsernameOne and playerUsernameOne are
     * different keys; to follow a key change, edit the annotation rather than the field.
     */
    @SerializedName("PlayerUsernameOne")
    @Expose
    private String playerUsernameOne;
    @SerializedName("PlayerUsernameImageOne")
    @Expose
    private String playerUsernameImageOne;
    @SerializedName("PlayerUsernameTwo")
    @Expose
    private String playerUsernameTwo;
    @SerializedName("PlayerUsernameImageTwo")
    @Expose
    private String playerUsernameImageTwo;
    @SerializedName("Player1ID")
    @Expose
    private String player1ID;
    @SerializedName("Player2ID")
    @Expose
    private String player2ID;
    @SerializedName("choice")
    @Expose
    private String choice;
    private String levels;

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getPlayer1ID() {
        return player1ID;
    }

    public void setPlayer1ID(String player1ID) {
        this.player1ID = player1ID;
    }

    public String getPlayerUsernameOne() {
        return playerUsernameOne;
    }

    public void setPlayerUsernameOne(String playerUsernameOne) {
        this.playerUsernameOne = playerUsernameOne;
    }

    public String getPlayerUsernameImageOne() {
        return playerUsernameImageOne;
    }

    public void setPlayerUsernameImageOne(String playerUsernameImageOne) {
        this.playerUsernameImageOne = playerUsernameImageOne;
    }

    public String getPlayer2ID() {
        return player2ID;
    }

    public void setPlayer2ID(String player2ID) {
        this.player2ID = player2ID;
    }

    public String getPlayerUsernameTwo() {
        return playerUsernameTwo;
    }

    public void setPlayerUsernameTwo(String playerUsernameTwo) {
        this.playerUsernameTwo = playerUsernameTwo;
    }

    public String getPlayerUsernameImageTwo() {
        return playerUsernameImageTwo;
    }

    public void setPlayerUsernameImageTwo(String playerUsernameImageTwo) {
        this.playerUsernameImageTwo = playerUsernameImageTwo;
    }

}
