/*
 * Implements ViewBinding with no view fields and no inflate or bind method, so no layout is ever
 * attached to it.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRelationCertificateCpBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Opens and closes two nested trace entries under the label getRoot, then returns null
        // since nothing is stored to return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateCpBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateCpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateCpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateCpBinding");
        return null;
    }
}
