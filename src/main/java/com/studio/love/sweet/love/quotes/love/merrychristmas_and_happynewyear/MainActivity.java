/*
 * Hosts the home screen: a toolbar and three tabs, category, card and gif fragments, paged by a
 * ViewPager and labelled by a TabLayout. onCreate opens the my_data preferences, starts the Mobile
 * Ads SDK and fills FragmentTabAdapter's fragment and title lists before attaching it. Back is
 * intercepted until the is_rate flag in those preferences is true, and a rating dialog is shown
 * whose controls are handled by RateLaterClickListener and RateChangeListener, each given this
 * activity. The menu opens an about dialog or FavoriteActivity, and the static isNetworkAvailable
 * is called by PagerImageActivity before a download.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import unnamed.CardListFragment;
import unnamed.CategoryListFragment;
import unnamed.FragmentTabAdapter;
import unnamed.GifListFragment;
import unnamed.RateChangeListener;
import unnamed.RateLaterClickListener;

public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public FragmentTabAdapter pagerAdapter;
    public TabLayout tabLayout;
    /**
     * This activity itself, set first in onCreate and used as the context for the about dialog.
     */
    public Context context;
    public SharedPreferences preferences;

    /**
     * Static, so every instance shares one value; it is rewritten from preferences in onCreate and
     * on each back press.
     */
    public static boolean isRated;
    /**
     * The most recent rating dialog; null until back first shows one.
     */
    public AlertDialog dialog = null;

    public SharedPreferences.Editor preferencesEditor;

    @Override
    public void onBackPressed() {
        // Reread on every press instead of relying on the value loaded in onCreate, so an is_rate
        // written to my_data after start is seen; a missing key counts as not rated.
        isRated = preferences.getBoolean("is_rate", false);
        if (!isRated) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogsView = getLayoutInflater().inflate(R.layout.rate_app_dailog, null);
            builder.setView(dialogsView);
            TextView notNow = dialogsView.findViewById(R.id.tv_later);
            TextView dialogMsg = dialogsView.findViewById(R.id.dialog_message);
            final RatingBar ratingBar = dialogsView.findViewById(R.id.rating_bar);
            // Builds the prompt from the app_name string resource, with a line break before the
            // thanks.
            dialogMsg.setText("How do you rate " + getResources().getString(R.string.app_name) + " \nThank you so much!");
            // Both listeners receive this activity, and the dialog is kept in the public field
            // below rather than a local, which makes it reachable through the activity.
            notNow.setOnClickListener(new RateLaterClickListener(this));
            // on rating changed
            ratingBar.setOnRatingBarChangeListener(new RateChangeListener(this));
            dialog = builder.create();
            dialog.show();
        } else {
            // Already rated: back leaves at once with no dialog.
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. The light
        // status bar flag asks for dark icons on the white bar; it exists from API 23, so older
        // systems keep their own bar.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        // A private preferences file named my_data; PagerImageActivity opens the same file by that
        // name.
        preferences = getSharedPreferences("my_data", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        isRated = preferences.getBoolean("is_rate", false);

        TextView toolbarTitle = toolbar.findViewById(R.id.title_main);
        toolbarTitle.setText("Happy New Year");
        // Initialize the SDK before executing any other operations
        OnInitializationCompleteListener initializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // The completion callback is empty, so nothing here waits for initialization or checks its
        // status.
        MobileAds.initialize(this, initializationCompleteListener);

        //Tab layout
        tabLayout = findViewById(R.id.tabLayout);

        //Pager adapter
        viewPager = findViewById(R.id.main_pager);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        //1st fragment
        CategoryListFragment categoryFragment = new CategoryListFragment();
        // fragmentList and titleList are filled in step, so index 0, 1 and 2 of each belong to the
        // same tab; adding or reordering a tab means changing both lists together.
        pagerAdapter.fragmentList.add(categoryFragment);
        pagerAdapter.titleList.add("CATEGORY");

        //2nd fragment
        CardListFragment cardFragment = new CardListFragment();
        pagerAdapter.fragmentList.add(cardFragment);
        pagerAdapter.titleList.add("CARD");

        //3rd fragment
        GifListFragment gifFragment = new GifListFragment();
        pagerAdapter.fragmentList.add(gifFragment);
        pagerAdapter.titleList.add("GIF");
        // The adapter is set only after all three pages are added, and setupWithViewPager comes
        // after it, so the TabLayout builds its tabs from the filled adapter.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_more_infor) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setIcon(R.drawable.icon);
            String appLabel = getResources().getString(R.string.app_name);
            alertDialogBuilder.setTitle(appLabel);
            alertDialogBuilder.setMessage("We wish you a merry Christmas \nWe wish you a merry Christmas \nWe wish you a merry Christmas \nAnd a happy New Year.");
            alertDialogBuilder.setPositiveButton("More Apps", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // More Apps opens the developer's store page and Privacy Policy a web page,
                    // each through ACTION_VIEW, and each then cancels the dialog.
                    String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    dialog.cancel();
                }

            });
            alertDialogBuilder.setNegativeButton("Privacy Policy", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = "https://sites.google.com/site/exampleapps/home";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    dialog.cancel();
                }

            });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // show it
            alertDialog.show();
            return true;
        } else if (id == R.id.action_favorite) {
            // A plain explicit intent with no extras, unlike SecondActivity, which needs a
            // data_main bundle.
            Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the mobile or the Wi-Fi network reports CONNECTED; Wi-Fi is checked
     * only when mobile is absent or not connected. No other transport is checked, and any
     * exception is printed and leaves the result false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                isConnected = true;
            } else {
                activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                    isConnected = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
