/*
 * Opens the bundled SQLite asset database "beautytips.sqlite" at schema version 1 through
 * SQLiteAssetHelper.
 */
package app.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    public DatabaseHelper(Context context) {
        super(context, "beautytips.sqlite", null, 1);
    }
}
