package com.velrono.android.basicarc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of the app's database holding objects of one type: a DAO names its table and turns its
 * objects into rows and back. Each call opens the database and closes it again.
 */
public abstract class AbstractDao<T> {

    protected final Context mContext;

    public AbstractDao(Context context) {
        mContext = context;
    }

    protected abstract String getTableName();

    protected abstract ContentValues ObjectToContentValues(T object);

    protected abstract T getObjectFromCursor(Cursor cursor);

    /** Adds the object as a row; answers the row id. */
    public long insert(T object) {
        SQLiteDatabase database = DatabaseHelper.open(mContext);
        try {
            return database.insertOrThrow(getTableName(), null, ObjectToContentValues(object));
        } finally {
            database.close();
        }
    }

    /**
     * The objects of the rows that match the selection (a WHERE clause with ? for each value of
     * selectionArgs; null for all rows), in the order they were added.
     */
    public List<T> query(String selection, String[] selectionArgs) {
        String sql = "SELECT * FROM " + getTableName() + (selection == null ? "" : " WHERE " + selection) + " ORDER BY _id";
        List<T> result = new ArrayList<>();
        SQLiteDatabase database = DatabaseHelper.open(mContext);
        try (Cursor cursor = database.rawQuery(sql, selectionArgs)) {
            while (cursor.moveToNext()) {
                result.add(getObjectFromCursor(cursor));
            }
        } finally {
            database.close();
        }
        return result;
    }

    /** Deletes the rows that match the selection; answers how many. */
    public int delete(String selection, String[] selectionArgs) {
        SQLiteDatabase database = DatabaseHelper.open(mContext);
        try {
            return database.delete(getTableName(), selection, selectionArgs);
        } finally {
            database.close();
        }
    }
}
