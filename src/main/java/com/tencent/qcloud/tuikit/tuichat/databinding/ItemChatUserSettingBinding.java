/*
 * Binds the item_chat_user_setting layout and exposes its icon, point view, description text and
 * name text. bind accepts any View as root without a cast and requires all four children beneath
 * it. Two inflate styles exist. One adds the layout's content straight into a given parent and
 * binds that parent. The other inflates a separate root and attaches it only on request.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import androidx.annotation.Nullable;

public final class ItemChatUserSettingBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores whatever view it receives. After the two-argument
     * inflate, this is the caller's parent rather than a newly inflated view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View point;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private ItemChatUserSettingBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull View point,
                                      @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.point = point;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating into parent attaches the layout's content to it, and bind then runs on parent
     * itself. The returned binding's getRoot is therefore the parent.
     */
    @NonNull
    public static ItemChatUserSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // Makes a null parent fail at once with the message "parent" instead of failing later
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_chat_user_setting, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemChatUserSettingBinding bind(@NonNull View rootView) {
        int id;
        // As in the other bindings, id is updated before each search. The exception names the
        // first of iv_icon, point, tv_desc and tv_name, in that order, that is absent.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.point;
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any view that contains the four children can be
            // bound.
            return new ItemChatUserSettingBinding(rootView, ivIcon, point, tvDesc, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemChatUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The boolean argument selects the three-argument overload below, not the two-argument one
        // above that requires a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatUserSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the two-argument inflate, this builds a new root whose layout params come from
        // parent. The root is added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_user_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
