/*
 * Holds typed references to the views of the fragment_im_chat_menu layout, so callers reach the
 * block, report, translation, switch and cancel views without searching the tree again. inflate
 * creates the layout's root and hands it to bind. bind looks up each required view by ID, then
 * either builds the binding or throws an exception that names the first ID it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class FragmentImChatMenuBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. bind casts the supplied view to FrameLayout only after
     * every lookup succeeds, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout llBlock;

    @NonNull
    public final FrameLayout llReport;

    @NonNull
    public final LinearLayoutCompat llTranslation;

    @NonNull
    public final AppCompatImageView switchView;

    @NonNull
    public final AppCompatTextView tvBlock;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvReport;

    /**
     * Private, so every instance comes from bind, which has already checked that no view argument
     * is null.
     */
    private FragmentImChatMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llBlock,
                                     @NonNull FrameLayout llReport, @NonNull LinearLayoutCompat llTranslation,
                                     @NonNull AppCompatImageView switchView, @NonNull AppCompatTextView tvBlock,
                                     @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvReport) {
        this.rootView = rootView;
        this.llBlock = llBlock;
        this.llReport = llReport;
        this.llTranslation = llTranslation;
        this.switchView = switchView;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImChatMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. If attachToParent is true, parent must be non-null
        // or addView fails.
        View root = inflater.inflate(R.layout.fragment_im_chat_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImChatMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the block is left
        // by break, id still holds the ID that failed. The order is fixed: with ll_block present
        // and ll_report absent, the exception names ll_report even if later views are missing too.
        missingId: {
            id = R.id.ll_block;
            FrameLayout llBlock = ViewBindings.findChildViewById(rootView, id);
            if (llBlock == null) {
                break missingId;
            }

            id = R.id.ll_report;
            FrameLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_translation;
            LinearLayoutCompat llTranslation = ViewBindings.findChildViewById(rootView, id);
            if (llTranslation == null) {
                break missingId;
            }

            id = R.id.switch_view;
            AppCompatImageView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_block;
            AppCompatTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_report;
            AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            return new FragmentImChatMenuBinding((FrameLayout) rootView, llBlock, llReport, llTranslation,
                    switchView, tvBlock, tvCancel, tvReport);
        }
        // Reached only through a break. getResourceName turns the numeric ID into readable text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
