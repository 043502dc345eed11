/*
 * Implements ViewBinding with only getRoot: the class has no view fields and no inflate or bind
 * factories, so only its implicit no-argument constructor can create one.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemRelationRewardBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Records a getRoot span nested within a second getRoot span.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRelationRewardBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRelationRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRelationRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemRelationRewardBinding");
        return null;
    }
}
