/*
 * Binds R.layout.fragment_share_dialog, a LinearLayout root holding a FrameLayout with id
 * fl_content and a RecyclerView with id recycler_view. Both inflate overloads funnel into bind.
 * bind either returns a binding with both views set or throws, naming the missing id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentShareDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView shareRecyclerView;

    public FragmentShareDialogBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.contentFrame = frameLayout;
        this.shareRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so the returned view stays the layout's own
        // root, which bind casts to LinearLayout. Attaching happens on the next lines when asked.
        View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // fl_content is looked up before recycler_view, so when both are missing the exception
        // names fl_content.
        missingId: {
            id = R.id.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException after both
            // lookups succeeded.
            return new FragmentShareDialogBinding((LinearLayout) rootView, frameLayout, recyclerView);
        }
        // id still holds the lookup that returned null, and it is turned into its package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
