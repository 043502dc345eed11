/*
 * Wraps the dialog_custom_chat_menu layout, a LinearLayout root holding three AppCompatTextView
 * items, and exposes those views as final fields. Both inflate overloads create the view tree
 * detached from any parent and then pass it to bind, which looks up each child by id and builds
 * the holder. getRoot hands back the LinearLayout, for example to serve as a dialog's content
 * view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogCustomChatMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemCancel;

    @NonNull
    public final AppCompatTextView itemDelete;

    @NonNull
    public final AppCompatTextView itemSend;

    private DialogCustomChatMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemCancel, @NonNull AppCompatTextView itemDelete, @NonNull AppCompatTextView itemSend) {
        this.rootView = rootView;
        this.itemCancel = itemCancel;
        this.itemDelete = itemDelete;
        this.itemSend = itemSend;
    }

    @NonNull
    public static DialogCustomChatMenuBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // of the first missing view. For example, if item_cancel and item_delete exist but
        // item_send does not, the exception names item_send.
        int id = R.id.item_cancel;
        AppCompatTextView atv_item_cancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (atv_item_cancel != null) {
            id = R.id.item_delete;
            AppCompatTextView atv_item_delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (atv_item_delete != null) {
                id = R.id.item_send;
                AppCompatTextView atv_item_send = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (atv_item_send != null) {
                    // The cast assumes the root passed in is a LinearLayout; any other root type
                    // fails here with ClassCastException.
                    return new DialogCustomChatMenuBinding((LinearLayout) rootView, atv_item_cancel, atv_item_delete, atv_item_send);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCustomChatMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomChatMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so viewGroup only supplies layout params.
        // The root is attached only by the addView below, and only when asked.
        View rootView = layoutInflater.inflate(R.layout.dialog_custom_chat_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
