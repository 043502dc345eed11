package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Binds a status row. It holds an icon, an animated effect view and three text fields inside a
 * linear container.
 */
public final class ItemInformationStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final SvgaView statusEffect;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView statusSubtitle;

    @NonNull
    public final TextView statusCount;

    /**
     * The three TextViews map in order to title, subtitle and count. Reordering the arguments
     * silently moves text between them, because the compiler cannot tell same-typed parameters
     * apart.
     */
    public ItemInformationStatusBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull SvgaView svgaView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = constraintLayout;
        this.statusContainer = linearLayout;
        this.statusEffect = svgaView;
        this.statusIcon = appCompatImageView;
        this.statusTitle = textView;
        this.statusSubtitle = textView2;
        this.statusCount = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // This trace encloses the one opened inside getRootLayout, giving two nested spans under
        // the label "getRoot". Both must close before the value is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // This uses the same "getRoot" label as the outer method, so spans from direct calls and
        // delegated calls share that label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        return constraintLayout;
    }
}
