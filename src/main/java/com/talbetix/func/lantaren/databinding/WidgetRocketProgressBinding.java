/*
 * Binds a progress widget made of a frame container, seven text views and a progress view. inflate
 * creates the layout from its resource and passes the root to bind. bind resolves each child by id
 * in declaration order and stops with an exception naming the first one absent. Otherwise it
 * returns a holder whose final fields callers read directly.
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

public final class WidgetRocketProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout progressContainer;
    /**
     * text1 to text7 are looked up by the ids text1 to text7, one to one, and passed to the
     * constructor in that numeric order.
     */
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A plain View, so any widget type is accepted for progress_view.
     */
    @NonNull
    public final View progressView;

    /**
     * Parameter order matches bind's lookup order. The seven text views share one type, so a
     * misordered call compiles without error and swaps labels.
     */
    public WidgetRocketProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout progressContainer, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7, @NonNull View progressView) {
        this.rootLayout = rootLayout;
        this.progressContainer = progressContainer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the view bind received, cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static WidgetRocketProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRocketProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root that bind needs; a
        // given parent still supplies layout params. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.widget_rocket_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRocketProgressBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the return. If text4 and
        // progress_view are both absent, only text4 is named, because it is checked earlier.
        missingId: {
            id = R.id.progress_container;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with a
            // ClassCastException, not with the missing-view error.
            return new WidgetRocketProgressBinding((ConstraintLayout) rootView, progressContainer, text1, text2, text3, text4, text5, text6, text7, progressView);
        }
        // Reached only through a break. A missing progress view gives a message ending in
        // id/progress_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
