/*
 * Binds item_rocket_task: a ConstraintLayout root holding an icon ImageView and three TextViews.
 * inflate creates the tree and passes it to bind. bind looks up the four children in constructor
 * order and throws with the id of the first one absent. As in the other reward-style bindings, the
 * constructor takes the root last.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRocketTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView rewardText;

    /**
     * titleText, descText and rewardText are all TextViews and positional, so any reordering
     * compiles but binds the wrong views; the root is the final argument.
     */
    public ItemRocketTaskBinding(@NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView descText, @NonNull TextView rewardText, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
        this.rewardText = rewardText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRocketTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRocketTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so bind receives the inflated root; attaching happens only
        // through the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rocket_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRocketTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming it. For example, a missing reward_text lets
        // the first three lookups succeed, and the message names reward_text.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemRocketTaskBinding(iconImage, titleText, descText, rewardText, (ConstraintLayout) rootView);
        }
        // Reached only through a break; getResourceName turns the id into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
