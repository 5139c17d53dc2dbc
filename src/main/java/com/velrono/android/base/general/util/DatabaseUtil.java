package com.velrono.android.base.general.util;

import android.database.Cursor;

/**
 * Reads a column of a cursor's current row by the column's name; a missing column or a null
 * value reads as 0 or null.
 */
public class DatabaseUtil {
    private DatabaseUtil() { }

    public static int getIntFromCursor(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    public static long getLongFromCursor(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    public static String getStringFromCursor(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
