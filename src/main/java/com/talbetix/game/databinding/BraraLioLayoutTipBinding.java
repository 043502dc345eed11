/*
 * Binds the brara_lio_layout_tip layout, a ConstraintLayout root with five required TextViews.
 * bind looks them up in order and throws with the missing id's resource name at the first absent
 * one.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BraraLioLayoutTipBinding implements ViewBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The field names do not follow the ids: titleText holds cancel_button, textView1 holds
     * content, textView2 holds content_2, textView3 holds sure_button and textView4 holds title.
     */
    public BraraLioLayoutTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BraraLioLayoutTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BraraLioLayoutTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent can supply layout parameters, then added
        // to the parent only on request.
        View root = inflater.inflate(R.layout.brara_lio_layout_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BraraLioLayoutTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // For example, if cancel_button is present but content is missing, id is R.id.content
            // when this block is left, and the message names content.
            id = R.id.cancel_button;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.content_2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.sure_button;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new BraraLioLayoutTipBinding((ConstraintLayout) rootView, titleText, textView1, textView2, textView3, textView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
