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

/**
 * Holds the views of the weekly-card pay dialog; every field is final and set once in the
 * constructor, so a binding never points at a different view later.
 */
public final class DialogPayWeekCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Binding of an included item layout; its own getRoot() gives that item's root view inside
     * this dialog.
     */
    @NonNull
    public final ItemPayWeekCardBinding weekCardBinding;

    @NonNull
    public final ProgressButton progressButton;

    /**
     * Seven TextViews share one type, so the compiler cannot catch two of them swapped at a call
     * site; only their position in the constructor tells them apart.
     */
    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7;

    /**
     * Second instance of the same item binding type as weekCardBinding; the two are told apart
     * only by constructor position.
     */
    @NonNull
    public final ItemPayWeekCardBinding lastCardBinding;

    /**
     * Parameter order differs from field order: progressButton comes second and lastCardBinding
     * last. Callers must follow this order, not the field order.
     */
    public DialogPayWeekCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout containerLayout, @NonNull ItemPayWeekCardBinding weekCardBinding, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ItemPayWeekCardBinding lastCardBinding) {
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.containerLayout = containerLayout;
        this.weekCardBinding = weekCardBinding;
        this.progressButton= progressButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.lastCardBinding = lastCardBinding;
    }

    /**
     * Returns rootLayout, the view that hosts every other view in this binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPayWeekCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayWeekCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay_week_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayWeekCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_button;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.card_layout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.container_layout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.week_card_binding;
            View weekCardBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (weekCardBindingRoot == null) {
                break missingId;
            }
            ItemPayWeekCardBinding weekCardBinding = ItemPayWeekCardBinding.bind(weekCardBindingRoot);

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.text_view7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.last_card_binding;
            View lastCardBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (lastCardBindingRoot == null) {
                break missingId;
            }
            ItemPayWeekCardBinding lastCardBinding = ItemPayWeekCardBinding.bind(lastCardBindingRoot);

            return new DialogPayWeekCardBinding((ConstraintLayout) rootView, progressButton, cardLayout, containerLayout, weekCardBinding, textView1, textView2, textView3, textView4, textView5, textView6, textView7, lastCardBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
