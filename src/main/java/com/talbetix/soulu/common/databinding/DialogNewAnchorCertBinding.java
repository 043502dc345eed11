/*
 * Binds dialog_new_anchor_cert: a LinearLayout root containing a FrameLayout, a View, two
 * ImageViews, an inner LinearLayout, a RewardProgressView, a TextView and a StrokeTextView. bind
 * looks up the eight ids in a fixed order and throws a NullPointerException naming the first
 * missing one; both inflate methods delegate to bind. The field names do not match the layout ids,
 * so the mapping from id to field exists only in bind's lookups and in the constructor's argument
 * order.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RewardProgressView;
import com.talbetix.soulu.common.widget.StrokeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogNewAnchorCertBinding implements ViewBinding {

    /**
     * Found under R.id.frame_layout.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Found under R.id.view.
     */
    @NonNull
    public final View divider;

    /**
     * Found under R.id.image_view.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Found under R.id.image_view2.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * Found under R.id.linear_layout2.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Found under R.id.reward_progress_view.
     */
    @NonNull
    public final RewardProgressView progressView;

    /**
     * Found under R.id.text_view.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Found under R.id.stroke_text_view.
     */
    @NonNull
    public final StrokeTextView strokeText;

    /**
     * Layout root, cast from rootView in bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Takes root first, then the eight children in the order bind finds them. Swapping two
     * arguments of the same type, such as the two ImageViews, would still compile but would store
     * each view in the other's field.
     */
    public DialogNewAnchorCertBinding(@NonNull LinearLayout root, @NonNull FrameLayout container, @NonNull View divider, @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull LinearLayout contentLayout, @NonNull RewardProgressView progressView, @NonNull TextView statusText, @NonNull StrokeTextView strokeText) {
        this.root = root;
        this.container = container;
        this.divider = divider;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.statusText = statusText;
        this.strokeText = strokeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        return this.root;
    }

    @NonNull
    public static DialogNewAnchorCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewAnchorCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView below attaches the view only when asked, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_new_anchor_cert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewAnchorCertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first null. Example: a layout lacking image_view2 leaves id at
            // R.id.image_view2, and the four later ids are never searched.
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.reward_progress_view;
            RewardProgressView rewardProgressView = ViewBindings.findChildViewById(rootView, id);
            if (rewardProgressView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.stroke_text_view;
            StrokeTextView strokeTextView = ViewBindings.findChildViewById(rootView, id);
            if (strokeTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new DialogNewAnchorCertBinding((LinearLayout) rootView, frameLayout, view, imageView, imageView2, linearLayout2, rewardProgressView, textView, strokeTextView);
        }
        // id is the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
