/*
 * Holds typed references to the views of the dialog_custom_chat_text_add layout: a
 * ConstraintLayout root with a content container, a MentionEditText input, an emoji frame and
 * icon, and four TextViews. inflate builds the layout without attaching it, optionally adds it to
 * the given parent, then calls bind. bind resolves each child by id in a fixed order and throws on
 * the first one that is absent. The root is exposed twice, through getRoot and as clRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.MentionEditText;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogCustomChatTextAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Same object as the private rootView. bind fills it from the root itself rather than from a
     * child lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final MentionEditText edText;

    @NonNull
    public final FrameLayout flEmoji;

    @NonNull
    public final AppCompatImageView ivEmoji;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTextSize;

    @NonNull
    public final TextView tvTitle;

    private DialogCustomChatTextAddBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot, @NonNull MentionEditText edText, @NonNull FrameLayout flEmoji, @NonNull AppCompatImageView ivEmoji, @NonNull TextView tvAdd, @NonNull TextView tvClose, @NonNull TextView tvTextSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.edText = edText;
        this.flEmoji = flEmoji;
        this.ivEmoji = ivEmoji;
        this.tvAdd = tvAdd;
        this.tvClose = tvClose;
        this.tvTextSize = tvTextSize;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCustomChatTextAddBinding bind(@NonNull View rootView) {
        // Lookups run in the order cl_content, ed_text, fl_emoji, iv_emoji, tv_add, tv_close,
        // tv_text_size, tv_title. id tracks the current one, so the thrown message names the first
        // view not found; a layout lacking tv_close reports tv_close even if tv_title is also
        // absent.
        int id = R.id.cl_content;
        ConstraintLayout cl_content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cl_content != null) {
            // The root needs no lookup; it is cast directly, which throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            ConstraintLayout cl_root = (ConstraintLayout) rootView;
            id = R.id.ed_text;
            MentionEditText ed_text = (MentionEditText) ViewBindings.findChildViewById(rootView, id);
            if (ed_text != null) {
                id = R.id.fl_emoji;
                FrameLayout fl_emoji = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (fl_emoji != null) {
                    id = R.id.iv_emoji;
                    AppCompatImageView iv_emoji = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iv_emoji != null) {
                        id = R.id.tv_add;
                        TextView tv_add = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_add != null) {
                            id = R.id.tv_close;
                            TextView tv_close = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_close != null) {
                                id = R.id.tv_text_size;
                                TextView tv_text_size = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv_text_size != null) {
                                    id = R.id.tv_title;
                                    TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tv_title != null) {
                                        // cl_root is passed twice, filling both the private
                                        // rootView and the public clRoot.
                                        return new DialogCustomChatTextAddBinding(cl_root, cl_content, cl_root, ed_text, fl_emoji, iv_emoji, tv_add, tv_close, tv_text_size, tv_title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCustomChatTextAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomChatTextAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is handed to the inflater only for its layout params. Attaching is left to
        // the explicit addView below, so the view is added at most once.
        View rootView = layoutInflater.inflate(R.layout.dialog_custom_chat_text_add, viewGroup, false);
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
