/*
 * Binds the item_emoji layout. inflate creates the tree, may add it to a parent, and passes the
 * root to bind. bind requires an iv_emoji and an iv_tag child and builds the binding around the
 * ConstraintLayout root. bind nests its checks, records in missingId the id it is about to search,
 * and closes its TraceLog trace on both the success path and the failure path.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemEmojiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView emojiImage;
    @NonNull
    public final AppCompatImageView tagImage;

    public ItemEmojiBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatImageView emojiImage,
                             @NonNull AppCompatImageView tagImage) {
        this.rootView = rootView;
        this.emojiImage = emojiImage;
        this.tagImage = tagImage;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
        ConstraintLayout constraintLayout = rootView;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
return constraintLayout;
    }

    @NonNull
    public static ItemEmojiBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_emoji;
        AppCompatImageView emojiImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji);
        // iv_tag is searched only after iv_emoji is found, so when both are absent the message
        // names iv_emoji.
        if (emojiImage != null) {
            missingId = R.id.iv_tag;
            AppCompatImageView tagImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tag);
            if (tagImage != null) {
                // The root must be a ConstraintLayout; another type throws ClassCastException
                // here, and the trace opened above is not closed on that path.
                ItemEmojiBinding binding = new ItemEmojiBinding((ConstraintLayout) rootView,
                        emojiImage, tagImage);
                // Closes the trace opened at the start of bind before returning. The failure path
                // below also closes it before throwing, so each of these two exits pairs with the
                // one beginTrace.
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
                return binding;
            }
        }
        // Reached when either lookup returned null. missingId still holds that lookup's id, for
        // example R.id.iv_tag when only the tag view is absent.
        String resourceName = rootView.getResources().getResourceName(missingId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ItemEmojiBinding");
        throw exception;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout's own root. attachToParent true
        // requires a non-null parent, and the view stays attached if bind throws.
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
