package com.game.sdk.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.game.sdk.domain.UserInfo;

/**
 * The accounts that logged in on this device (SQLite), newest last.
 */
public class UserLoginInfodao {
    private static final String TABLE = "user_login_info";
    private static UserLoginInfodao instance;

    private final Context context;
    private final SQLiteOpenHelper helper;

    public static synchronized UserLoginInfodao getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new UserLoginInfodao(app);
        }
        return instance;
    }

    private UserLoginInfodao(Context context) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, "hs_user_login.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table " + TABLE + "(_id integer primary key autoincrement,"
                        + " username TEXT UNIQUE, password TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Keeps an account that logged in, as the newest (an account seen before moves to the end with its new password).
     */
    public void saveUserLoginInfo(String username, String password) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(TABLE, "username=?", new String[]{username});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        db.insert(TABLE, null, values);
    }

    /**
     * The account that logged in last, or one without a name when none did on this device.
     */
    public UserInfo getUserInfoLast() {
        Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"username", "password"},
                null, null, null, null, "_id desc", "1");
        try {
            UserInfo info = new UserInfo();
            if (!c.moveToFirst()) {
                return info;
            }
            info.username = c.getString(0);
            info.password = c.getString(1);
            return info;
        } finally {
            c.close();
        }
    }
}
