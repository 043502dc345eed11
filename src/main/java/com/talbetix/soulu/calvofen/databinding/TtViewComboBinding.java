/*
 * Binds the combo view layout, which inflates straight into an existing ComboView rather than
 * creating its own root. inflate adds the layout's children to the given parent and then binds
 * that parent. bind looks up an ImageView and a TextView beneath the root and throws an exception
 * naming the first one missing. getRoot returns the ComboView after one TraceLog enter and exit
 * pair.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.ComboView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtViewComboBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ComboView rootView;

    @NonNull
    public final TextView textView;

    public TtViewComboBinding(@NonNull ComboView comboView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = comboView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewComboBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewComboBinding");
        return this.rootView;
    }

    @NonNull
    public static TtViewComboBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail with a NullPointerException whose message is
        // "parent", before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the inflated content to parent. That is why there is
        // no attachToParent flag and why the parent itself is what gets bound.
        inflater.inflate(R.layout.tt_view_combo, parent);
        // The parent is bound as the root, so it must be the ComboView itself, or bind fails on
        // the cast.
        return bind(parent);
    }

    @NonNull
    public static TtViewComboBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // image_view is checked before text_view. If both are missing, the message names
            // image_view.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root to be a ComboView, or it throws ClassCastException.
            return new TtViewComboBinding((ComboView) rootView, imageView, textView);
        }
        // The resource name of the first missing ID is appended to the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
