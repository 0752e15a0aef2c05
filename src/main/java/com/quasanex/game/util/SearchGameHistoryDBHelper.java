/*
 * Opens a SQLite database named like the history table, at schema version 2, and creates two
 * keyword history tables when the database is first created; onUpgrade does nothing, so a higher
 * version leaves existing tables as they are.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchGameHistoryDBHelper extends SQLiteOpenHelper {

    private static final int version = 2;

    public static final String TABLE = "game_history";

    public static final String TABLE_ACCOUNT = "game_account_history";

    public SearchGameHistoryDBHelper(Context context) {

        super(context, TABLE, null, version);
    }



    @Override
    public void onCreate(SQLiteDatabase db) {

        // UNIQUE (keyword) makes inserting an existing keyword fail, so callers delete the old row
        // first to refresh its time.
        db.execSQL("create table if not exists " + TABLE + "(_id integer primary key autoincrement,"
                + "keyword TEXT, time INTEGER"
                + ", UNIQUE (keyword))");

        db.execSQL("create table if not exists " + TABLE_ACCOUNT + "(_id integer primary key autoincrement,"
                + "keyword TEXT, time INTEGER"
                + ", UNIQUE (keyword))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
