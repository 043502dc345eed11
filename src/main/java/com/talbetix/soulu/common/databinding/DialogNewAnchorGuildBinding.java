package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RewardProgressView;
import com.talbetix.soulu.common.widget.StrokeTextView;

/**
 * Holds the views of the new-anchor guild dialog, with a LinearLayout as its root. The constructor
 * only stores the references it is given, so every one must already belong to the same inflated
 * layout.
 */
public final class DialogNewAnchorGuildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RewardProgressView rewardProgress;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final StrokeTextView strokeTextFirst;

    @NonNull
    public final StrokeTextView strokeTextSecond;

    /**
     * Parameters are assigned to the fields of the same name in the same order. A caller that
     * swaps two arguments of the same type (titleText and subtitleText, or the two
     * StrokeTextViews) compiles but wires the wrong views.
     */
    public DialogNewAnchorGuildBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull EditText inputText,
                                       @NonNull FrameLayout contentFrame,
                                       @NonNull ImageView avatarImage,
                                       @NonNull RewardProgressView rewardProgress,
                                       @NonNull RecyclerView memberList,
                                       @NonNull TextView titleText,
                                       @NonNull TextView subtitleText,
                                       @NonNull StrokeTextView strokeTextFirst,
                                       @NonNull StrokeTextView strokeTextSecond) {
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.contentFrame = contentFrame;
        this.avatarImage = avatarImage;
        this.rewardProgress = rewardProgress;
        this.memberList = memberList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.strokeTextFirst = strokeTextFirst;
        this.strokeTextSecond = strokeTextSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls are matched by two end calls below, so the trace nesting stays balanced.
        // Any new begin needs its own end before the return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        LinearLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        return root;
    }
}
