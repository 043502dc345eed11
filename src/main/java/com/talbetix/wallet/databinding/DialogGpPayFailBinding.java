/*
 * Gives typed access to the dialog_gp_pay_fail tree: a ConstraintLayout root and eleven child
 * views. Among them are a RadioGroup of reasons, an edit field, and the customer, WhatsApp and
 * submit entries. The inflate methods build the tree and pass it to bind, which looks up each
 * child by id in order and throws naming the first one missing. SubmitClickListener reads the
 * chosen radio button and the typed text through this binding.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of dialog_gp_pay_fail.
 */
public final class DialogGpPayFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView customer;

    @NonNull
    public final View divider;

    /**
     * SubmitClickListener sends its trimmed text as the feedback content. An empty text with no
     * checked reason makes submit do nothing.
     */
    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final FrameLayout flEdit;

    /**
     * SubmitClickListener takes the checked button's tag as the reported reason. With nothing
     * checked, the lookup by checkedRadioButtonId yields null, and a report goes out only if text
     * was typed.
     */
    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView tvNumTip;

    @NonNull
    public final TextView whatsapp;

    /**
     * Unlike the private constructors of the sibling bindings, this one is public, so a binding
     * can be built from views directly without bind's lookups.
     */
    public DialogGpPayFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customer, @NonNull View divider, @NonNull AppCompatEditText etContent, @NonNull FrameLayout flEdit, @NonNull RadioGroup rg, @NonNull TextView submit, @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvNumTip, @NonNull TextView whatsapp) {
        this.rootView = rootView;
        this.customer = customer;
        this.divider = divider;
        this.etContent = etContent;
        this.flEdit = flEdit;
        this.rg = rg;
        this.submit = submit;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.tvNumTip = tvNumTip;
        this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGpPayFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGpPayFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. The add below needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.dialog_gp_pay_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGpPayFailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, and after a break it names the missing view: it stays
        // R.id.title_1 when customer through title are found but title_1 is not.
        int id;
        missingId: {
            id = R.id.customer;
            TextView customer = ViewBindings.findChildViewById(rootView, id);
            if (customer == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.et_content;
            AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.fl_edit;
            FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
            if (flEdit == null) {
                break missingId;
            }
            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The resource id title_1 backs the field title1, as title_2 backs title2.
            id = R.id.title_1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title_2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.tv_num_tip;
            TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTip == null) {
                break missingId;
            }
            id = R.id.whatsapp;
            TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
            if (whatsapp == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed.
            return new DialogGpPayFailBinding((ConstraintLayout) rootView, customer, divider, etContent, flEdit, rg, submit, title, title1, title2, tvNumTip, whatsapp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
