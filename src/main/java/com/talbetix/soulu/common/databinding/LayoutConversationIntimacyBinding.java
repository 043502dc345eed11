/*
 * Binds a LinearLayout-rooted intimacy layout holding two AppCompatImageViews and a text view.
 * Both inflate overloads load R.layout.layout_conversation_intimacy and hand the root to bind.
 * bind checks three child IDs in order and throws a NullPointerException naming the first absent
 * one, or else fills all fields. getRoot delegates to getRootLayout, and both return the stored
 * root.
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

public final class LayoutConversationIntimacyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * bind passes iv_cp_firend as iconView and iv_intimacy as badgeView; both are
     * AppCompatImageView, so swapping these arguments would swap the fields with no compile error.
     */
    public LayoutConversationIntimacyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView badgeView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");
        // getRootLayout opens a second getRoot span inside the one opened here.
        LinearLayout linearLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");
        return linearLayout;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");
        return linearLayout;
    }

    @NonNull
    public static LayoutConversationIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationIntimacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.layout_conversation_intimacy, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationIntimacyBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw after a break names the view that was not found.
        int id;
        // Any break jumps past the constructor call to the throw that follows the block.
        missingId: {
            id = R.id.iv_cp_firend;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.iv_intimacy;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            // The text lookup runs only after both image lookups have succeeded.
            id = R.id.tv_intimacy;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new LayoutConversationIntimacyBinding((LinearLayout) rootView, appCompatImageView, appCompatImageView2, textView2);
        }
        // For example, a missing iv_intimacy leaves id at R.id.iv_intimacy, and tv_intimacy is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
