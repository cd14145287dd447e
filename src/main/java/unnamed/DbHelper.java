/*
 * Reads the wishes of one category as SubCategory objects that hold only the text, in id order,
 * through the database a new DatabaseHelper opens in the constructor. Nothing here closes that
 * database, so the caller must close it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * The categories' side of the local database kept by DatabaseHelper.
 */
public class DbHelper {
    public DatabaseHelper openHelper;
    public SQLiteDatabase db;

    public DbHelper(Context context) {
        openHelper = new DatabaseHelper(context);
        db = openHelper.database;
    }

    public ArrayList<SubCategory> getSubCategories(int categoryId) {
        ArrayList<SubCategory> subCategories = new ArrayList<>();
        Cursor c = db.query("wishes", new String[]{"content"}, "category_id = ?",
                new String[]{String.valueOf(categoryId)}, null, null, "id");
        while (c.moveToNext()) {
            subCategories.add(new SubCategory(c.getString(0)));
        }
        c.close();
        return subCategories;
    }
}
