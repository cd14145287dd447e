/*
 * Shows the saved favorite entries in a vertical list and opens ThirdActivity at the tapped entry.
 * onCreate builds the toolbar, list layout, tap handler and banner ad. onResume rereads the
 * favorites from DatabaseHelper and attaches a fresh adapter each time the screen returns to the
 * front, so changes made elsewhere appear on return. The tap handler reads the favorites field
 * that onResume fills, and onResume has always set it by the time a row can be tapped. The menu
 * offers a dialog pointing to another app in the store.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.content.ActivityNotFoundException;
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

public class FavoriteActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Replaced on every onResume; the tap handler takes content_count from it, so it must be the
     * same list the current adapter shows.
     */
    public ArrayList<ContentItem> favorites;
    public DatabaseHelper dbHelper;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Toolbar toolbar = findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.title_second);
        toolbarTitle.setText("Favorites");
        recyclerView = findViewById(R.id.second_recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Item changes do not resize the RecyclerView itself, so it can skip measuring its own
        // bounds again when the data changes.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Replaces the default divider with the divider_heigh drawable between rows.
        itemDecoration.setDrawable(ContextCompat.getDrawable(FavoriteActivity.this, R.drawable.divider_heigh));
        recyclerView.addItemDecoration(itemDecoration);
        //close button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(FavoriteActivity.this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A category_id of -1 with the title Favorites is what ThirdActivity receives for
                // this list, where SecondActivity sends a real category id; tapping the third row
                // sends position 2, with the full list size as content_count.
                Intent intent = new Intent(FavoriteActivity.this, ThirdActivity.class);
                Bundle addBundle = new Bundle();
                addBundle.putInt("category_id", -1);
                addBundle.putString("category_title", "Favorites");
                addBundle.putInt("content_position", position);
                addBundle.putInt("content_count", favorites.size());
                intent.putExtra("data_second", addBundle);
                FavoriteActivity.this.startActivity(intent);
            }
        }));
        adView = findViewById(R.id.av_banner_second);
        // GONE takes no layout space, so the banner stays out of the layout until onAdLoaded shows
        // it, and stays hidden if no ad loads.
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
        // caption_app comes from the more_app menu inflated in onCreateOptionsMenu.
        if (id == R.id.caption_app) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setIcon(R.drawable.icon2);
            alertDialogBuilder.setTitle("Psychology Facts");
            alertDialogBuilder.setMessage("Check out the best collection of Psychological Facts for Better Life Hacks!");
            alertDialogBuilder.setPositiveButton("Get App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The market scheme needs an installed store app; if no activity can handle
                    // it, ActivityNotFoundException is caught and the same listing opens as a web
                    // page.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.psychologyfacts")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.psychologyfacts")));
                    }
                    // Runs after either branch, so the dialog closes whichever page was opened.
                    dialog.cancel();
                }
            });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // show it
            alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new helper on each resume; its database is closed right after the read, because
        // favorites is an in-memory ArrayList that the adapter keeps.
        dbHelper = new DatabaseHelper(FavoriteActivity.this);
        favorites = dbHelper.getFavorites(1);
        dbHelper.database.close();
        // A new adapter rather than an update to the old one, so the list always matches the
        // latest read.
        ItemsRecyclerAdapter itemsRecyclerAdapter = new ItemsRecyclerAdapter(FavoriteActivity.this, favorites);
        recyclerView.setAdapter(itemsRecyclerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_app, menu);
        return true;
    }
}
