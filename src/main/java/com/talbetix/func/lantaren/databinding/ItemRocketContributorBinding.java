/*
 * Binds item_rocket_contributor: a LinearLayout root with a CircleImageView avatar, a rank
 * ImageView and a name TextView. inflate builds the tree and hands it to bind. bind resolves the
 * three children in constructor order and throws naming the first one missing. Each child is also
 * stored under a caller-facing alias that refers to the same view.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRocketContributorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView rankIcon;

    // The same views under the names their callers read them by.
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarFrame;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow bind's lookup order. avatar is a CircleImageView, and since the text is
     * the only TextView a mix-up shows as a compile error except between the two image parameters.
     */
    public ItemRocketContributorBinding(@NonNull LinearLayout rootLayout, @NonNull CircleImageView avatar, @NonNull ImageView rankIcon, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.rankIcon = rankIcon;
        this.nameText = nameText;
        this.ivAvatar = avatar;
        this.ivAvatarFrame = rankIcon;
        this.tvName = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRocketContributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRocketContributorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent given here only supplies layout params; attachToParent true requires a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.item_rocket_contributor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRocketContributorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves the failing id in place. If rank_icon
        // is missing, id is rank_icon and name_text is never looked up.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.rank_icon;
            ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new ItemRocketContributorBinding((LinearLayout) rootView, avatar, rankIcon, nameText);
        }
        // Only a break reaches this line; the message names the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
