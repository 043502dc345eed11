/*
 * Gives typed access to the ConstraintLayout root and eight child views of the
 * calvo_fen_item_gift_record layout. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then call bind; bind can also wrap a tree inflated
 * elsewhere. bind resolves the eight IDs in constructor order and throws on the first missing one,
 * so a binding it returns has every field filled.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CalvoFenItemGiftRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed AppCompatImageView, so the view under icon_view must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final CircleImageView badgeView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * avatarView and badgeView, frameLayout and secondFrameLayout, and titleText and subtitleText
     * each share a type, so swapping either member of a pair still compiles; keep the same order
     * as the call in bind.
     */
    public CalvoFenItemGiftRecordBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull AppCompatImageView iconView,
                                       @NonNull CircleImageView avatarView,
                                       @NonNull CircleImageView badgeView,
                                       @NonNull FrameLayout frameLayout,
                                       @NonNull FrameLayout secondFrameLayout,
                                       @NonNull NumTextView numText,
                                       @NonNull TextView titleText,
                                       @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.frameLayout = frameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.numText = numText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin/end trace calls wrap the root read; the two ends close the two begins in
        // reverse order, all under the "getRoot" tag.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the root's layout params; attachToParent
        // true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.calvo_fen_item_gift_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemGiftRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks here with id left on the failed ID, so the error names the first
        // missing view in lookup order.
        missingId: {
            id = R.id.icon_view;
            // The search covers the root's descendants only, so an icon_view ID on the root itself
            // would not be found.
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            CircleImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.second_frame_layout;
            FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondFrameLayout == null) {
                break missingId;
            }

            id = R.id.num_text;
            NumTextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different root class throws
            // ClassCastException.
            return new CalvoFenItemGiftRecordBinding((ConstraintLayout) rootView, iconView, avatarView, badgeView, frameLayout, secondFrameLayout, numText, titleText, subtitleText);
        }
        // For example, a layout without second_frame_layout passes the icon, avatar, badge and
        // frame_layout lookups, then fails with a message naming second_frame_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
