/*
 * Shows one card or gif per page in a ViewPager, opened with a data bundle that holds the start
 * position and a type, and shares the current page at full size. Sharing first checks storage
 * permission. downloadHdImage then turns the page index into a Firebase Storage path, resolves its
 * download URL, downloads the file through Glide and hands it to ShareImageTarget; a failed URL
 * lookup ends in shareFailed. An interstitial ad is requested in onCreate through
 * InterstitialLoadCallback, and while interstitialAd is null, back and the toolbar close leave
 * directly. pendingAction carries a share request across the permission prompt to
 * onRequestPermissionsResult.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.concurrent.Executor;

import unnamed.ImagePagerAdapter;
import unnamed.InterstitialLoadCallback;
import unnamed.ShareImageTarget;

public class PagerImageActivity extends AppCompatActivity {

    /**
     * Static, so one field serves the whole class and a newer instance replaces an older one's
     * pager; downloadHdImage reads the current page from it.
     */
    public static ViewPager viewPager;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * pendingAction is 1 while a share waits for permission; imageType 1 means cards and any other
     * value gifs; imageCount is what the adapter receives for that type.
     */
    public int pendingAction, imageType, imageCount;
    /**
     * True until the first onPageScrolled callback, which only clears it; later scroll callbacks
     * do nothing.
     */
    public boolean firstScroll = true;

    @Override
    public void onBackPressed() {
        // Back and toolbar close both go through interstitialAd.show once an ad has loaded. Without
        // one, back calls super.onBackPressed() and close finishes.
        if (interstitialAd != null) {
            interstitialAd.show(PagerImageActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints both the status bar and the navigation bar gray from API 21, where these window
        // setters exist.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorGray));
            window.setNavigationBarColor(getResources().getColor(R.color.colorGray));
        }
        Intent intent = getIntent();
        // The caller must supply a data bundle, or the getInt calls fail on null; a missing
        // img_position gives page 0 and a missing type gives 1.
        Bundle bundle = intent.getBundleExtra("data");
        int imagePosition = bundle.getInt("img_position");
        imageType = bundle.getInt("type", 1);
        setContentView(R.layout.activity_page_image);

        Toolbar toolbar = findViewById(R.id.toolbar_page_image);
        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.title_page_image);

        // Type 1 passes 45 to the adapter with the title Wish Card; every other type passes 39
        // with Wish Gif.
        if (imageType == 1) {
            imageCount = 45;
            toolbarTitle.setText("Wish Card");
        } else {
            imageCount = 39;
            toolbarTitle.setText("Wish Gif");
        }
        //Close button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = findViewById(R.id.view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        PagerImageActivity.this.getSharedPreferences("my_data", Context.MODE_PRIVATE);
        ImagePagerAdapter adapter = new ImagePagerAdapter(fragmentManager, imageCount, imageType);
        viewPager.setAdapter(adapter);
        // false jumps straight to the start page without a scroll animation.
        viewPager.setCurrentItem(imagePosition, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!firstScroll) {
                    //on swipe
                } else {
                    firstScroll = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //close button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    interstitialAd.show(PagerImageActivity.this);
                } else {
                    finish();
                }
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // Loaded with the application context; InterstitialLoadCallback receives this activity,
        // and nothing in this class assigns interstitialAd itself.
        InterstitialAd.load(getApplicationContext(), getResources().getString(R.string.ads_interstitial), adRequest, new InterstitialLoadCallback(PagerImageActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_share) {
            // From API level R the write permission is not checked and the download starts at
            // once; below that it must already be granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                downloadHdImage();
            } else {
                // Remembered so the permission result knows to restart the share; request code 1
                // is the case matched in onRequestPermissionsResult.
                pendingAction = 1;
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (Build.VERSION.SDK_INT >= 23) {
                    validateRequestPermissionsRequestCode(1);
                    requestPermissions(permissions, 1);
                } else {
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void downloadHdImage() {
        // The offline check returns before the progress dialog is created, so no dialog is left
        // open.
        if (!MainActivity.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "Please connect to internet!", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Waiting HD Image ...");
        progressDialog.show();
        // Pages count from 0 but file names from 1: page 0 of type 1 loads img/1.jpg, and page 4
        // of type 2 loads jpg/5.gif.
        int i = viewPager.getCurrentItem() + 1;
        StorageReference storageReference = FirebaseStorage.getInstance().getReference();
        StorageReference imageRef = null;
        if (imageType == 2) { //gif image
            imageRef = storageReference.child("jpg/" + i + ".gif");
        } else {
            imageRef = storageReference.child("img/" + i + ".jpg");
        }
        // resolve the download url of the image in the background
        Task<Uri> downloadUrl = imageRef.getDownloadUrl();
        // Both listeners run on the main thread, so they can dismiss the dialog and show toasts.
        Executor executor = TaskExecutors.MAIN_THREAD;
        downloadUrl.addOnSuccessListener(executor, new ShareHandler() {
            @Override
            public void onSuccess(Object o) {
                // The task's result is the resolved download Uri.
                Uri uri = (Uri) o;
                PagerImageActivity activity = PagerImageActivity.this;
                // downloadOnly fetches the file itself as a File at its original size;
                // ShareImageTarget gets the anonymous handler, because this inside onSuccess is
                // the handler, not the activity.
                RequestBuilder<File> requestBuilder = Glide.with(activity).downloadOnly().load(uri.toString())
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL));
                requestBuilder.into(new ShareImageTarget(this));
            }
        });
        downloadUrl.addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // No local copy exists on this path yet, so null skips the delete.
                shareFailed(null);
            }
        });
    }

    // Closes the dialog, removes a half-written copy and tells the user that the share failed.
    public final void shareFailed(Uri copy) {
        // progressDialog must already exist; this holds because downloadHdImage shows it before
        // any listener can call here.
        progressDialog.dismiss();
        if (copy != null) {
            getContentResolver().delete(copy, null, null);
        }
        Toast.makeText(getApplicationContext(), "Sharing failed!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The download-url listener; ShareImageTarget reads the activity from it.
     */
    public abstract class ShareHandler implements OnSuccessListener {
        /**
         * Captures the enclosing activity when the handler is created.
         */
        public final PagerImageActivity activity = PagerImageActivity.this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_imge, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        switch (permsRequestCode) {
            case 1:
                // An empty result array, as from an interrupted prompt, counts as denied.
                boolean writeAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (writeAccepted) {
                    if (pendingAction == 1) {
                        downloadHdImage();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
