package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * This class has no fields or constructor, and getRoot always returns null despite the NonNull
 * annotation.
 */
public final class DialogLevelUpgradeBinding implements ViewBinding {

    /**
     * Callers must not rely on getting a view from this method, since it always returns null.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLevelUpgradeBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLevelUpgradeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLevelUpgradeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLevelUpgradeBinding");
        return null;
    }
}
