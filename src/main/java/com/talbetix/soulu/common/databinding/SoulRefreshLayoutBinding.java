/*
 * Wraps the soul_refresh_layout layout, a FrameLayout root holding one SvgaView. inflate builds
 * the view tree detached and adds it to the parent only when asked, then bind resolves svga_view.
 * bind throws a NullPointerException with the resource name if that child is absent. Only getRoot
 * is traced.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SoulRefreshLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SvgaView svgaView;

    public SoulRefreshLayoutBinding(@NonNull FrameLayout rootView,
                                     @NonNull SvgaView svgaView) {
        this.rootView = rootView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        return rootView;
    }

    @NonNull
    public static SoulRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false leaves attaching to the explicit addView below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.soul_refresh_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulRefreshLayoutBinding bind(@NonNull View rootView) {
        int id;
        // There is one required child, so the only way to reach the error path is a missing
        // svga_view, and id is always R.id.svga_view there.
        missingId: {
            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new SoulRefreshLayoutBinding((FrameLayout) rootView, svgaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
