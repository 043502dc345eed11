/*
 * Binds item_party_other_reward: a ConstraintLayout root holding a separator View, a
 * CircleImageView avatar, an icon ImageView and a label TextView. inflate creates the tree and
 * passes it to bind. bind resolves the children inside a labeled block in the same order the
 * constructor takes them and throws with the first missing id. getRoot returns the root given to
 * the constructor.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemPartyOtherRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View separatorView;

    /**
     * The root comes first and the children follow in bind's lookup order, with separatorView
     * before avatar. This differs from the field declaration order, so match arguments to
     * parameters by type and name.
     */
    public ItemPartyOtherRewardBinding(@NonNull ConstraintLayout rootLayout, @NonNull View separatorView, @NonNull CircleImageView avatar, @NonNull ImageView iconImage, @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.avatar = avatar;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartyOtherRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartyOtherRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only contributes layout params for the root, because attachToRoot is
        // false; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_party_other_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartyOtherRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out with id still set to the id that failed. For example, if
        // avatar is missing, the exception names avatar and icon_image is never looked up.
        missingId: {
            id = R.id.separator_view;
            // separatorView is typed as plain View, so any view class carrying this id is accepted
            // without a cast error.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException after all four children were found.
            return new ItemPartyOtherRewardBinding((ConstraintLayout) rootView, separatorView, avatar, iconImage, labelText);
        }
        // Only a break reaches this point. getResourceName gives the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
