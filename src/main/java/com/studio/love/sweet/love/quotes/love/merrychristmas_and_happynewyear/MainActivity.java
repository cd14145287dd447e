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

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.CardListFragment;
import unnamed.CategoryListFragment;
import unnamed.FragmentTabAdapter;
import unnamed.GifListFragment;
import unnamed.RateChangeListener;
import unnamed.RateLaterClickListener;
import unnamed.al0;
import unnamed.e61;
import unnamed.fm0;
import unnamed.li0;
import unnamed.lw0;
import unnamed.nm0;
import unnamed.p0;
import unnamed.pw0;
import unnamed.s31;
import unnamed.u50;
import unnamed.v50;
import unnamed.vh0;
import unnamed.xk0;
import unnamed.yk0;
import unnamed.zk0;

/**
 * Main screen with three tabs: CATEGORY, CARD and GIF. Back press asks for a rating until
 * "is_rate" is true in the "my_data" preferences.
 */
public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public FragmentTabAdapter pagerAdapter;
    public TabLayout tabLayout;
    public Context context;
    public SharedPreferences preferences;

    /**
     * This is static and is refreshed from preferences in onCreate and on each back press.
     */
    public static boolean isRated;
    public p0 dialog = null;

    public SharedPreferences.Editor preferencesEditor;

    @Override
    public void onBackPressed() {
        // Re-read on every back press, so a rating stored since onCreate stops the dialog from
        // showing again.
        isRated = preferences.getBoolean("is_rate", false);
        if (!isRated) {
            p0.a builder = new p0.a(this);
            // The custom layout supplies the message, rating bar and "later" text. Both listeners
            // receive this activity and the dialog is kept in the field.
            View dialogsView = getLayoutInflater().inflate(R.layout.rate_app_dailog, null);
            builder.a.o = dialogsView;
            TextView notNow = dialogsView.findViewById(R.id.tv_later);
            TextView dialogMsg = dialogsView.findViewById(R.id.dialog_message);
            final RatingBar ratingBar = dialogsView.findViewById(R.id.rating_bar);
            dialogMsg.setText(new StringBuilder().append("How do you rate ").append(getResources().getString(R.string.app_name)).append(" \nThank you so much!").toString());
            notNow.setOnClickListener(new RateLaterClickListener(this));
            // on rating changed
            ratingBar.setOnRatingBarChangeListener(new RateChangeListener(this));
            dialog = builder.a();
            dialog.show();
        } else {
            // Already rated: back goes straight to f.a() with no dialog.
            f.a();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setStatusBarColor exists from API 21 and only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. The light status bar flag asks for dark icons on
        // the white bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        v(toolbar);
        preferences = getSharedPreferences("my_data", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        isRated = preferences.getBoolean("is_rate", false);

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.title_main);
        toolbarTitle.setText("Happy New Year");
        // Initialize the SDK before executing any other operations
        v50 initializationCompleteListener = new v50() {
            @Override
            public void a(u50 initializationStatus) {
            }
        };
        al0 settingManager = al0.a();
        // All three branches run under the lock on settingManager.c. When e is already set, this
        // call only queues the listener. Otherwise e is set before any setup, so a later onCreate,
        // for example after rotation, only queues its listener.
        synchronized (settingManager.c) {
            if (settingManager.e) {
                al0.a().b.add(initializationCompleteListener);
            } else if (settingManager.f) {
                settingManager.c();
            } else {
                settingManager.e = true;
                al0.a().b.add(initializationCompleteListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (lw0.a == null) {
                        lw0.a = new lw0();
                    }
                    lw0.a.a(this, null);
                    settingManager.d(this);
                    settingManager.d.j1(new zk0(settingManager));
                    settingManager.d.X0(new pw0());
                    settingManager.d.b();
                    settingManager.d.g2(null, new vh0<>(null));
                    nm0.a(this);
                    fm0<Boolean> initializationFlag = nm0.c3;
                    // The "unavailable for this session" message is logged, and xk0 is posted with
                    // the listener, only when the flag is false and b() does not end in "0".
                    if (!li0.a.d.a(initializationFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        s31.C1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new yk0(settingManager);
                        e61.a.post(new xk0(settingManager, initializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged; onCreate continues and the tabs are still
                    // built.
                    s31.Q1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        //Tab layout
        tabLayout = findViewById(R.id.tabLayout);

        //Pager adapter
        viewPager = findViewById(R.id.main_pager);
        // Fragments and titles are added in pairs and in the same order, so each title labels the
        // fragment at the same index.
        pagerAdapter = new FragmentTabAdapter(m());

        //1st fragment
        CategoryListFragment fragment1 = new CategoryListFragment();
        pagerAdapter.fragmentList.add(fragment1);
        pagerAdapter.titleList.add("CATEGORY");

        //2nd fragment
        CardListFragment fragment2 = new CardListFragment();
        pagerAdapter.fragmentList.add(fragment2);
        pagerAdapter.titleList.add("CARD");

        //3rd fragment
        GifListFragment fragment3 = new GifListFragment();
        pagerAdapter.fragmentList.add(fragment3);
        pagerAdapter.titleList.add("GIF");
        viewPager.setAdapter(pagerAdapter);
        // This must come after setAdapter, so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Two buttons: "More Apps" opens the developer page and "Privacy Policy" opens the policy
        // site. Each closes the dialog after launching.
        if (id == R.id.action_more_infor) {
            p0.a alertDialogBuilder = new p0.a(context);
            alertDialogBuilder.a.c = R.drawable.icon;
            String appLabel = getResources().getString(R.string.app_name);
            AlertController.b params = alertDialogBuilder.a;
            params.e = appLabel;
            params.g = "We wish you a merry Christmas \nWe wish you a merry Christmas \nWe wish you a merry Christmas \nAnd a happy New Year.";
            params.h = "More Apps";
            params.i = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    dialog.cancel();
                }

            };
            params.j = "Privacy Policy";
            params.k = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = "https://sites.google.com/site/exampleapps/home";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    dialog.cancel();
                }

            };
            // create alert dialog
            p0 alertDialog = alertDialogBuilder.a();
            // show it
            alertDialog.show();
            return true;
        } else if (id == R.id.action_favorite) {
            Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only mobile and then Wi-Fi are checked; any other connection type counts as offline. Any
     * exception, such as a missing service, returns false.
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
