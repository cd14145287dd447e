package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.R;

/**
 * One page of ImagePagerAdapter: the storage image named by the "path" argument.
 */
public class ImagePageFragment extends Fragment {

    public ImagePageFragment() {
        super(R.layout.fragment_image_page);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageView = (ImageView) view;
        Glide.with(this).load(FirebaseStorage.getInstance().getReference().child(requireArguments().getString("path"))).into(imageView);
    }
}
