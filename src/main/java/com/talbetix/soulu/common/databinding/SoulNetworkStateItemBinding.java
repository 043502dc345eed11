/*
 * Exposes the retry button, SVGA loading view and no-more text of the soul_network_state_item
 * layout, whose root is a FrameLayout. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass the root to bind. bind resolves retry_button,
 * svga_load and tv_no_more in that order. It stops at the first missing view and throws a
 * NullPointerException carrying that view's resource name. bind and getRoot are bracketed by
 * TraceLog begin and end calls, and bind closes its trace on both the return and the throw.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.SvgaVisibilityView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class SoulNetworkStateItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final SvgaVisibilityView svgaLoad;

    @NonNull
    public final TextView tvNoMore;

    public SoulNetworkStateItemBinding(@NonNull FrameLayout rootView,
                                        @NonNull TextView retryButton,
                                        @NonNull SvgaVisibilityView svgaLoad,
                                        @NonNull TextView tvNoMore) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.svgaLoad = svgaLoad;
        this.tvNoMore = tvNoMore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
        return rootView;
    }


    @NonNull
    public static SoulNetworkStateItemBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
        int id;
        // id is set before each lookup, so a break leaves it at the failed one. For example, if
        // retry_button and svga_load resolve but tv_no_more does not, id is R.id.tv_no_more and
        // the message names it.
        missingId: {
            id = R.id.retry_button;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.svga_load;
            SvgaVisibilityView svgaLoad = ViewBindings.findChildViewById(rootView, id);
            if (svgaLoad == null) {
                break missingId;
            }

            id = R.id.tv_no_more;
            TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMore == null) {
                break missingId;
            }

            SoulNetworkStateItemBinding binding=new SoulNetworkStateItemBinding((FrameLayout) rootView, retryButton,
                    svgaLoad, tvNoMore);
            // Ends the bind trace before handing back the finished binding.
            TraceLog.endTrace("bind","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException ex=new NullPointerException("Missing required view with ID: ".concat(missingId));
        // The trace is closed before throwing, so the begin at the top of bind is matched even
        // when a view is missing.
        TraceLog.endTrace("bind","com/talbetix/soulu/common/databinding/SoulNetworkStateItemBinding");
        throw ex;
    }

    @NonNull
    public static SoulNetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulNetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; a given parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.soul_network_state_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
