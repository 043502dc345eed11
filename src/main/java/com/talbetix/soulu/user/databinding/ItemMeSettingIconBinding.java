/*
 * Inflates or binds item_me_setting_icon, a settings row with a plain View root, an icon image,
 * title text and a point view. inflate hands the built tree to bind, which looks up the three
 * children in order and throws with the resource name of the first missing one. The root is stored
 * without a cast, and getRoot returns it between one begin/end trace pair.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemMeSettingIconBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Filled from R.id.image_view.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View settingDivider;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView settingTitle;

    /**
     * Filled from R.id.point and typed as a plain View.
     */
    @NonNull
    public final View point;

    public ItemMeSettingIconBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull View settingDivider, @NonNull TextView settingTitle, @NonNull View point) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.settingDivider = settingDivider;
        this.settingTitle = settingTitle;
        this.point = point;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // One balanced begin/end pair around a direct field read.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingIconBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingIconBinding");
        return this.rootView;
    }

    @NonNull
    public static ItemMeSettingIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeSettingIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_me_setting_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeSettingIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first; if both the icon and the point are missing, only image_view is named.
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

            id = R.id.point;
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            // The root is passed uncast, so any root view type is accepted.
            return new ItemMeSettingIconBinding(rootView, imageView, rootView, textView, point);
        }
        // Turns the failing id into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
