/*
 * Binds a two-sided score widget: two plain views, two frame containers and two score text views.
 * inflate creates the layout and passes the root to bind. bind resolves the six children in order,
 * throws naming the first missing id, and otherwise returns a holder of final references.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WidgetPkScoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final TextView leftScore;
    @NonNull
    public final TextView rightScore;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Kept as a plain View, so no widget type is required of view_left or view_right.
     */
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewRight;

    /**
     * Arguments run in bind's lookup order, not field order. The left and right pairs share types,
     * so swapping them compiles without error but mirrors the sides.
     */
    public WidgetPkScoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull View viewLeft, @NonNull View viewRight, @NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer, @NonNull TextView leftScore, @NonNull TextView rightScore) {
        this.rootLayout = rootLayout;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftScore = leftScore;
        this.rightScore = rightScore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WidgetPkScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPkScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the layout root itself. Adding it afterwards requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_pk_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPkScoreBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here and skips the return. If left_score and right_score are
        // both absent, only left_score is reported.
        missingId: {
            id = R.id.view_left;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.view_right;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.left_container;
            FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.right_container;
            FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.left_score;
            TextView leftScore = ViewBindings.findChildViewById(rootView, id);
            if (leftScore == null) {
                break missingId;
            }

            id = R.id.right_score;
            TextView rightScore = ViewBindings.findChildViewById(rootView, id);
            if (rightScore == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; another type fails this cast with a
            // ClassCastException.
            return new WidgetPkScoreBinding((ConstraintLayout) rootView, viewLeft, viewRight, leftContainer, rightContainer, leftScore, rightScore);
        }
        // id still holds the failed lookup, and getResourceName gives its package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
