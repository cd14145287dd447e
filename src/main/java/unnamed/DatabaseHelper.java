/*
 * Creates and seeds the wishes database the first time it is opened, and answers the list queries
 * the screens use. The constructor opens a writable database at once, which runs onCreate on first
 * use, and keeps it in the public database field; callers query through that field and close it
 * themselves. Seeding reads the asset line by line, inserts a category row whenever the first
 * column changes, and tags each wish with the most recent category id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The local database: table categories (id, title) and table wishes (id, category_id, content,
 * favorite), filled on creation from assets/wishes.tsv (lines "category title TAB wish").
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "wishes.db", null, 1);
        this.context = context;
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories (id INTEGER PRIMARY KEY, title TEXT)");
        db.execSQL("CREATE TABLE wishes (id INTEGER PRIMARY KEY, category_id INTEGER, content TEXT, favorite INTEGER DEFAULT 0)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("wishes.tsv"), "UTF-8"));
            String title = null;
            // Holds the row id returned by the latest category insert; every following wish is
            // stored under it until the title changes.
            long categoryId = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                // A line without a tab gives a one-element array, and parts[1] below then throws
                // ArrayIndexOutOfBoundsException.
                String[] parts = line.split("\t");
                // A category starts only when the title differs from the previous line's, so a
                // title that comes back after another one becomes a second category. Example: the
                // titles A, A, B, A create categories 1, 2 and 3, and the four wishes get the
                // category ids 1, 1, 2 and 3.
                if (!parts[0].equals(title)) {
                    title = parts[0];
                    ContentValues category = new ContentValues();
                    category.put("title", title);
                    categoryId = db.insert("categories", null, category);
                }
                ContentValues wish = new ContentValues();
                wish.put("category_id", categoryId);
                wish.put("content", parts[1]);
                db.insert("wishes", null, wish);
            }
            reader.close();
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot declare IOException; the error leaves
            // through getWritableDatabase in the constructor.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ContentItem> getByCategory(int id) {
        return query("category_id = ?", id);
    }

    public ArrayList<ContentItem> getFavorites(int flag) {
        return query("favorite = ?", flag);
    }

    public void setFavorite(int id, int flag) {
        ContentValues values = new ContentValues();
        values.put("favorite", flag);
        database.update("wishes", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Both public queries bind their single int as a string parameter and order by id, so the
     * lists keep the line order of the asset.
     */
    private ArrayList<ContentItem> query(String selection, int value) {
        ArrayList<ContentItem> items = new ArrayList<>();
        Cursor c = database.query("wishes", new String[]{"id", "content", "favorite"}, selection,
                new String[]{String.valueOf(value)}, null, null, "id");
        while (c.moveToNext()) {
            items.add(new ContentItem(c.getInt(0), c.getString(1), c.getInt(2)));
        }
        c.close();
        return items;
    }
}
