/*
 * Binds the view_chat_tag layout, whose root must be a FrameLayout, and exposes a single required
 * child, tag_text. inflate builds the layout and calls bind. bind either returns the binding or
 * throws, naming tag_text if it is absent.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewChatTagBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final AppCompatTextView tagText;

    public ViewChatTagBinding(@NonNull FrameLayout rootView,
        @NonNull AppCompatTextView tagText
    ) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params. parent must be non-null if attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_chat_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so the only id this bind can report as missing.
            id = R.id.tag_text;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new ViewChatTagBinding((FrameLayout) rootView, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
