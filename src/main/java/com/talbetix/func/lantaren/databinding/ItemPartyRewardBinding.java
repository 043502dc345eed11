/*
 * Binds item_party_reward, a LinearLayout root with one icon ImageView and one amount TextView.
 * inflate builds the tree and hands it to bind. bind finds both children by id and constructs the
 * binding, or throws naming the first id it could not find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemPartyRewardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView iconImage;

    /**
     * Arguments follow bind's lookup order, icon before amount, not the field order.
     */
    public ItemPartyRewardBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView amountText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root itself; a
        // parent, when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_party_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartyRewardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was not
        // found. If only amount_text is missing, id is amount_text when the block exits.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemPartyRewardBinding((LinearLayout) rootView, iconImage, amountText);
        }
        // Reached only after a break; the message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
