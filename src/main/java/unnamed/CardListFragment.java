/*
 * Builds a three-column grid of remote images in code, with no layout file, and turns a tap on a
 * cell into a launch of PagerImageActivity. imageType and imageCount are read only when the view
 * is created, so a subclass must set them in its constructor. The defaults are type 1 with 45
 * cells.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.PagerImageActivity;

/**
 * A grid of the 45 cards; a tap opens PagerImageActivity at that card.
 */
public class CardListFragment extends Fragment {
    public int imageType = 1, imageCount = 45;
    public RecyclerView gridRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gridRecycler = new RecyclerView(requireContext());
        gridRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        gridRecycler.setAdapter(new HorizontalAdapter(requireContext(), imageCount, imageType));
        // The reported adapter position is sent as "img_position" so the pager opens on the tapped
        // image, and "type" tells the pager which image set to page through.
        gridRecycler.addOnItemTouchListener(new RecyclerItemClickListener(requireContext(), new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(requireContext(), PagerImageActivity.class);
                Bundle bun = new Bundle();
                bun.putInt("img_position", position);
                bun.putInt("type", imageType);
                intent.putExtra("data", bun);
                startActivity(intent);
            }
        }));
        return gridRecycler;
    }
}
