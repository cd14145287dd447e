/*
 * Displays one wish at a time from a list loaded once in onCreate, chosen by the category id in
 * the "data_second" bundle, and lets the user step through that list and set its favourite flag.
 * The list, the current index and the count from the bundle are shared fields. The previous and
 * next buttons move the index only within 0..count-1 and then call showItem, which redraws all
 * three views from items.get(position). The favourite box writes to the database through a
 * short-lived DatabaseHelper and also updates the item in memory.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import unnamed.ContentItem;
import unnamed.DatabaseHelper;

/**
 * Shows one wish of a category (category id -1: the favourites), passed in the "data_second"
 * bundle, with previous/next within that list and a favourite toggle.
 */
public class ThirdActivity extends AppCompatActivity {

    /**
     * Loaded once and never reloaded, so in the favourites view an unticked wish stays in the list
     * until the activity is opened again.
     */
    public ArrayList<ContentItem> items;
    public int position;
    /**
     * Taken from the bundle rather than from items.size(); it bounds the next button and is the
     * denominator of the position label.
     */
    public int count;
    public TextView contentText;
    public TextView positionText;
    public CheckBox favoriteBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        // getBundleExtra returns null when the extra is absent, and the getInt calls below would
        // then throw, so every caller must send this bundle.
        Bundle bundle = getIntent().getBundleExtra("data_second");
        int categoryId = bundle.getInt("category_id");
        position = bundle.getInt("content_position");
        count = bundle.getInt("content_count");

        Toolbar toolbar = findViewById(R.id.toolbar_third);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(bundle.getString("category_title"));
        //close button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        DatabaseHelper dbHelper = new DatabaseHelper(ThirdActivity.this);
        // An id of -1 selects every wish whose favorite column is 1 instead of one category; both
        // queries order the list by id.
        items = categoryId == -1 ? dbHelper.getFavorites(1) : dbHelper.getByCategory(categoryId);
        // The helper opened a writable database in its constructor, and the rows are already
        // copied into ContentItem objects, so it can be closed here.
        dbHelper.database.close();

        contentText = findViewById(R.id.content_third);
        positionText = findViewById(R.id.position_third);
        favoriteBox = findViewById(R.id.favorite_third);
        findViewById(R.id.previous_third).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position > 0) {
                    position--;
                    showItem();
                }
            }
        });
        findViewById(R.id.next_third).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position < count - 1) {
                    position++;
                    showItem();
                }
            }
        });
        favoriteBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContentItem item = items.get(position);
                // The in-memory item is updated first, so showItem shows the new tick after the
                // user steps away and back, without a reload.
                item.favorite = favoriteBox.isChecked() ? 1 : 0;
                DatabaseHelper dbHelper = new DatabaseHelper(ThirdActivity.this);
                dbHelper.setFavorite(item.id, item.favorite);
                dbHelper.database.close();
            }
        });
        showItem();
    }

    public void showItem() {
        ContentItem item = items.get(position);
        contentText.setText(item.content);
        // Example: position 0 with a count of 12 shows "1/12".
        positionText.setText((position + 1) + "/" + count);
        favoriteBox.setChecked(item.favorite == 1);
    }
}
