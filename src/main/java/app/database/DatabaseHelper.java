package app.database;

import android.content.Context;

import e.d.a.a;

public class DatabaseHelper extends a {

    public DatabaseHelper(Context context) {
        // File name and schema version 1 for the superclass. Raising the version is how a schema
        // change would be signalled.
        super(context, "beautytips.sqlite", null, 1);
    }
}
