// Stub: small working replacement for LitePal 3.x (not served): opens the database and makes the tables.
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class Connector {

    private Connector() {
    }

    public static SQLiteDatabase getDatabase() {
        return LitePal.getDatabase();
    }

    public static SQLiteDatabase getWritableDatabase() {
        return LitePal.getDatabase();
    }
}
