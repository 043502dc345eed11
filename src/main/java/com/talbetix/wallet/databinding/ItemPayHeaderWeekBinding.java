/*
 * Binds the item_pay_header_week layout and composes two ItemPayWeekCardBinding instances for its
 * first_card and second_card children, so callers reach card views through firstCard and
 * secondCard. bind resolves the header's own children in order. For each card, it first finds the
 * card root and then delegates to ItemPayWeekCardBinding.bind, which validates that card's
 * children. Inflation follows the usual pattern: inflate without attaching, optionally add to a
 * parent, then bind.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemPayHeaderWeekBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Nested binding for the first_card subtree. Its own getRoot is that card's root view, not
     * this header's root.
     */
    @NonNull
    public final ItemPayWeekCardBinding firstCard;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextSwitcher switcher;

    @NonNull
    public final ItemPayWeekCardBinding secondCard;

    @NonNull
    public final TextView tvCountry;

    /**
     * Typed as plain View, so callers can use only View members on it without a cast.
     */
    @NonNull
    public final View llWeekMonth;

    public ItemPayHeaderWeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ItemPayWeekCardBinding firstCard,
            @NonNull TextView title, @NonNull TextSwitcher switcher,
            @NonNull ItemPayWeekCardBinding secondCard, @NonNull TextView tvCountry,
            @NonNull View llWeekMonth) {
        this.rootView = rootView;
        this.content = content;
        this.firstCard = firstCard;
        this.title = title;
        this.switcher = switcher;
        this.secondCard = secondCard;
        this.tvCountry = tvCountry;
        this.llWeekMonth = llWeekMonth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayHeaderWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayHeaderWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_header_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayHeaderWeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.first_card;
            View firstCardRoot = ViewBindings.findChildViewById(rootView, id);
            if (firstCardRoot == null) {
                break missingId;
            }
            // If the card lacks one of its required children, the NullPointerException comes from
            // the card's bind. It then names the card's child id, not first_card.
            ItemPayWeekCardBinding firstCard = ItemPayWeekCardBinding.bind(firstCardRoot);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.switcher;
            TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.second_card;
            View secondCardRoot = ViewBindings.findChildViewById(rootView, id);
            if (secondCardRoot == null) {
                break missingId;
            }
            // Same delegation as for the first card. The card's bind searches only inside
            // secondCardRoot, so identical child ids in the two cards resolve separately.
            ItemPayWeekCardBinding secondCard = ItemPayWeekCardBinding.bind(secondCardRoot);

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.ll_week_month;
            View llWeekMonth = ViewBindings.findChildViewById(rootView, id);
            if (llWeekMonth == null) {
                break missingId;
            }

            return new ItemPayHeaderWeekBinding((ConstraintLayout) rootView, content, firstCard, title, switcher, secondCard, tvCountry, llWeekMonth);
        }
        // Reached only through a break, with id holding the header-level lookup that failed; for
        // example, tv_country's resource name if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
