/*
 * Creates a new ImagePageFragment for every page. The position and the adapter's type go into the
 * fragment's arguments, so a page recreated by the pager can build its image reference again.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of full-size images: page i shows img/(i+1).jpg, or jpg/(i+1).gif when type is 2.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private final int count, type;

    public ImagePagerAdapter(FragmentManager fragmentManager, int count, int type) {
        // With this behaviour only the visible page reaches the resumed state, and the pages next
        // to it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("position", position);
        Fragment fragment = new ImagePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
