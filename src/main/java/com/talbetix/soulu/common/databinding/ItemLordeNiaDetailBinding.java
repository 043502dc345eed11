/*
 * Binds a detail item layout whose ConstraintLayout root holds an icon, a circular avatar, a
 * divider view and two text views. Both inflate overloads load R.layout.item_lorde_nia_detail and
 * hand the root to bind. bind resolves five child IDs in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first ID not found. getRoot returns the
 * stored root between two nested trace spans.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemLordeNiaDetailBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * bind supplies the arguments in lookup order, so app_compat_image_view becomes icon,
     * circle_image_view avatar, view divider, text_view titleText and text_view2 subtitleText.
     */
    public ItemLordeNiaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull CircleImageView avatar, @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.avatar = avatar;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls followed by two end calls with the same names form an inner getRoot span
        // inside an outer one.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        return this.rootView;
    }

    @NonNull
    public static ItemLordeNiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLordeNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters to the
        // inflated root.
        View root = inflater.inflate(R.layout.item_lorde_nia_detail, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLordeNiaDetailBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still names the view that
        // was not found.
        int id;
        // Each break leaves the labelled block, skipping the constructor and landing on the throw
        // below; only when all five lookups succeed does the return inside the block run.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ItemLordeNiaDetailBinding((ConstraintLayout) rootView, appCompatImageView, circleImageView, view, textView, textView2);
        }
        // The label and this local share the name missingId, which Java allows because labels have
        // their own namespace; if text_view is absent, id equals R.id.text_view here and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
