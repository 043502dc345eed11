/*
 * Gives typed access to the ConstraintLayout root and six child views of the
 * calvo_fen_item_super_match layout. Callers get an instance either from inflate, which inflates
 * the layout detached, optionally adds it to the parent and then binds it, or from bind on an
 * existing tree. bind resolves the six IDs in the constructor's parameter order, which is not the
 * field declaration order, and throws on the first ID it cannot find.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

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

public final class CalvoFenItemSuperMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final MarqueeTextView subtitleView;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final SvgaView effectSvgaView;

    /**
     * The two SvgaView parameters sit next to each other and the two MarqueeTextView ones are
     * last, so a swap within either pair compiles but stores each view in the other field.
     */
    public CalvoFenItemSuperMatchBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull SvgaView svgaView,
                                       @NonNull SvgaView effectSvgaView,
                                       @NonNull NumTextView numText,
                                       @NonNull CircleImageView avatarView,
                                       @NonNull MarqueeTextView titleView,
                                       @NonNull MarqueeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.numText = numText;
        this.effectSvgaView = effectSvgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The returned value is rootLayout alone; the doubled begin and end calls under the
        // "getRoot" tag wrap that read as two nested pairs.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemSuperMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemSuperMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means the parent only supplies layout params;
        // attaching happens below, and only when attachToParent is true, in which case parent must
        // not be null.
        View root = inflater.inflate(R.layout.calvo_fen_item_super_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemSuperMatchBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup exits this block with id still holding the ID that failed, which the
        // code after the block turns into a resource name.
        missingId: {
            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.effect_svga_view;
            SvgaView effectSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (effectSvgaView == null) {
                break missingId;
            }

            id = R.id.num_text;
            NumTextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.title_view;
            // titleView and subtitleView are both MarqueeTextView, so only their IDs tell them
            // apart; a view with one of these IDs but another class throws ClassCastException on
            // assignment.
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            MarqueeTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            return new CalvoFenItemSuperMatchBinding((ConstraintLayout) rootView, svgaView, effectSvgaView, numText, avatarView, titleView, subtitleView);
        }
        // For example, with every ID present except subtitle_view, the first five lookups succeed
        // and the message names subtitle_view; the binding is not built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
