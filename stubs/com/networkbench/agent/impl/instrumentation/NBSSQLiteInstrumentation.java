/*
 * Stand-in for the NetworkBench APM agent's SQLite instrumentation. The agent times
 * each statement for its reports; this calls straight through to SQLiteDatabase.
 */
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    private NBSSQLiteInstrumentation() { }

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
