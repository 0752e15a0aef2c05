/*
 * Keeps the game search history in the game_history table through one shared instance that holds a
 * writable database. Adding a keyword deletes any row with that keyword before inserting it with
 * the current time, so getSearchHistory, which orders by time, lists it first.
 */
package com.quasanex.game.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏历史搜索工具类
 */
public class SearchGameHistoryUtil{

    private static SearchGameHistoryUtil instance;

    private final SQLiteDatabase db;

    private SearchGameHistoryUtil(Context context){
        SearchGameHistoryDBHelper dbHelper = new SearchGameHistoryDBHelper(context);
        // The database is opened, and created if missing, when the instance is built.
        this.db = dbHelper.getWritableDatabase();
    }

    /**
     * Double-checked creation builds the instance once; the context passed on later calls is
     * ignored.
     */
    public static SearchGameHistoryUtil getInstance(Context context){
        if(instance == null){
            synchronized (SearchGameHistoryUtil.class){
                if(instance==null){
                    instance = new SearchGameHistoryUtil(context);
                }
            }
        }

        return instance;
    }

    /**
     * 查询搜索历史记录
     * @return 关键字队列，最多10个
     */
    public List<String> getSearchHistory(){
        List<String> list = new ArrayList<>();
        // Newest first, at most 10 keywords; older rows stay in the table.
        Cursor cursor = db.query(SearchGameHistoryDBHelper.TABLE, new String[]{"keyword"}, null, null, null, null, "time desc", "10");
        while (cursor.moveToNext()){
            list.add(cursor.getString(cursor.getColumnIndex("keyword")));
        }
        cursor.close();
        return list;
    }

    /**
     * 添加搜索历史记录
     * @param keyword 关键字
     */
    public void addSearchHistory(String keyword){
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        values.put("time", System.currentTimeMillis());
        // Without this delete, the UNIQUE keyword constraint would make the insert fail and return
        // -1.
        deleteSearchHistory(keyword);//添加前先删除，方便实现相同关键字刷新时间
        long id = db.insert(SearchGameHistoryDBHelper.TABLE, null, values);//若id==-1则说明添加失败
        L.e("插入数据："+keyword+", 结果"+id);
    }

    /**
     * 根据关键字删除搜索历史记录
     * @param keywords 关键字
     */
    public void deleteSearchHistory(String keywords){
        db.delete(SearchGameHistoryDBHelper.TABLE, "keyword = ?", new String[]{keywords});
    }

    /**
     * 删除所有历史记录
     */
    public void deleteAllSearchHistory(){
        // db.delete returns the number of rows removed.
        long id = db.delete(SearchGameHistoryDBHelper.TABLE, null, null);
        L.e("删除结果："+id);
    }
}
