/*
 * Gives typed access to the ConstraintLayout root and nine child views of the
 * calvo_fen_item_top_game layout. The two inflate overloads inflate the layout detached, add it to
 * the parent when attachToParent is true and hand it to bind; bind can also wrap a tree inflated
 * elsewhere. bind finds each child by ID in constructor order, throws on the first missing one,
 * and only then builds the binding, so every field it fills is non-null and fixed for the
 * binding's life.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class CalvoFenItemTopGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final MarqueeTextView subtitleView;

    /**
     * iconView, firstImageView and secondImageView are all ImageView, and titleView and
     * subtitleView are both MarqueeTextView, so an argument swapped within either group compiles
     * and ends up in the wrong field.
     */
    public CalvoFenItemTopGameBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView iconView,
                                    @NonNull SvgaView svgaView,
                                    @NonNull MarqueeTextView titleView,
                                    @NonNull CircleImageView avatarView,
                                    @NonNull ImageView firstImageView,
                                    @NonNull ImageView secondImageView,
                                    @NonNull LinearLayout linearLayout,
                                    @NonNull NumTextView numText,
                                    @NonNull MarqueeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.numText = numText;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls and two end calls, all tagged "getRoot" with this class's path, wrap the
        // read of rootLayout; the ends close in reverse order of the begins.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemTopGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and attachToParent false, so the result is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemTopGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the parent, if any, only gives the root its layout
        // params, and a true attachToParent with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.calvo_fen_item_top_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemTopGameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, with id still set to that view's ID for the message
        // below.
        missingId: {
            id = R.id.icon_view;
            // findChildViewById searches below the root only, and assigning its generic result
            // casts it, so a view of another class under icon_view throws ClassCastException.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.title_view;
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.first_image_view;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.second_image_view;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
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

            id = R.id.subtitle_view;
            MarqueeTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new CalvoFenItemTopGameBinding((ConstraintLayout) rootView, iconView, svgaView, titleView, avatarView, firstImageView, secondImageView, linearLayout, numText, subtitleView);
        }
        // For example, if icon_view through first_image_view resolve but second_image_view is
        // absent, the message names second_image_view, and linear_layout, num_text and
        // subtitle_view are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
