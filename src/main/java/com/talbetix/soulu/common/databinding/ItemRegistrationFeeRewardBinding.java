/*
 * Implements ViewBinding through getRoot alone, with no view fields and no inflate or bind
 * factories; instances can come only from the implicit public no-argument constructor.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemRegistrationFeeRewardBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls and two end calls nest one getRoot span inside another.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRegistrationFeeRewardBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRegistrationFeeRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRegistrationFeeRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRegistrationFeeRewardBinding");
        return null;
    }
}
