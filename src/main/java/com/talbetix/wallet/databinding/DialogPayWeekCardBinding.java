/*
 * Holds typed references to the views of the dialog_pay_week_card layout, so callers reach each
 * view through a field instead of looking it up by id. A caller either calls inflate, which
 * inflates the layout and passes its root to bind, or calls bind on a root that is already
 * inflated. bind finds each required child by id and wraps the two included card roots in
 * ItemPayWeekCardBinding. It returns a fully populated instance or throws NullPointerException
 * naming the first id it could not find. Every field is final and is set once in the constructor,
 * and getRoot hands back the layout root.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogPayWeekCardBinding implements ViewBinding {
    /**
     * The view that getRoot returns. bind fills it by casting the view it was given, so the
     * layout's top element must be a ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout ll;

    /**
     * Not a view but a nested binding. bind wraps the view found under week_card_binding with
     * ItemPayWeekCardBinding.bind, so that included layout's own views are resolved when this
     * binding is built.
     */
    @NonNull
    public final ItemPayWeekCardBinding weekCardBinding;

    @NonNull
    public final ProgressButton progressButton;

    /**
     * The selected card's detail rows (label and number, three times) and the days-remaining
     * line; seven TextViews share one type, so only their position in the constructor tells them
     * apart.
     */
    @NonNull
    public final TextView tvPoint, tvMun, tvPoint2, tvMun2, tvPoint3, tvMun3, tvDaysRemain;

    /**
     * Same type as weekCardBinding, built from the view found under last_card_binding. The two are
     * separate instances made from views found by two different ids.
     */
    @NonNull
    public final ItemPayWeekCardBinding lastCardBinding;

    /**
     * progressButton is the second parameter although its field is declared fifth, and the two
     * card bindings share one type, so passing them swapped would compile. bind is the caller
     * shown here and passes arguments in its own lookup order.
     */
    public DialogPayWeekCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull ConstraintLayout content, @NonNull LinearLayout ll, @NonNull ItemPayWeekCardBinding weekCardBinding, @NonNull TextView tvPoint, @NonNull TextView tvMun, @NonNull TextView tvPoint2, @NonNull TextView tvMun2, @NonNull TextView tvPoint3, @NonNull TextView tvMun3, @NonNull TextView tvDaysRemain, @NonNull ItemPayWeekCardBinding lastCardBinding) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.ll = ll;
        this.weekCardBinding = weekCardBinding;
        this.progressButton= progressButton;
        this.tvPoint = tvPoint;
        this.tvMun = tvMun;
        this.tvPoint2 = tvPoint2;
        this.tvMun2 = tvMun2;
        this.tvPoint3 = tvPoint3;
        this.tvMun3 = tvMun3;
        this.tvDaysRemain = tvDaysRemain;
        this.lastCardBinding = lastCardBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPayWeekCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayWeekCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. A given parent only supplies layout params for the
        // root, so the returned view is the layout's own root and not the parent. The optional
        // attach is done by addView below, which means bind always receives the layout root.
        View root = inflater.inflate(R.layout.dialog_pay_week_card, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayWeekCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before it searches. When a check breaks out of this labeled
        // block, id still holds the id that failed, and the code after the block reports it. A
        // full pass returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.progress_button;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing carries the id. The result is cast to the variable's type,
            // so a view of another class with this id throws ClassCastException here instead of
            // the missing-view error.
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.week_card_binding;
            View weekCardBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (weekCardBindingRoot == null) {
                break missingId;
            }
            // Binds the included card right away. Any exception thrown while doing so leaves this
            // method at once, so the ids after week_card_binding are not checked.
            ItemPayWeekCardBinding weekCardBinding = ItemPayWeekCardBinding.bind(weekCardBindingRoot);

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_mun;
            TextView tvMun = ViewBindings.findChildViewById(rootView, id);
            if (tvMun == null) {
                break missingId;
            }

            id = R.id.tv_point2;
            TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint2 == null) {
                break missingId;
            }

            id = R.id.tv_mun2;
            TextView tvMun2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMun2 == null) {
                break missingId;
            }

            id = R.id.tv_point3;
            TextView tvPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint3 == null) {
                break missingId;
            }

            id = R.id.tv_mun3;
            TextView tvMun3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMun3 == null) {
                break missingId;
            }

            id = R.id.tv_days_remain;
            TextView tvDaysRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysRemain == null) {
                break missingId;
            }

            id = R.id.last_card_binding;
            View lastCardBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (lastCardBindingRoot == null) {
                break missingId;
            }
            // Reached only after every earlier lookup succeeded. A failure while binding this
            // second card still discards all the views found so far.
            ItemPayWeekCardBinding lastCardBinding = ItemPayWeekCardBinding.bind(lastCardBindingRoot);

            // The cast to ConstraintLayout happens only after every child is found, so a missing
            // child is reported before a wrong root type can fail with ClassCastException.
            return new DialogPayWeekCardBinding((ConstraintLayout) rootView, progressButton, content, ll, weekCardBinding, tvPoint, tvMun, tvPoint2, tvMun2, tvPoint3, tvMun3, tvDaysRemain, lastCardBinding);
        }
        // Example: if tv_mun is absent, id still equals R.id.tv_mun here. getResourceName turns it
        // into a full name ending in id/tv_mun, and the exception message is "Missing required
        // view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
