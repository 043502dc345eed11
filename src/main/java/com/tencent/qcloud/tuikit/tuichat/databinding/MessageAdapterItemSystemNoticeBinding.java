/*
 * Binds the system notice layout: it inflates the layout, then finds a FrameLayout with id
 * msg_content_fl under a RelativeLayout root and keeps both in final fields. Either inflate
 * overload hands the new root to bind, and bind calls the private constructor only after that
 * lookup has returned a view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterItemSystemNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout msgContentFl;

    private MessageAdapterItemSystemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout msgContentFl) {
        this.rootView = rootView;
        this.msgContentFl = msgContentFl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind works on the layout's own root; with attachToParent
        // true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.message_adapter_item_system_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterItemSystemNoticeBinding bind(@NonNull View rootView) {
        // Set before the lookup so the exception below can report which id was missing.
        int id;
        missingId: {
            id = R.id.msg_content_fl;
            // Looked up among the root's descendants only; a null result skips the return and
            // falls through to the throw.
            FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
            if (msgContentFl != null) {
                // The root must be a RelativeLayout, or this cast raises ClassCastException even
                // though the child was found.
                return new MessageAdapterItemSystemNoticeBinding((RelativeLayout) rootView, msgContentFl);
            }
        }
        // Names the missing view by its resource name, for example one ending in
        // id/msg_content_fl.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
