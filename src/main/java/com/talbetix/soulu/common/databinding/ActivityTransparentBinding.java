/*
 * Binds the activity_transparent layout: a ConstraintLayout root, a FrameLayout found under
 * fl_content, and a nested LayoutErrorLoadingBinding built from the view found under error_layout.
 * There are two inflate paths. The one-argument inflate does its own lookups inline, wrapped in
 * trace calls. The three-argument inflate hands the tree to bind, which checks the same two ids in
 * the same order. Both paths throw a NullPointerException naming a missing id. getRoot reaches the
 * stored root through getRootView.
 */
package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActivityTransparentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LayoutErrorLoadingBinding errorLayout;

    public ActivityTransparentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout, @NonNull LayoutErrorLoadingBinding errorLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
    }

    @NonNull
    public static ActivityTransparentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        // This overload never passes a parent, so the root is created without container layout
        // params and is not attached.
        View inflate = layoutInflater.inflate(R.layout.activity_transparent, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        // Both lookups run before either result is checked, unlike bind, which stops at the first
        // null.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_content);
        View errorLayoutRoot = ViewBindings.findChildViewById(inflate, R.id.error_layout);
        // The nested binding is built only after both views are known to exist, so
        // LayoutErrorLoadingBinding.bind never receives a null root from this method.
        if (frameLayout != null && errorLayoutRoot != null) {
            ActivityTransparentBinding activityTransparentBinding = new ActivityTransparentBinding((ConstraintLayout) inflate, frameLayout, LayoutErrorLoadingBinding.bind(errorLayoutRoot));
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
            return activityTransparentBinding;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // The reported id follows the check order: fl_content whenever it is missing, even if
        // error_layout is missing too, and error_layout only when fl_content was found.
        sb.append(inflate.getResources().getResourceName(frameLayout == null ? R.id.fl_content : R.id.error_layout));
        NullPointerException nullPointerException = new NullPointerException(sb.toString());
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        // getRoot and getRootView return the same field; getRoot adds an outer trace pair around
        // the call.
        ConstraintLayout rootView2 = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        return rootView2;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        // This method uses the same "getRoot" label as getRoot, so a call through getRoot nests
        // one labelled span inside another.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityTransparentBinding");
        return this.rootView;
    }

    @NonNull
    public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done by hand below and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransparentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            // id moves to error_layout before the second search, so the message names that view
            // when it is the one absent.
            id = R.id.error_layout;
            View errorLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutRoot == null) {
                break missingId;
            }
            // The error_layout view becomes the root of the nested binding, and any exception
            // thrown by LayoutErrorLoadingBinding.bind leaves this method uncaught.
            LayoutErrorLoadingBinding errorLayout = LayoutErrorLoadingBinding.bind(errorLayoutRoot);

            return new ActivityTransparentBinding((ConstraintLayout) rootView, frameLayout, errorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
