/*
 * Binds fragment_pay_channel_week_month: a ConstraintLayout root holding one TextView and one
 * RecyclerView. inflate creates the tree detached, optionally adds it to a parent, and calls bind.
 * bind resolves both children by id and throws NullPointerException naming the first one missing.
 */
package com.talbetix.wallet.databinding;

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

public final class FragmentPayChannelWeekMonthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under text_view.
     */
    @NonNull
    public final TextView textView;

    /**
     * Unlike the other bindings here, the TextView comes first and the root second. Each parameter
     * has a different type, so a misordered call does not compile.
     */
    public FragmentPayChannelWeekMonthBinding(@NonNull TextView textView, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout; this.recyclerView = recyclerView; this.textView=textView;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static FragmentPayChannelWeekMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayChannelWeekMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent only supplies layout params until addView attaches the
        // root.
        View root = inflater.inflate(R.layout.fragment_pay_channel_week_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayChannelWeekMonthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // text_view is checked before recycler_view, so when both are absent the message names
            // text_view.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Arguments follow the constructor's unusual order, with the root cast in the middle
            // of the call.
            return new FragmentPayChannelWeekMonthBinding(textView, (ConstraintLayout) rootView, recyclerView);
        }
        // Example: if only recycler_view is absent, id equals R.id.recycler_view and the message
        // carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
