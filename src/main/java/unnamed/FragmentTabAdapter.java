package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * titles and fragments are parallel lists: title i names fragment i, so entries must be added to
 * both in step.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
