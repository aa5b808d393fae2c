package com.chat.base.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.chat.base.AppContext;

import java.util.ArrayList;

/** 在一个事务里把一批行写入当前用户库的同一张表。 */
public class DbBatchWriter {
    public final String table;

    public DbBatchWriter(String table) {
        this.table = table;
    }

    public static void writeBatch(DbBatchWriter writer, ArrayList<ContentValues> rows) {
        UserDatabase database = AppContext.getInstance().getDbHelper();
        if (database == null) return;
        SQLiteDatabase db = database.getDB();
        db.beginTransaction();
        try {
            for (ContentValues row : rows) database.insertOrReplace(writer.table, row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
