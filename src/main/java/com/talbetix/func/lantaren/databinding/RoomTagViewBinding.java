/*
 * Binds the room_tag_view layout: its RelativeLayout root and the TextView with ID tag_text.
 * inflate creates the tree and delegates to bind, which requires tag_text and wraps both views;
 * bind also accepts a tree inflated elsewhere.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomTagViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tagText;

    public RoomTagViewBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView tagText) {
        this.root = root;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomTagViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root instead of parent; attaching via
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.room_tag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomTagViewBinding bind(@NonNull View rootView) {
        // A missing tag_text breaks out of the block and the exception names that ID; a root that
        // is not a RelativeLayout throws ClassCastException at the cast.
        int id;
        missingId: {
            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            return new RoomTagViewBinding((RelativeLayout) rootView, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
