/*
 * Tracks, per user, whether a one-time initialization has run, using an init_status table inside
 * that user's UserDatabase. isInitialized and markAsInitialized first run the idempotent CREATE
 * TABLE IF NOT EXISTS from createTable, then read or write the row for the uid. resetInitStatus
 * deletes that row so the next check reports false. A single shared instance is created on the
 * first getInstance call.
 */
package com.chat.base.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.chat.base.AppContext;

/**
 * 用户初始化状态数据访问对象
 */
public class InitStatusDao {

    private static final String TABLE_NAME = "init_status";
    private static InitStatusDao instance = null;

    private InitStatusDao() {}

    /**
     * 获取单例实例
     */
    public static InitStatusDao getInstance() {
        // The instance is built on the first call; the second check inside the lock stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (InitStatusDao.class) {
                if (instance == null) {
                    instance = new InitStatusDao();
                }
            }
        }
        return instance;
    }

    /**
     * 创建初始化状态表的SQL语句
     */
    public static String createTable() {
        // UNIQUE(uid) permits one row per user, so marking the same uid again cannot add a second
        // row.
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "uid TEXT NOT NULL," +
                "is_initialized INTEGER DEFAULT 0," +
                "init_time INTEGER DEFAULT 0," +
                "UNIQUE(uid)" +
                ")";
    }

    /**
     * 检查用户是否已初始化
     * @param uid 用户ID
     * @return true-已初始化, false-未初始化或新用户
     */
    public boolean isInitialized(String uid) {
        UserDatabase db = UserDatabase.getInstance(AppContext.getInstance().getContext(), uid);

        // 确保表存在
        ensureTableExists(db);

        Cursor cursor = null;
        boolean isInitialized = false;
        try {
            cursor = db.select(TABLE_NAME, "uid=?", new String[]{uid}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int initialized = cursor.getInt(cursor.getColumnIndex("is_initialized"));
                // Only a stored value of exactly 1 counts as initialized; 0 or any other number
                // yields false.
                isInitialized = (initialized == 1);
                Log.d("InitStatusDB", "Found record for uid=" + uid + ", isInitialized=" + initialized);
            } else {
                // 没有记录，说明是新用户或未初始化
                Log.d("InitStatusDB", "No record found for uid=" + uid + ", returning false");
            }
        } catch (Exception e) {
            // Any failure, such as a missing column making getColumnIndex return -1, is logged and
            // leaves the result false.
            Log.e("InitStatusDB", "Error checking init status: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Log.d("InitStatusDB", "isInitialized(" + uid + ") = " + isInitialized);
        return isInitialized;
    }

    /**
     * 标记用户为已初始化
     * @param uid 用户ID
     */
    public void markAsInitialized(String uid) {
        UserDatabase db = UserDatabase.getInstance(AppContext.getInstance().getContext(), uid);

        // 确保表存在
        ensureTableExists(db);

        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("is_initialized", 1);
        values.put("init_time", System.currentTimeMillis());
        db.insertOrReplace(TABLE_NAME, values);
    }

    /**
     * 确保表存在
     */
    private void ensureTableExists(UserDatabase db) {
        try {
            // 尝试创建表，如果已存在会忽略
            db.getDB().execSQL(createTable());
            Log.d("InitStatusDB", "Table created or already exists");
        } catch (Exception e) {
            Log.e("InitStatusDB", "Error creating table: " + e.getMessage());
        }
    }

    /**
     * 清除用户的初始化状态（用于重置）
     * @param uid 用户ID
     */
    public void resetInitStatus(String uid) {
        UserDatabase db = UserDatabase.getInstance(AppContext.getInstance().getContext(), uid);
        String where = "uid=?";
        String[] whereParams = new String[]{uid};
        // Unlike the other methods, this does not create the table first; once the row is gone,
        // isInitialized reports false for this uid.
        db.delete(TABLE_NAME, where, whereParams);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }
}
