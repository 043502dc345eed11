/*
 * Gives typed access to the ConstraintLayout root and four child views of the
 * calvo_fen_item_top_lorde_nia layout. inflate creates the tree detached, optionally adds it to
 * the parent and calls bind; bind finds the four children by ID, throws on the first missing one
 * and otherwise builds the binding.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CalvoFenItemTopLordeNiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as plain View, so any view class with the divider_view ID satisfies bind.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final SvgaView svgaView;

    public CalvoFenItemTopLordeNiaBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull View dividerView,
                                           @NonNull MarqueeTextView titleView,
                                           @NonNull CircleImageView avatarView,
                                           @NonNull SvgaView svgaView) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The read of rootLayout sits inside two nested begin/end pairs, all tagged "getRoot" with
        // this class's path.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemTopLordeNiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemTopLordeNiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and is never attached by the inflater;
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.calvo_fen_item_top_lorde_nia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemTopLordeNiaBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id naming the missing view; for example, a layout lacking
        // avatar_view resolves divider_view and title_view, then reports avatar_view without
        // searching for svga_view.
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            // findChildViewById searches only the root's descendants, and a view with this ID that
            // is not a MarqueeTextView throws ClassCastException at the assignment.
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root class throws
            // ClassCastException.
            return new CalvoFenItemTopLordeNiaBinding((ConstraintLayout) rootView, dividerView, titleView, avatarView, svgaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
