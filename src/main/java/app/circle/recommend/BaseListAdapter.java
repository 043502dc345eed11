/*
 * Holds the item list for an Android list adapter and answers the count, item and id queries from
 * it, while subclasses build the row views.
 */
package app.circle.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final Context context;

    /**
     * This field is public, and setItems replaces it with the caller's own list object, so the
     * adapter and the caller share one list.
     */
    public List<T> items = new ArrayList<>();

    public LayoutInflater inflater;

    public BaseListAdapter(final Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final T getItem(int position) {
        // An out-of-range position, such as -1 or size, returns null instead of throwing.
        if (0 <= position && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so ids change whenever items shift.
        return position;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public void setItems(final List<T> items) {
        // A null list is ignored: the old items stay and no change notice is sent.
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
