/*
 * Shows a fixed number of remote images, one per row, and loads each with Glide from a Firebase
 * Storage reference computed from the adapter position. The static imageReference is the only
 * mapping from a type and a zero-based position to a storage path, and ImagePageFragment uses it
 * too, so a grid cell and the full page at the same position always show the same file.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.R;

/**
 * Numbered images from storage: type 1 are the cards img/N.jpg, type 2 the gifs jpg/N.gif, with
 * N = position + 1. Serves the gif strip and the card and gif grids.
 */
public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ImageHolder> {
    public final Context context;
    public final int count, type;

    public HorizontalAdapter(Context context) {
        // Defaults to the gif set: 39 items of type 2.
        this(context, 39, 2);
    }

    public HorizontalAdapter(Context context, int count, int type) {
        this.context = context;
        this.count = count;
        this.type = type;
    }

    public static StorageReference imageReference(int type, int position) {
        // Any type other than 2 takes the card path. Example: type 2 at position 0 gives
        // jpg/1.gif, and type 1 at position 44 gives img/45.jpg.
        String path = type == 2 ? "jpg/" + (position + 1) + ".gif" : "img/" + (position + 1) + ".jpg";
        return FirebaseStorage.getInstance().getReference().child(path);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Glide.with(context).load(imageReference(type, position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_item);
        }
    }
}
