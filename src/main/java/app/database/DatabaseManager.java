package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velridor.beautytips.pojo.MainCategory;
import com.velridor.beautytips.pojo.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared helper and the open database. The query methods need openDatabase() to have run
 * first, because database stays null until then.
 */
public class DatabaseManager {

    // presist the instance of DatabaseManager
    public static DatabaseManager instance;

    // presist the instance of  Data-Base Helper for Opening or Creating
    // and
    // SQLite Data-Base
    public SQLiteOpenHelper dbHelper;

    // presist the instance of SQLiteDatabase class for use
    // able of DB
    public SQLiteDatabase database;

    /**
     * The helper only opens the file later, when openDatabase() calls getWritableDatabase().
     */
    public DatabaseManager(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static DatabaseManager getInstance(Context context) {
        // check weather existing instance is null or not
        if (instance == null) {
            // create new instance if not present
            instance = new DatabaseManager(context);
        }
        // return DatabaseManager class instance
        return instance;
    }

    /**
     * Close Data-Base if open
     */
    public void close() {
        // check weather database is null or not
        if (database != null) {
            // close  the open DB
            database.close();
        }
    }
    public List<MainCategory> getAllCategories() {

        List<MainCategory> categories = new ArrayList<MainCategory>();
        String selectQuery = "SELECT * FROM category";

        // This throws if openDatabase() has not run yet.
        Cursor cursor = database.rawQuery(selectQuery, null);
        // On an empty result moveToFirst() fails and isAfterLast() is already true, so an empty
        // list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            MainCategory category = new MainCategory();
            // Columns are read by position: 0 is the id and 1 is the name. Reordering the table's
            // columns changes what is read here.
            category.setCatname(cursor.getString(1));
            category.setId(cursor.getInt(0));
            categories.add(category);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return categories;
    }

    public List<SubCategory> getSubCategories(int catId) {

        List<SubCategory> categories = new ArrayList<SubCategory>();
        String selectQuery = "SELECT * FROM message WHERE cat_id =" + catId;

        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            SubCategory category = new SubCategory();
            // Positions 1, 2 and 3 fill id, name and message. Column 0 is not read.
            category.setId(cursor.getInt(1));
            category.setSubCatname(cursor.getString(2));
            category.setMessage(cursor.getString(3));
            categories.add(category);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return categories;
    }

    public void openDatabase() {
        this.database = dbHelper.getWritableDatabase();
    }


}
