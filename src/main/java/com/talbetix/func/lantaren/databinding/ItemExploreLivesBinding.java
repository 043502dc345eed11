/*
 * Binds a row of three live-room cards and one AppCompatImageView from item_explore_lives. bind
 * locates each card's root by live1, live2 or live3 and passes it to ItemExploreLiveBinding.bind,
 * which searches only inside that card. That is why the three cards can reuse the same inner IDs
 * and still map to their own views. The result is either a binding with all four members set or a
 * NullPointerException naming the missing ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemExploreLivesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * live1 to live3 are nested bindings; each one's getRoot is the CardView found under that ID.
     */
    @NonNull
    public final ItemExploreLiveBinding live1;

    @NonNull
    public final ItemExploreLiveBinding live2;

    @NonNull
    public final ItemExploreLiveBinding live3;

    @NonNull
    public final AppCompatImageView imageView;

    public ItemExploreLivesBinding(@NonNull ConstraintLayout rootView, @NonNull ItemExploreLiveBinding live1, @NonNull ItemExploreLiveBinding live2, @NonNull ItemExploreLiveBinding live3, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.live1 = live1;
        this.live2 = live2;
        this.live3 = live3;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExploreLivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreLivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed here shapes the root's layout params only; attaching is left to the
        // check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_explore_lives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExploreLivesBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits with id set to the ID that was not found, and the code after the block
        // builds the message from it.
        missingId: {
            id = R.id.live1;
            View live1Root = ViewBindings.findChildViewById(rootView, id);
            if (live1Root == null) {
                break missingId;
            }
            // The card root must be a CardView holding all seven required children; otherwise the
            // nested bind throws with the inner ID before live2 is searched.
            ItemExploreLiveBinding live1 = ItemExploreLiveBinding.bind(live1Root);

            id = R.id.live2;
            View live2Root = ViewBindings.findChildViewById(rootView, id);
            if (live2Root == null) {
                break missingId;
            }
            ItemExploreLiveBinding live2 = ItemExploreLiveBinding.bind(live2Root);

            id = R.id.live3;
            View live3Root = ViewBindings.findChildViewById(rootView, id);
            if (live3Root == null) {
                break missingId;
            }
            ItemExploreLiveBinding live3 = ItemExploreLiveBinding.bind(live3Root);

            // image_view is checked after all three cards, so a row of complete cards can still
            // fail here.
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all four lookups have succeeded.
            return new ItemExploreLivesBinding((ConstraintLayout) rootView, live1, live2, live3, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
