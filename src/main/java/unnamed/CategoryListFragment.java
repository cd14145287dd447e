/*
 * Shows a horizontal strip above a vertical list of categories read from the local database. The
 * strip appears only while the network is available, and each category gets a preview drawn at
 * random from its subcategories. Tapping a strip item opens PagerImageActivity with the tapped
 * position, or shows a toast when offline. Tapping a category opens SecondActivity with its id and
 * title, except that every second tap shows a loaded interstitial instead and records the
 * position. The ad is requested at the end of onCreateView, and the tap handlers and ad callback
 * share the fragment's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.MainActivity;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.PagerImageActivity;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.R;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.SecondActivity;

import java.util.ArrayList;
import java.util.Random;

public class CategoryListFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView horizontalRecycler;
    public RecyclerView mainRecycler;
    public SearchView searchView;
    public Context context;
    public InterstitialAd interstitialAd;
    public int clickCount = 0;
    public int pendingPosition = 0;
    public DbHelper dbHelper;
    public ArrayList<CategoryItem> categories;
    public Random random = new Random();
    public int randomStart;
    public CategoryListFragment() {
        // randomStart lies in 0..38 and is chosen once per fragment instance. It is used only to
        // scroll the strip when MainActivity.isRated is set.
        randomStart = random.nextInt(39);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context comes from the parent view, so onCreateView expects a non-null container.
        // The same context is later cast to Activity to show the ad.
        context = container.getContext();
        View view = inflater.inflate(R.layout.fragment1, container, false);
        horizontalRecycler = view.findViewById(R.id.main_recycler_hori);
        mainRecycler = view.findViewById(R.id.main_recycler);
        searchView = view.findViewById(R.id.search_main);
        searchView.setQueryHint("What' on your mind?");

        if (!MainActivity.isNetworkAvailable(context)) {
            horizontalRecycler.setVisibility(View.GONE);
        } else {
            horizontalRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            horizontalRecycler.setLayoutManager(linearLayoutManager);
            horizontalRecycler.setHasFixedSize(true);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_heigh));
            horizontalRecycler.addItemDecoration(dividerItemDecoration);
            HorizontalAdapter horizontalAdapter = new HorizontalAdapter(context);
            horizontalRecycler.setAdapter(horizontalAdapter);
            if (MainActivity.isRated){
                horizontalRecycler.scrollToPosition(randomStart);
            }
        }
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mainRecycler.setLayoutManager(verticalLayoutManager);
        mainRecycler.setHasFixedSize(true);
        DividerItemDecoration verticalDivider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        verticalDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_heigh));
        mainRecycler.addItemDecoration(verticalDivider);

        dbHelper = new DbHelper(context);

        ArrayList<CategoryItem> loadedCategories=new ArrayList<>();
        // All columns of categories are read, and the loop relies on column 0 being the id and
        // column 1 the title.
        Cursor c = dbHelper.db
                .query("categories", null, null, null, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                int categoryId = c.getInt(DEFAULT_INDEX);
                String categoryTitle = c.getString(DEFAULT_INDEX + 1);

                ArrayList<SubCategory> subCategories = dbHelper.getSubCategories(categoryId);
                int lengthList = subCategories.size();
                // nextInt needs a positive bound, so every category must have at least one
                // subcategory, or this throws IllegalArgumentException.
                String preview = subCategories.get(new Random().nextInt(lengthList)).preview;
                // lengthList, the subcategory count, is stored with the item.
                CategoryItem item = new CategoryItem(categoryId, categoryTitle,preview, lengthList);
                loadedCategories.add(item);
            }
            c.close();
        }
        categories=loadedCategories;
        // The helper is closed once loading ends, so every query, including getSubCategories, must
        // come before this line.
        dbHelper.openHelper.close();

        CategoryAdapter adapter = new CategoryAdapter(context, categories);
        mainRecycler.setAdapter(adapter);

        horizontalRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!MainActivity.isNetworkAvailable(context)){
                    Toast.makeText(context, "Please connect internet!", Toast.LENGTH_LONG).show();
                }
                else {
                    Intent intent = new Intent(context, PagerImageActivity.class);
                    Bundle bun = new Bundle();
                    // The tapped adapter position is passed as img_position, together with type 2,
                    // inside a bundle stored under the data extra.
                    bun.putInt("img_position", position);
                    bun.putInt("type", 2);
                    intent.putExtra("data", bun);
                    startActivity(intent);
                }
            }
        }));

        mainRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Every second tap shows the interstitial when one is loaded.
                if(++clickCount%2==0 && interstitialAd != null) {
                    // No activity starts on this path; the position is only kept in
                    // pendingPosition.
                    pendingPosition = position;
                    interstitialAd.show((Activity) context);
                } else {
                    // The position indexes categories, the same list given to the adapter, so the
                    // two must stay in step.
                    CategoryItem currentItem = categories.get(position);
                    Intent intent = new Intent(context, SecondActivity.class);
                    Bundle args = new Bundle();
                    args.putInt("category_id", currentItem.id);
                    args.putString("category_title", currentItem.title);
                    intent.putExtra("data_main", args);
                    startActivity(intent);
                }
            }
        }));

        loadInterstitialAd();

        return view;
    }

    /**
     * Requests an interstitial with a default AdRequest and the ad unit id from resources. On
     * success it stores the ad and gives it a dismissal callback built with this fragment. On
     * failure it clears the field, so the tap handler falls back to opening the category.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder= new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(context, requireContext().getString(R.string.ads_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                        interstitialAd = mInterstitialAd;
                        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(CategoryListFragment.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }
}
