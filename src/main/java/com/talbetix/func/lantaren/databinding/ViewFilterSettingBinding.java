/*
 * Binds a filter setting row made of a check box and a label. inflate creates the layout and
 * passes its root to bind. bind looks up both children in order, throws naming the first one
 * absent, and otherwise returns a holder of final references.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewFilterSettingBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView label;
    /**
     * Typed as a plain View, so bind accepts a root of any type without a cast.
     */
    @NonNull
    public final View root;

    public ViewFilterSettingBinding(@NonNull View root, @NonNull CheckBox checkBox, @NonNull TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ViewFilterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFilterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root itself. It is then added only on
        // request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_filter_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ViewFilterSettingBinding(rootView, checkBox, label);
        }
        // Reached only through a break. id still holds the failed lookup, so a missing label gives
        // a message ending in id/label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
