package com.game.mathappnew.DB;

/**
 * One received challenge, as DatabaseHandler stores it: the friend's name, id and points, and the
 * game code. id is the row id SQLite assigns.
 */
public class Challenge {

    private int id;
    private String username;
    private String userid;
    private String userPoint;
    private String gameCode;

    public Challenge() {
    }

    public Challenge(String username, String userid, String userPoint, String gameCode) {
        this.username = username;
        this.userid = userid;
        this.userPoint = userPoint;
        this.gameCode = gameCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(String userPoint) {
        this.userPoint = userPoint;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }
}
