package com.game.mathappnew.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps received challenges in one local SQLite table. Every column except id is TEXT, so points
 * are stored and read back as strings.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "math_quiz_db";

    // Challenge table name
    private static final String TABLE_CHALLENGE = "table_challenge";

    // Challenge table column names
    private static final String CHALLENGE_TABLE_ID = "id";
    private static final String CHALLENGE_USERNAME = "name";
    private static final String CHALLENGE_USER_ID = "challenge_user_id";
    private static final String CHALLENGE_USER_POINT = "userpoint";
    private static final Blob CHALLENGE_USER_PIC = null;
    private static final String CHALLENGE_GAME_COE = "gameCode";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns are created in the order id, name, userpoint, challenge_user_id, gameCode.
        // getAllChallenges reads them by index 0 to 4, so reordering them here means changing those
        // reads too.
        String CREATE_CHALLENGE_TABLE = "CREATE TABLE " + TABLE_CHALLENGE + "("
                + CHALLENGE_TABLE_ID + " INTEGER PRIMARY KEY," + CHALLENGE_USERNAME + " TEXT,"
                + CHALLENGE_USER_POINT + " TEXT," + CHALLENGE_USER_ID + " TEXT,"
                + CHALLENGE_GAME_COE + " TEXT"
                +")";
        db.execSQL(CREATE_CHALLENGE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Raising DATABASE_VERSION drops the table and recreates it empty, so every stored
        // challenge is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHALLENGE);
        onCreate(db);
    }

    // Adding new challenge
    public void addChallenge(Challenge challenge) {
        SQLiteDatabase db = this.getWritableDatabase();

        // id is left out so SQLite assigns it as the INTEGER PRIMARY KEY.
        ContentValues values = new ContentValues();
        values.put(CHALLENGE_USERNAME, challenge.getUsername());
        values.put(CHALLENGE_USER_ID, challenge.getUserid());
        values.put(CHALLENGE_USER_POINT, challenge.getUserPoint());
        values.put(CHALLENGE_GAME_COE, challenge.getGameCode());

        // Inserting Row
        db.insert(TABLE_CHALLENGE, null, values);
        db.close(); // Closing database connection
    }

    // Getting all challenges
    public List<Challenge> getAllChallenges() {
        List<Challenge> challengeList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CHALLENGE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Challenge challenge = new Challenge();
                challenge.setId(Integer.parseInt(cursor.getString(0)));
                challenge.setUsername(cursor.getString(1));
                // Index 2 is the point and index 3 the user id. This follows the CREATE order, not
                // the order the constants are declared in.
                challenge.setUserPoint(cursor.getString(2));
                challenge.setUserid(cursor.getString(3));
                challenge.setGameCode(cursor.getString(4));
                // Adding challenge to list
                challengeList.add(challenge);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return challenge list
        return challengeList;
    }

    // Deleting challenges of the given challenge user id
    public void deleteChallenge(String challengeUserId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with that challenge user id, not just one; if nothing matches, nothing
        // is deleted. The id is bound through ?, so it is never pasted into the SQL text.
        db.delete(TABLE_CHALLENGE, CHALLENGE_USER_ID + " = ?", new String[]{challengeUserId});
        db.close();
    }
}
