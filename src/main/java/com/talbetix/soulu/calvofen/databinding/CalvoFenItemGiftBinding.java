/*
 * Gives typed access to the ConstraintLayout root and fourteen child views of the
 * calvo_fen_item_gift layout. Both inflate overloads inflate the layout detached and pass it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up every child ID in a fixed
 * order, stops at the first one absent, and builds the binding only when all fourteen are found,
 * so each final field it fills is non-null. Several fields share a type, which matters when the
 * constructor is called directly.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CalvoFenItemGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SvgaView svgaView;
    /**
     * A ConstraintLayout found below the root, so it is a different object from rootLayout, which
     * is the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MarqueeTextView marqueeTitle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final CircleImageView badgeView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final NumTextView amountText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SvgaView svgaEffectView;
    @NonNull
    public final MarqueeTextView marqueeSubtitle;
    @NonNull
    public final TextView textView;

    /**
     * Parameters come in same-typed pairs: two ConstraintLayouts, two SvgaViews, two
     * MarqueeTextViews, two ImageViews, two CircleImageViews and two NumTextViews, so a swap
     * within a pair still compiles; keep the order that bind uses.
     */
    public CalvoFenItemGiftBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull FrameLayout frameLayout,
                                 @NonNull SvgaView svgaView,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull MarqueeTextView marqueeTitle,
                                 @NonNull ImageView imageView,
                                 @NonNull CircleImageView avatarView,
                                 @NonNull CircleImageView badgeView,
                                 @NonNull LinearLayout linearLayout,
                                 @NonNull NumTextView numText,
                                 @NonNull NumTextView amountText,
                                 @NonNull ImageView iconView,
                                 @NonNull SvgaView svgaEffectView,
                                 @NonNull MarqueeTextView marqueeSubtitle,
                                 @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.svgaView = svgaView;
        this.contentLayout = contentLayout;
        this.marqueeTitle = marqueeTitle;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.linearLayout = linearLayout;
        this.numText = numText;
        this.amountText = amountText;
        this.iconView = iconView;
        this.svgaEffectView = svgaEffectView;
        this.marqueeSubtitle = marqueeSubtitle;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls and two end calls bracket the read of rootLayout, each tagged "getRoot"
        // with this class's path, with the ends matching the begins in reverse.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent, so the root's layout attributes have no parent to become
        // layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only lends its layout params type,
        // and attaching is done afterwards, so attachToParent true needs a non-null parent or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.calvo_fen_item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemGiftBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the exception code with id
        // still naming the view that was not found.
        missingId: {
            id = R.id.frame_layout;
            // findChildViewById searches the root's descendants, not the root itself, and the
            // assignment casts its result, so a view with the right ID but another class throws
            // ClassCastException.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.marquee_title;
            MarqueeTextView marqueeTitle = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTitle == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            CircleImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.num_text;
            NumTextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            NumTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.svga_effect_view;
            SvgaView svgaEffectView = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffectView == null) {
                break missingId;
            }

            id = R.id.marquee_subtitle;
            MarqueeTextView marqueeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (marqueeSubtitle == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only once all fourteen lookups succeed; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new CalvoFenItemGiftBinding((ConstraintLayout) rootView, frameLayout, svgaView, contentLayout, marqueeTitle, imageView, avatarView, badgeView, linearLayout, numText, amountText, iconView, svgaEffectView, marqueeSubtitle, textView);
        }
        // For example, if every view through num_text is found but amount_text is absent, id still
        // holds R.id.amount_text and the message ends with its resource name; icon_view and the
        // later IDs are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so callers of bind and
        // inflate never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
