package com.chat.base.db;

import android.database.Cursor;

public class CursorHelper {
    public static String readString(Cursor cursor, String column) {
        return CursorReader.readString(cursor, column);
    }
}
