/*
 * Binds R.layout.item_dialog_game_end_result, a FrameLayout root holding an ImageView with id
 * image_view and a TextView with id text_view. Both inflate overloads delegate to bind. bind
 * either returns a binding with both views set or throws a NullPointerException naming the missing
 * id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemDialogGameEndResultBinding implements ViewBinding {
    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView resultText;

    public ItemDialogGameEndResultBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.resultImage = imageView;
        this.resultText = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogGameEndResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogGameEndResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so bind receives the layout's own FrameLayout
        // root.
        View root = inflater.inflate(R.layout.item_dialog_game_end_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogGameEndResultBinding bind(@NonNull View rootView) {
        int id;
        // image_view is looked up before text_view; with both missing, only image_view is named.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails with ClassCastException here.
            return new ItemDialogGameEndResultBinding((FrameLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
