package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of one gift record row. The fields are final and set only in the constructor.
 */
public final class CalvoFenItemGiftRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final CircleImageView badgeView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * avatarView and badgeView are both CircleImageView, and frameLayout and secondFrameLayout are
     * both FrameLayout. Either pair can be swapped without a compile error, so keep the argument
     * order.
     */
    public CalvoFenItemGiftRecordBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull AppCompatImageView iconView,
                                       @NonNull CircleImageView avatarView,
                                       @NonNull CircleImageView badgeView,
                                       @NonNull FrameLayout frameLayout,
                                       @NonNull FrameLayout secondFrameLayout,
                                       @NonNull NumTextView numText,
                                       @NonNull TextView titleText,
                                       @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.frameLayout = frameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.numText = numText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end are each called twice with the same name, so the trace shows two nested
        // spans. Any added early return would leave both spans open.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftRecordBinding");
        return result;
    }

}
