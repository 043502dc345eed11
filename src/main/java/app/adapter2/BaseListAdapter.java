/*
 * Provides a list adapter base that keeps rows in a public items list and inflates with a
 * LayoutInflater cloned for the given context; subclasses supply only getView. Every row is
 * enabled, and the count and emptiness always follow items.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public List<T> items = new ArrayList<T>();
    public int layoutRes;

    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context).cloneInContext(context);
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
    public final int getCount() {
        return items.size();
    }

    /**
     * Out-of-range positions, negative or past the end, return null instead of throwing, so
     * callers must handle a null item.
     */
    @Override
    public final T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so an id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }
}
