/*
 * Gives typed access to the eleven child views of the program edit dialog layout and its
 * FrameLayout root. Callers use one of the inflate overloads or call bind on a view that is
 * already inflated, and both paths end in bind. bind looks up every child by id, stops at the
 * first one that is absent, and otherwise hands all of them by position to the constructor. Each
 * final field then keeps the view it was given for the life of the binding.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.talbetix.func.lantaren.widget.MaxHeightScrollView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogProgramEditBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns this same view.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout inputView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final TextView emptyView;

    /**
     * Arguments are matched by position, and several share a type (four TextViews, two
     * LinearLayouts). Swapping two of them still compiles but binds each field to the wrong view,
     * so this order must match the call in bind.
     */
    public FragmentDialogProgramEditBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull TextView textView3, @NonNull LabelsView labelsView, @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull View view, @NonNull TextView textView4, @NonNull LinearLayout inputView, @NonNull LinearLayout bottomView, @NonNull TextView emptyView) {
        this.container = frameLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.inputText = editText;
        this.hintView = textView3;
        this.labelsView = labelsView;
        this.scrollView = maxHeightScrollView;
        this.dividerView = view;
        this.footerView = textView4;
        this.inputView = inputView;
        this.bottomView = bottomView;
        this.emptyView = emptyView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    /**
     * Inflates with no parent, so the root takes no LayoutParams from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentDialogProgramEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogProgramEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than the parent, and that root is what bind needs. A given parent only supplies the
        // root's LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_dialog_program_edit, parent, false);
        // addView is called directly on parent, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogProgramEditBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails and the block
        // is left, it names the view that was missing.
        int id;
        // Every null result breaks out to the throw below; reaching the return means all eleven
        // views were found. Lookups run in this fixed order, so only the first absent view is
        // reported. For example, with text_view present but both edit_text and tv_empty absent,
        // the message names edit_text.
        missingId: {
            id = R.id.text_view;
            // findChildViewById searches below rootView, not rootView itself, so a root that
            // carries one of these ids does not satisfy the lookup.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.labels_view;
            LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.max_height_scroll_view;
            MaxHeightScrollView maxHeightScrollView = ViewBindings.findChildViewById(rootView, id);
            if (maxHeightScrollView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast expects the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentDialogProgramEditBinding((FrameLayout) rootView, textView, textView2, editText, textView3, labelsView, maxHeightScrollView, view, textView4, inputView, bottomView, emptyView);
        }
        // getResourceName turns the failed id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
