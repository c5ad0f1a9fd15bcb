/*
 * Holds one record as Strings: six Gson-annotated private fields and one unannotated
 * package-private field, levels, each behind a plain getter and setter. Annotated fields map to
 * the JSON keys named in @SerializedName. levels maps by its field name and is skipped when Gson
 * requires @Expose.
 */
package com.game.mathappnew.Modal.OnlineUserList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {


    /**
     * Two naming schemes sit side by side, PlayerUsernameOne with Player1ID and username with id,
     * and any of these keys absent from the JSON stays null.
     */
    @Expose
    @SerializedName("PlayerUsernameOne")
    private String PlayerUsernameOne;

    @Expose
    @SerializedName("PlayerUsernameImageOne")
    private String PlayerUsernameImageOne;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("Player1ID")
    private String Player1ID;
    /**
     * Declared without an access modifier, so code in the same package can read or write it
     * directly.
     */
    String levels;

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }


    /**
     * Gson maps by annotation rather than by position, so declaring id after the levels accessors
     * has no effect.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("username")
    private String username;

    public String getPlayer1ID() {
        return Player1ID;
    }

    public void setPlayer1ID(String player1ID) {
        Player1ID = player1ID;
    }

    public String getPlayerUsernameOne() {
        return PlayerUsernameOne;
    }

    public void setPlayerUsernameOne(String playerUsernameOne) {
        PlayerUsernameOne = playerUsernameOne;
    }

    public String getPlayerUsernameImageOne() {
        return PlayerUsernameImageOne;
    }

    public void setPlayerUsernameImageOne(String playerUsernameImageOne) {
        PlayerUsernameImageOne = playerUsernameImageOne;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
