/*
 * Binds the fragment_recommend_user layout, whose root must be a FrameLayout, to a ProgressButton
 * found at btn_next and a RecyclerView found at list. Both inflate overloads end in bind, so a
 * caller gets either a binding with every field set or an exception naming the first missing id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRecommendUserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ProgressButton btnNext;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRecommendUserBinding(
            @NonNull FrameLayout root,
            @NonNull ProgressButton btnNext,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested trace pairs wrap what is otherwise a plain return of the root view.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        return root;
    }

    @NonNull
    public static FragmentRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is built without attaching, so attachment happens once, through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recommend_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendUserBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds the only success path; breaking out of it skips the return and
        // falls into the exception code below.
        missingId: {
            id = R.id.btn_next;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so if btn_next and list are both absent the message
            // names btn_next.
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentRecommendUserBinding((FrameLayout) rootView, progressButton, recyclerView);
        }
        // getResourceName yields the full package:type/entry form, so when the list view is absent
        // the message ends in id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
