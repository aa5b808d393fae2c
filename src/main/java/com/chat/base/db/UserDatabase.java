package com.chat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 每个用户一个库（wk_{uid}.db），同一时间只开当前用户的库。
 */
public class UserDatabase extends SQLiteOpenHelper {
    private static UserDatabase instance;
    private final Context context;
    private final String uid;

    private UserDatabase(Context context, String uid) {
        super(context, "wk_" + uid + ".db", null, 1);
        this.context = context;
        this.uid = uid;
    }

    public static synchronized UserDatabase getInstance(Context context, String uid) {
        context = context.getApplicationContext();
        if (instance == null || instance.context != context || !instance.uid.equals(uid)) {
            if (instance != null) instance.close();
            instance = new UserDatabase(context, uid);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE company_info (company_code TEXT PRIMARY KEY, app_name TEXT, company_name TEXT,"
                + " company_address TEXT, business_license TEXT, updated_at INTEGER DEFAULT 0)");
        db.execSQL(InitStatusDao.createTable());
        db.execSQL("CREATE TABLE department (id INTEGER PRIMARY KEY AUTOINCREMENT, dept_id TEXT UNIQUE, company_code TEXT,"
                + " pid TEXT, level INTEGER DEFAULT 0, name TEXT, status INTEGER DEFAULT 0, sort INTEGER DEFAULT 0,"
                + " version TEXT, created_at TEXT, updated_at TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDB() {
        return getWritableDatabase();
    }

    public Cursor select(String table, String selection, String[] selectionArgs, String orderBy) {
        return getDB().query(table, null, selection, selectionArgs, null, null, orderBy);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return getDB().rawQuery(sql, selectionArgs);
    }

    public void insertOrReplace(String table, ContentValues values) {
        getDB().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String table, String where, String[] whereArgs) {
        getDB().delete(table, where, whereArgs);
    }
}
