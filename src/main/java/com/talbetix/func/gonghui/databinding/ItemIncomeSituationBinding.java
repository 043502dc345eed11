/*
 * Binds one income-situation list item. bind looks up each required child of an inflated root by
 * id. Once all are found, it wraps them in a holder whose public final fields give direct access
 * to the arrow, avatar, change value, id, income and name views. Both inflate overloads inflate
 * the item layout and then pass the root to bind, so every instance they return has passed the
 * same presence checks. The first missing child stops the lookup and throws a NullPointerException
 * naming that id, and the root must be a ConstraintLayout for the final cast.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemIncomeSituationBinding implements ViewBinding {
    /**
     * The same object bind received as its root; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final EffectsHeaderView avatarView;

    @NonNull
    public final TextView changeValueText;

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final AppCompatTextView incomeText;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Stores the views as given without checking them, so only instances built by bind carry the
     * guarantee that every view was found.
     */
    public ItemIncomeSituationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowImage, @NonNull EffectsHeaderView avatarView,
            @NonNull TextView changeValueText, @NonNull AppCompatTextView idText,
            @NonNull AppCompatTextView incomeText, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.avatarView = avatarView;
        this.changeValueText = changeValueText;
        this.idText = idText;
        this.incomeText = incomeText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncomeSituationBinding bind(@NonNull View rootView) {
        // The barrier id comes from the imported R class, while every other id comes from
        // com.talbetix.soulu.R; both must resolve to the same layout's ids.
        int id = R.id.barrier;
        // Every required child must exist; otherwise report the first missing id.
        missingId: {
            // findChildViewById searches beneath rootView, so the barrier must sit inside the
            // layout; bind needs it present even though no field keeps it.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.iv_arrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.iv_avatar;
            EffectsHeaderView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.tv_change_value;
            TextView changeValueText = ViewBindings.findChildViewById(rootView, id);
            if (changeValueText == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.tv_id;
            AppCompatTextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.tv_income;
            AppCompatTextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.tv_income_change;
            // The found view is cast to LinearLayout on assignment, so a view of another class
            // under tv_income_change raises ClassCastException instead of the missing-view error.
            LinearLayout incomeChange = ViewBindings.findChildViewById(rootView, id);
            if (incomeChange == null) {
                break missingId;
            }
            id = com.talbetix.soulu.R.id.tv_name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // Like the barrier and tv_income_change, this view is only checked for presence;
            // removing it from the layout makes bind throw.
            id = com.talbetix.soulu.R.id.tv_vs_yesterday;
            AppCompatTextView vsYesterdayText = ViewBindings.findChildViewById(rootView, id);
            if (vsYesterdayText == null) {
                break missingId;
            }
            // The root cast runs only after all nine lookups have succeeded, so a root that is not
            // a ConstraintLayout fails here with ClassCastException.
            return new ItemIncomeSituationBinding((ConstraintLayout) rootView, arrowImage, avatarView,
                    changeValueText, idText, incomeText, nameText);
        }
        // Reached only by a break, with id still set to the lookup that failed; for example, if
        // tv_id is found but tv_income is absent, the message names tv_income.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemIncomeSituationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no container from which to build the root's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomeSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false lets the inflater build layout parameters suited to
        // that parent without attaching the root; the attach, when asked for, happens just below.
        View root = inflater.inflate(R.layout.item_income_situation, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
