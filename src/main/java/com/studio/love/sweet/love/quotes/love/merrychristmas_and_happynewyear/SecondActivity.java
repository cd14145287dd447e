/*
 * Lists the entries of one category chosen on the previous screen and opens ThirdActivity at the
 * tapped entry. The category id and title arrive in a data_main bundle. The list is read once in
 * onCreate from DatabaseHelper, so it is not reread when the user returns. A tap forwards the same
 * id and title, with the position and list size, in a data_second bundle, the same keys
 * FavoriteActivity sends. A banner ad shows only after it loads, and the menu offers a dialog
 * linking to another app.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.ContentItem;
import unnamed.DatabaseHelper;
import unnamed.ItemClickListener;
import unnamed.ItemsRecyclerAdapter;
import unnamed.RecyclerItemClickListener;

public class SecondActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Read once in onCreate; its size becomes content_count for ThirdActivity.
     */
    public ArrayList<ContentItem> items;
    public int categoryId;
    public String categoryTitle;
    public DatabaseHelper dbHelper;
    public AdView adView;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_second);
        Intent intent = getIntent();
        // The caller must supply data_main, or getInt fails on null; a missing category_id gives 1
        // and a missing title leaves categoryTitle null.
        Bundle bundle = intent.getBundleExtra("data_main");
        categoryId = bundle.getInt("category_id", 1);
        categoryTitle = bundle.getString("category_title");

        Toolbar toolbar = findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.title_second);
        toolbarTitle.setText(categoryTitle);
        recyclerView = findViewById(R.id.second_recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(SecondActivity.this, R.drawable.divider_heigh));
        recyclerView.addItemDecoration(itemDecoration);

        dbHelper = new DatabaseHelper(SecondActivity.this);
        // The database is closed right after the query; items is an in-memory ArrayList, so the
        // adapter does not need the database open.
        items = dbHelper.getByCategory(categoryId);
        dbHelper.database.close();

        ItemsRecyclerAdapter itemsRecyclerAdapter = new ItemsRecyclerAdapter(SecondActivity.this, items);
        recyclerView.setAdapter(itemsRecyclerAdapter);

        //close button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //on click close button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(SecondActivity.this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SecondActivity.this, ThirdActivity.class);
                Bundle addBundle = new Bundle();
                // Passes this category's id and title; tapping the first row of a 20-item category
                // sends position 0 and count 20.
                addBundle.putInt("category_id", categoryId);
                addBundle.putString("category_title", categoryTitle);
                addBundle.putInt("content_position", position);
                addBundle.putInt("content_count", items.size());
                intent.putExtra("data_second", addBundle);
                startActivity(intent);
            }
        }));

        adView = findViewById(R.id.av_banner_second);
        // Kept GONE, taking no space, until onAdLoaded makes it visible.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.caption_app) {
            // Built with the context field, which onCreate set to this activity.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setIcon(R.drawable.icon3);
            alertDialogBuilder.setTitle("Life Hacks");
            alertDialogBuilder.setMessage("The best incredibly useful Life Hacks & Tips that make your life more convenient!");
            alertDialogBuilder.setPositiveButton("Get App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Goes straight to the web store listing, where FavoriteActivity first tries
                    // the market scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.lifehacks")));
                    dialog.cancel();
                }
            });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The more_app menu supplies the caption_app item handled above.
        getMenuInflater().inflate(R.menu.more_app, menu);
        return true;
    }
}
