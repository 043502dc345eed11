/*
 * Gives typed access to the views of the calvo_fen_item_equipment layout. The inflate overloads
 * create the view tree and hand it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up every required child before the constructor runs, so it returns a binding only after
 * all four lookups succeed. The root must be a FrameLayout, every field is final and set once, and
 * getRoot and getRootLayout both return that same root field.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CalvoFenItemEquipmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final CircleImageView frameView;

    /**
     * Stores the views as given without checking that they come from one tree; bind is the path
     * that looks them up from a single root.
     */
    public CalvoFenItemEquipmentBinding(@NonNull FrameLayout rootLayout,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull CircleImageView avatarView,
                                      @NonNull ImageView badgeView,
                                      @NonNull CircleImageView frameView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.frameView = frameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRootLayout opens its own begin/end pair under the same "getRoot" tag, so one getRoot
        // call makes two nested begin calls, then two end calls in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemEquipmentBinding");
        View result = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemEquipmentBinding");
        return result;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemEquipmentBinding");
        FrameLayout result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemEquipmentBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params;
        // attaching is done by hand, so attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.calvo_fen_item_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemEquipmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out with id still set to that ID; for example, if
        // badge_view is absent after content_layout and avatar_view resolve, the exception names
        // badge_view and frame_view is never searched.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.frame_view;
            CircleImageView frameView = ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new CalvoFenItemEquipmentBinding((FrameLayout) rootView, contentLayout, avatarView, badgeView, frameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
