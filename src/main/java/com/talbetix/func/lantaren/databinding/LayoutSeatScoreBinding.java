/*
 * Holds typed references to the views of the layout_seat_score layout: a LinearLayout root, an
 * image under iv_score_max and a text view under tv_score. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by ID and either builds the binding
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutSeatScoreBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout scoreContainer;

    @NonNull
    public final AppCompatImageView scoreMaxIcon;

    @NonNull
    public final AppCompatTextView scoreText;

    /**
     * Stores the views as given; bind passes the same LinearLayout for both rootView and
     * scoreContainer, so the two fields refer to one view.
     */
    public LayoutSeatScoreBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.scoreContainer = linearLayout2;
        this.scoreMaxIcon = appCompatImageView;
        this.scoreText = appCompatTextView;
    }

    @NonNull
    public static LayoutSeatScoreBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.iv_score_max;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.tv_score;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new LayoutSeatScoreBinding(linearLayout, linearLayout, appCompatImageView, appCompatTextView);
            }
        }
        // id still holds the ID of the child that was not found, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSeatScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeatScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params during inflation; with attachToParent true,
        // addView is then called on it, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_seat_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
