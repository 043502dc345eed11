package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RewardProgressView;

/**
 * The root is a RewardProgressView holding three TextViews and two plain indicator Views. It is
 * built only through the constructor.
 */
public final class ViewRewardProgressBinding implements ViewBinding {
    @NonNull
    public final RewardProgressView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View indicatorOne;

    @NonNull
    public final View indicatorTwo;

    /**
     * Three parameters share the TextView type and two share View, so swapping arguments still
     * compiles but binds the wrong views.
     */
    public ViewRewardProgressBinding(@NonNull RewardProgressView rootView,
                                      @NonNull TextView titleText,
                                      @NonNull TextView valueText,
                                      @NonNull TextView labelText,
                                      @NonNull View indicatorOne,
                                      @NonNull View indicatorTwo) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewRewardProgressBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewRewardProgressBinding");
        return rootView;
    }

}
