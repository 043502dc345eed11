package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.GiftView;

/**
 * Holds two GiftView references. The first constructor argument is both the root and the view that
 * getGiftViewFirst returns.
 */
public final class TtLayoutGiftPageBinding implements ViewBinding {

    @NonNull
    public final GiftView rootView;

    @NonNull
    public final GiftView giftViewSecond;

    public TtLayoutGiftPageBinding(@NonNull GiftView giftView, @NonNull GiftView giftView2) {
        this.rootView = giftView;
        this.giftViewSecond = giftView2;
    }

    @NonNull
    public final GiftView getGiftViewFirst() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        // getRoot goes through getGiftViewFirst, so one call logs two nested enter/exit pairs.
        GiftView view = getGiftViewFirst();
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        return view;
    }
}
