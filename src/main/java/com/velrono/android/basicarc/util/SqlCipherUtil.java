package com.velrono.android.basicarc.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;

/**
 * Moves the app's plain databases into encrypted ones.
 */
public class SqlCipherUtil {
    private SqlCipherUtil() { }

    /**
     * Copies every table of the plain database dbName, and its version, into a new database encrypted with
     * password, which then takes its place. Nothing is done when there is no such database; a
     * failure throws and leaves the plain one in place.
     */
    public static void encryptDB(Context context, String dbName, String password) {
        File plainFile = context.getDatabasePath(dbName);
        if (!plainFile.exists()) {
            return;
        }
        File encryptedFile = context.getDatabasePath(dbName + ".encrypting");
        encryptedFile.delete();
        SQLiteDatabase plain = SQLiteDatabase.openOrCreateDatabase(plainFile, "", null);
        try {
            SQLiteDatabase encrypted = SQLiteDatabase.openOrCreateDatabase(encryptedFile, password, null);
            try {
                copyTables(plain, encrypted);
                encrypted.setVersion(plain.getVersion());
            } finally {
                encrypted.close();
            }
        } finally {
            plain.close();
        }
        if (!plainFile.delete() || !encryptedFile.renameTo(plainFile)) {
            throw new IllegalStateException("cannot replace " + plainFile);
        }
    }

    private static void copyTables(SQLiteDatabase from, SQLiteDatabase to) {
        try (Cursor tables = from.rawQuery("SELECT name, sql FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (tables.moveToNext()) {
                String table = tables.getString(0);
                to.execSQL(tables.getString(1));
                try (Cursor rows = from.rawQuery("SELECT * FROM \"" + table + "\"", null)) {
                    while (rows.moveToNext()) {
                        ContentValues values = new ContentValues();
                        DatabaseUtils.cursorRowToContentValues(rows, values);
                        to.insertOrThrow(table, null, values);
                    }
                }
            }
        }
    }
}
