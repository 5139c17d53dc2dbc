package com.velrono.android.basicarc.db;

import android.content.Context;

import com.velrono.android.basicarc.util.VelronoConfig;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Opens the app's database (VelronoConfig.VELRONO_DB_NAME, encrypted with VELRONO_DB_PASS) through
 * SQLCipher. A database that is new or of another version gets its tables (re)created first.
 */
public class DatabaseHelper {
    /** Raise it when a table changes: every table is then created anew. */
    static final int DB_VERSION = 1;

    private DatabaseHelper() { }

    public static synchronized SQLiteDatabase open(Context context) {
        SQLiteDatabase.loadLibs(context);
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(VelronoConfig.VELRONO_DB_NAME),
                VelronoConfig.VELRONO_DB_PASS, null);
        if (database.getVersion() != DB_VERSION) {
            BannerDao.upDateTable(database);
            database.setVersion(DB_VERSION);
        }
        return database;
    }
}
