/*
 * Binds the fragment_phone_list layout, whose root is a FixDragLayout containing a content
 * FrameLayout, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes the
 * root to bind. bind requires all three children and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPhoneListBinding implements ViewBinding {

    @NonNull
    public final FixDragLayout rootView;

    /**
     * Found under R.id.fl_content.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Found under R.id.swipe_refresh.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Found under R.id.recycle_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments follow the lookup order: content frame, list, refresh layout.
     */
    public FragmentPhoneListBinding(@NonNull FixDragLayout rootView, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent's layout params. addView attaches it only when asked, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_phone_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The children are looked up in the order fl_content, recycle_view, swipe_refresh, so
            // the first absent one in that order is the one reported.
            id = R.id.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FixDragLayout.
            return new FragmentPhoneListBinding((FixDragLayout) rootView, frameLayout, recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
