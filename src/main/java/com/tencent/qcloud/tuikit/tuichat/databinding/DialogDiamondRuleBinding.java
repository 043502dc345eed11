/*
 * Gives typed access to the dialog_diamond_rule layout: a ConstraintLayout root containing an OK
 * text button, close and top images, a RecyclerView and a LinearLayout background. Callers obtain
 * an instance through inflate, which builds the tree detached, attaches it to the parent only on
 * request, and delegates to bind. bind resolves each child by id and either returns a fully
 * populated holder or throws, so every public field is non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogDiamondRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * Bound only as a view; no adapter or layout manager is set here, so the code showing the
     * dialog must supply them.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final LinearLayout viewBg;

    private DialogDiamondRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnOk, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop, @NonNull RecyclerView recycleView, @NonNull LinearLayout viewBg) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.recycleView = recycleView;
        this.viewBg = viewBg;
    }

    @NonNull
    public static DialogDiamondRuleBinding bind(@NonNull View rootView) {
        // Children are searched in the order btn_ok, iv_close, iv_top, recycle_view, view_bg, with
        // id updated before each search. If iv_top is the first absent view, the nested checks
        // stop there and the exception below names iv_top.
        int id = R.id.btn_ok;
        AppCompatTextView btn_ok = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (btn_ok != null) {
            id = R.id.iv_close;
            AppCompatImageView iv_close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_close != null) {
                id = R.id.iv_top;
                AppCompatImageView iv_top = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (iv_top != null) {
                    id = R.id.recycle_view;
                    RecyclerView recycle_view = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recycle_view != null) {
                        id = R.id.view_bg;
                        LinearLayout view_bg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (view_bg != null) {
                            // The root is cast rather than looked up, so the layout's root must be
                            // a ConstraintLayout.
                            return new DialogDiamondRuleBinding((ConstraintLayout) rootView, btn_ok, iv_close, iv_top, recycle_view, view_bg);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDiamondRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDiamondRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while attachToParent is false lets the inflater apply the parent's
        // layout params without adding the view yet.
        View rootView = layoutInflater.inflate(R.layout.dialog_diamond_rule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
