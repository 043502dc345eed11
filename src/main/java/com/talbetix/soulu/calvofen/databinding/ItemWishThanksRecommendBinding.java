package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for one recommendation row holding a single TextView. The root and the text are set once
 * and never change.
 */
public final class ItemWishThanksRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView recommendText;

    public ItemWishThanksRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView recommendText) {
        this.rootView = rootView;
        this.recommendText = recommendText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls nest as begin, begin, end, end. The returned root is always the instance
        // given to the constructor.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        return constraintLayout;
    }
}
