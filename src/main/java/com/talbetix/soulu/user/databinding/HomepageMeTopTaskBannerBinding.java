/*
 * Binds the homepage_me_top_task_banner layout, keeping a ViewSwitcher, a square layout view and
 * four banner item views under a ConstraintLayout root. The item views are held as plain Views,
 * not as child bindings, so this class does not look up anything inside them. bind checks the six
 * IDs in a fixed order and throws with the first absent one. inflate creates the tree and runs
 * bind.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HomepageMeTopTaskBannerBinding implements ViewBinding {
    /**
     * Found under ID tv_desc_switcher; the field name differs from the ID.
     */
    @NonNull
    public final ViewSwitcher bannerSwitcher;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View squareLayout;
    /**
     * Held as a plain View; no binding is created for its children here.
     */
    @NonNull
    public final View taskBannerItem1;
    @NonNull
    public final View taskBannerItem2;
    @NonNull
    public final View taskBannerItem3;
    @NonNull
    public final View taskBannerItem4;

    /**
     * Arguments arrive in bind's lookup order; none is checked for null here.
     */
    public HomepageMeTopTaskBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewSwitcher bannerSwitcher, @NonNull View squareLayout, @NonNull View taskBannerItem1, @NonNull View taskBannerItem2, @NonNull View taskBannerItem3, @NonNull View taskBannerItem4) {
        this.rootLayout = rootView;
        this.bannerSwitcher = bannerSwitcher;
        this.squareLayout = squareLayout;
        this.taskBannerItem1 = taskBannerItem1;
        this.taskBannerItem2 = taskBannerItem2;
        this.taskBannerItem3 = taskBannerItem3;
        this.taskBannerItem4 = taskBannerItem4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        return rootLayout;
    }

    @NonNull
    public static HomepageMeTopTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters unless attachToParent is true. In that case it must be
     * non-null, because the root is added to it.
     */
    @NonNull
    public static HomepageMeTopTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout's own root comes back for bind to cast, rather than
        // parent.
        View root = inflater.inflate(R.layout.homepage_me_top_task_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageMeTopTaskBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break reports the step that failed. For example, if
        // square_layout is absent, the message names square_layout even though tv_desc_switcher
        // was found.
        missingId: {
            id = R.id.tv_desc_switcher;
            ViewSwitcher bannerSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (bannerSwitcher == null) {
                break missingId;
            }

            id = R.id.square_layout;
            View squareLayout = ViewBindings.findChildViewById(rootView, id);
            if (squareLayout == null) {
                break missingId;
            }

            id = R.id.task_banner_item1;
            View taskBannerItem1 = ViewBindings.findChildViewById(rootView, id);
            if (taskBannerItem1 == null) {
                break missingId;
            }

            id = R.id.task_banner_item2;
            View taskBannerItem2 = ViewBindings.findChildViewById(rootView, id);
            if (taskBannerItem2 == null) {
                break missingId;
            }

            id = R.id.task_banner_item3;
            View taskBannerItem3 = ViewBindings.findChildViewById(rootView, id);
            if (taskBannerItem3 == null) {
                break missingId;
            }

            id = R.id.task_banner_item4;
            View taskBannerItem4 = ViewBindings.findChildViewById(rootView, id);
            if (taskBannerItem4 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new HomepageMeTopTaskBannerBinding((ConstraintLayout) rootView, bannerSwitcher, squareLayout, taskBannerItem1, taskBannerItem2, taskBannerItem3, taskBannerItem4);
        }
        // Reached only through a break; the resource name of the failing ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
