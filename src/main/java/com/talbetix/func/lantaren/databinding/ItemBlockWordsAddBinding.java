/*
 * Binds R.layout.item_block_words_add, whose root is itself an ImageView with no looked-up
 * children.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemBlockWordsAddBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ItemBlockWordsAddBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockWordsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockWordsAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the returned view is the ImageView root itself.
        View root = inflater.inflate(R.layout.item_block_words_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockWordsAddBinding bind(@NonNull View rootView) {
        // There are no children to find, so the only check is the cast. A root of any other type
        // fails with ClassCastException.
        return new ItemBlockWordsAddBinding((ImageView) rootView);
    }
}
