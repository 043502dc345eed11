/*
 * Binds the activity_base_tag layout and maps eight child ids onto fields named differently from
 * the ids: bg to overlayView, bg_content to contentLayout, iv_close to imageView, iv_header to
 * avatar, loading to dividerTop, progress to dividerBottom, tv_skip to titleText and vp to pager.
 * inflate builds the tree and passes its root to bind. bind resolves the children in that order
 * and constructs the binding with the ConstraintLayout root.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityBaseTagBinding implements ViewBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds the view with id progress, typed only as View.
     */
    @NonNull
    public final View dividerBottom;

    /**
     * Holds the view with id loading, typed only as View.
     */
    @NonNull
    public final View dividerTop;

    /**
     * Holds the ImageView with id iv_close.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the view with id bg.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the TextView with id tv_skip.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameter names differ from the field names. The assignments below fix which argument lands
     * in which field, and bind passes its views in this positional order.
     */
    public ActivityBaseTagBinding(@NonNull ConstraintLayout rootView, @NonNull View dim, @NonNull ConstraintLayout content, @NonNull ImageView background, @NonNull CircleImageView avatar, @NonNull View topLine, @NonNull View bottomLine, @NonNull TextView errorText, @NonNull ViewPager2 viewpager) {
        this.rootLayout = rootView;
        this.overlayView = dim;
        this.contentLayout = content;
        this.imageView = background;
        this.avatar = avatar;
        this.dividerTop = topLine;
        this.dividerBottom = bottomLine;
        this.titleText = errorText;
        this.pager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two same-named trace spans nest around the field read and close in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBaseTagBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBaseTagBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBaseTagBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBaseTagBinding");
        return root;
    }

    @NonNull
    public static ActivityBaseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the view detached. The explicit addView runs only for a true
        // attachToParent and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_base_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTagBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order bg, bg_content, iv_close, iv_header, loading, progress,
        // tv_skip, vp, and the first absent one stops the block. A layout lacking both loading and
        // vp reports loading.
        missingId: {
            id = R.id.bg;
            View dim = ViewBindings.findChildViewById(rootView, id);
            if (dim == null) {
                break missingId;
            }

            id = R.id.bg_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.iv_header;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.loading;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.progress;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ActivityBaseTagBinding((ConstraintLayout) rootView, dim, content, background, avatar, topLine, bottomLine, errorText, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
