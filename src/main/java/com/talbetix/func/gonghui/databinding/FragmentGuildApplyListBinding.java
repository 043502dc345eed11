/*
 * Binds fragment_guild_apply_list, a LinearLayout root with a ProgressBar and a
 * SweetRefreshRecyclerView. Both inflate paths end in bind, which checks progress_bar, then
 * recycler_view. It either constructs the binding with all three views or throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGuildApplyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    public FragmentGuildApplyListBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressBar progressBar, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGuildApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment: the root is inflated standalone, without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuildApplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is held false so the root, not parent, is returned and bound. The optional
        // addView afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guild_apply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuildApplyListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break reports the right view. With progress_bar present
        // and recycler_view missing, the message names recycler_view.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SweetRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new FragmentGuildApplyListBinding((LinearLayout) rootView, progressBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
