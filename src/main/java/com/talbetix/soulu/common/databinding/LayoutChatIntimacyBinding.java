/*
 * Binds a LinearLayout-rooted chat intimacy layout holding an icon and a text view. Both inflate
 * overloads load R.layout.layout_chat_intimacy and end in bind, which checks two child IDs in
 * order and throws a NullPointerException naming the first absent one. getRoot delegates to
 * getRootLayout, and both return the same stored root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutChatIntimacyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * bind passes the app_compat_image_view view as iconView and the text_view2 view as textView.
     */
    public LayoutChatIntimacyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        // Calling getRootLayout from here nests one getRoot span inside another.
        LinearLayout linearLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        return linearLayout;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        return linearLayout;
    }

    @NonNull
    public static LayoutChatIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatIntimacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; attaching is done
        // separately through addView.
        View root = inflater.inflate(R.layout.layout_chat_intimacy, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatIntimacyBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and reaches the throw with id naming the lookup that
        // failed.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutChatIntimacyBinding((LinearLayout) rootView, appCompatImageView, textView2);
        }
        // If app_compat_image_view is found but text_view2 is not, id is R.id.text_view2 and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
