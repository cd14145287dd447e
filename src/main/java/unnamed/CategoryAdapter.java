/*
 * Binds CategoryItem records to rows inflated from row_category and shows each category's title,
 * preview text and count. The adapter keeps a reference to the caller's list, not a copy, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public Context context;
    public ArrayList<CategoryItem> categories;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryItem item = categories.get(position);
        holder.title.setText(item.title);
        holder.preview.setText(item.preview);
        // An int passed to setText would be read as a string resource id, so the count is
        // converted to text first.
        holder.count.setText(String.valueOf(item.count));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Finds the three text views once for each inflated row, so binding only has to set their
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView preview;
        public TextView count;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.category_title);
            preview = view.findViewById(R.id.category_preview);
            count = view.findViewById(R.id.category_count);
        }
    }
}
