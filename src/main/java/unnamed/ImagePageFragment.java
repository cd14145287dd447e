/*
 * Loads one full-size image into the fragment's root view, using the type and position that
 * ImagePagerAdapter puts in its arguments. The layout root must be an ImageView for the cast to
 * work, and requireArguments throws if the fragment was created without arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.R;

/**
 * One page of ImagePagerAdapter: image "position" of "type", as HorizontalAdapter names it.
 */
public class ImagePageFragment extends Fragment {

    public ImagePageFragment() {
        super(R.layout.fragment_image_page);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageView = (ImageView) view;
        Bundle args = requireArguments();
        Glide.with(this).load(HorizontalAdapter.imageReference(args.getInt("type"), args.getInt("position"))).into(imageView);
    }
}
