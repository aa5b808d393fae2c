package com.chat.base.db;

import android.database.Cursor;

/** 按列名读当前行；没有该列或值为 null 时给 "" / 0。 */
public class CursorReader {
    public static String readString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        String value = index < 0 ? null : cursor.getString(index);
        return value == null ? "" : value;
    }

    public static int readInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }
}
