/*
 * Shows each wish's text in one row of a RecyclerView. It inflates row_item, whose root must be a
 * TextView because it is cast and used directly as the holder's only view. The list is the
 * caller's own, so changes to it appear only after the caller notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.R;

import java.util.ArrayList;

public class ItemsRecyclerAdapter extends RecyclerView.Adapter<ItemsRecyclerAdapter.ViewHolder> {
    public Context context;
    public ArrayList<ContentItem> items;

    public ItemsRecyclerAdapter(Context context, ArrayList<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the text is bound; the favourite flag is not shown in these rows.
        holder.content.setText(items.get(position).content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public ViewHolder(TextView content) {
            super(content);
            this.content = content;
        }
    }
}
