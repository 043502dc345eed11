/*
 * Binds the fragment_media_selection layout. Inflate builds the view tree and passes it to bind,
 * which finds the empty text, the bottom toolbar and the recycler view by id. Bind then wraps
 * those three views together with the ConstraintLayout root. If any child is absent, bind throws a
 * NullPointerException naming that child's resource id.
 */
package com.zhihu.matisse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMediaSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * The parameter order (root, emptyText, bottomToolbar, recyclerView) differs from the field
     * declaration order. Bind passes its arguments in this constructor order.
     */
    public FragmentMediaSelectionBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull TextView emptyText,
                                         @NonNull ConstraintLayout bottomToolbar,
                                         @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.bottomToolbar = bottomToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order empty_text, bottom_toolbar, recycler_view. Id keeps the last id
        // tried, so a break reports the first view that is missing.
        missingId: {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.bottom_toolbar;
            ConstraintLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This line is reached only when all three children were found. It needs the layout
            // root to be a ConstraintLayout for the cast to succeed.
            return new FragmentMediaSelectionBinding((ConstraintLayout) rootView, emptyText, bottomToolbar, recyclerView);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
