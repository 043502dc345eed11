/*
 * Binds one week card from item_pay_week_card: a price button, a title and a text view on a
 * ConstraintLayout root. bind serves both direct callers and ItemPayHeaderWeekBinding, which
 * passes it each card's subtree; the inflate overloads go through bind too. A required icon child
 * is checked but not kept as a field.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemPayWeekCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BgTextView btnPrice;

    /**
     * Found under the id tv_pay_week_card_title, not title.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text;

    public ItemPayWeekCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull BgTextView btnPrice, @NonNull TextView title, @NonNull TextView text) {
        this.rootView = rootView;
        this.btnPrice = btnPrice;
        this.title = title;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayWeekCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.btn_price;
            BgTextView btnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice == null) {
                break missingId;
            }

            // iv_icon must exist, but it is not passed to the constructor, so callers have no
            // field for it.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_pay_week_card_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Because of the cast, every card root, including first_card and second_card inside
            // the week header, must be a ConstraintLayout.
            return new ItemPayWeekCardBinding((ConstraintLayout) rootView, btnPrice, title, text);
        }
        // When called from the week header, this message names the card's child id, such as
        // tv_text, even though the header already found the card root itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPayWeekCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayWeekCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_week_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
