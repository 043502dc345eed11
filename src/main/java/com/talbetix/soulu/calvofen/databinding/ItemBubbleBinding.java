/*
 * Binds the bubble item layout to its ConstraintLayout root, a plain View, an AppCompatImageView
 * icon and an SVGAImageView animation. Inflating R.layout.item_bubble feeds bind, which resolves
 * the three children in order and throws naming the first missing id. getRoot delegates to
 * getRootLayout, which returns the same root typed as ConstraintLayout.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemBubbleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as View, so any view class under bubble_view is accepted.
     */
    @NonNull
    public final View bubbleView;

    @NonNull
    public final AppCompatImageView bubbleIcon;

    @NonNull
    public final SVGAImageView bubbleAnimation;

    public ItemBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull View bubbleView,
                             @NonNull AppCompatImageView bubbleIcon, @NonNull SVGAImageView bubbleAnimation) {
        this.rootView = rootView;
        this.bubbleView = bubbleView;
        this.bubbleIcon = bubbleIcon;
        this.bubbleAnimation = bubbleAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemBubbleBinding");
        // Routing through getRootLayout adds its own begin/end pair inside this one, both labelled
        // getRoot.
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemBubbleBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemBubbleBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemBubbleBinding");
        return rootView;
    }

    @NonNull
    public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the item root is returned detached, with no parent
        // to build LayoutParams from its layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBubbleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bubble_view;
            View bubbleView = ViewBindings.findChildViewById(rootView, id);
            if (bubbleView == null) {
                break missingId;
            }

            id = R.id.bubble_icon;
            // bubble_icon must be an AppCompatImageView or a subclass of it; a plain ImageView
            // under this id fails the assignment with ClassCastException.
            AppCompatImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
            if (bubbleIcon == null) {
                break missingId;
            }

            id = R.id.bubble_animation;
            SVGAImageView bubbleAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bubbleAnimation == null) {
                break missingId;
            }

            // All three lookups succeeded; the root cast needs a ConstraintLayout at the top of
            // the layout.
            return new ItemBubbleBinding((ConstraintLayout) rootView, bubbleView, bubbleIcon, bubbleAnimation);
        }
        // If bubble_view and bubble_icon are found but bubble_animation is not, id is
        // R.id.bubble_animation and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
