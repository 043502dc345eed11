/*
 * Binds fragment_coin_sellers: a FrameLayout root holding a RecyclerView, a SwipeRefreshLayout and
 * a second FrameLayout. inflate creates the tree detached, optionally adds it to a parent, and
 * calls bind. bind resolves the three children by id and throws NullPointerException naming the
 * first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCoinSellersBinding implements ViewBinding {
    /**
     * The root is a FrameLayout. frameLayout below has the same type but is a separate child found
     * under frame_layout, so passing the two swapped would compile and getRoot would return the
     * child.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under refresh_layout and cast to SwipeRefreshLayout. bind only stores it; refresh
     * behaviour is left to the code that uses the binding.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout frameLayout;

    public FragmentCoinSellersBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCoinSellersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinSellersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root. A given parent only contributes
        // layout params.
        View root = inflater.inflate(R.layout.fragment_coin_sellers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinSellersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go recycler_view, refresh_layout, frame_layout, which is also the
            // constructor's parameter order after the root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Casting the root to FrameLayout comes after the children are found, so a missing
            // child is reported before a wrong root type.
            return new FragmentCoinSellersBinding((FrameLayout) rootView, recyclerView, refreshLayout, frameLayout);
        }
        // id is the id of the lookup that returned null, e.g. R.id.refresh_layout if only that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
