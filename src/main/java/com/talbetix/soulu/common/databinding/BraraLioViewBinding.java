/*
 * Binds the views of the brara_lio_view layout to typed fields. inflate builds the view tree, may
 * add it to a parent, and passes its root to bind. bind looks up three required children by id and
 * builds the binding around the root, which must be a ConstraintLayout and is what getRoot
 * returns. If a child is missing, bind throws a NullPointerException that names the first absent
 * id.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BraraLioViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SlideTextView slideText;
    @NonNull
    public final SweetSvgaView svgaView;

    public BraraLioViewBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull SlideTextView slideText,
                                @NonNull SweetSvgaView svgaView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.slideText = slideText;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot reads rootLayout between TraceLog.beginTrace and TraceLog.endTrace calls that
        // carry the method name and class path; begin and end calls appear in equal number with
        // identical arguments.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
return constraintLayout;
    }

    @NonNull
    public static BraraLioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BraraLioViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent, when non-null, only to
        // build layout params. Attaching is done separately below so that bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.brara_lio_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException. The view is added before bind runs, so a bind
            // failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BraraLioViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching and breaks out of this labeled block on null,
        // so afterwards id names the first missing view. For example, if lion_layout is found but
        // num_game_money is not, id equals R.id.num_game_money and svga_bg is never searched.
        missingId: {
            id = R.id.lion_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.num_game_money;
            SlideTextView slideText = ViewBindings.findChildViewById(rootView, id);
            if (slideText == null) {
                break missingId;
            }

            id = R.id.svga_bg;
            SweetSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            return new BraraLioViewBinding((ConstraintLayout) rootView, contentLayout, slideText, svgaView);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
