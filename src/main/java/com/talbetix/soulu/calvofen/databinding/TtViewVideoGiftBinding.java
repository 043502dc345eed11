/*
 * Implements ViewBinding with no stored views and no inflate or bind methods. getRoot only logs
 * two nested TraceLog enter calls and two exit calls under getRoot and this class's path.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class TtViewVideoGiftBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewVideoGiftBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewVideoGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewVideoGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewVideoGiftBinding");
        return null;
    }
}
