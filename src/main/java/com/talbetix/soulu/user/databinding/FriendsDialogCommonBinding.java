/*
 * Holds typed references to the views of the friends_dialog_common layout, so callers reach them
 * without repeated lookups. The inflate overloads create the view tree from the layout resource
 * and pass its root to bind. bind finds each required child by ID and stops at the first one that
 * is absent; otherwise it builds the holder, whose fields are final and set once in the
 * constructor. getRoot returns the top FrameLayout so it can be placed in a window or parent.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FriendsDialogCommonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * Taken from the view with ID close_image; the field name differs from the layout ID.
     */
    @NonNull
    public final AppCompatImageView cancel;
    @NonNull
    public final AppCompatEditText inputText;
    /**
     * The view bind looks up under progress_button, stored under this shorter name.
     */
    @NonNull
    public final ProgressButton ok;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelText;

    /**
     * Takes views that have already been found, in the order bind passes them. It does no lookups
     * or checks of its own, so every argument must already be non-null.
     */
    public FriendsDialogCommonBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView, @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView closeImage, @NonNull LinearLayout noticeLayout, @NonNull AppCompatEditText inputText, @NonNull ProgressButton progressButton, @NonNull TextView statusText, @NonNull View divider, @NonNull TextView cancelText) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.cancel = closeImage;
        this.inputText = inputText;
        this.ok = progressButton;
        this.statusText = statusText;
        this.divider = divider;
        this.cancelText = cancelText;
    }

    /**
     * Returns the same rootLayout instance on every call. The two begin calls are matched by two
     * end calls before the return, so no trace section stays open.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        return rootLayout;
    }

    @NonNull
    public static FriendsDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the parent only supplies layout parameters for the
     * new root. With attachToParent true, the root is also added as the parent's last child, so
     * parent must then be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static FriendsDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent, and
        // bind needs that root as its starting point and for its cast.
        View root = inflater.inflate(R.layout.friends_dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendsDialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labelled block
        // leaves id naming the first absent view. For example, if title_view is found but
        // content_layout is not, id still holds R.id.content_layout and the exception names it.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.close_image;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.notice_layout;
            LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.input_text;
            AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.progress_button;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with ClassCastException.
            return new FriendsDialogCommonBinding((FrameLayout) rootView, titleView, contentLayout, closeImage, noticeLayout, inputText, progressButton, statusText, divider, cancelText);
        }
        // Reached only through a break. It turns the numeric ID into its full resource name, so
        // the exception message names the absent view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
