/*
 * Implements ViewBinding with no fields and no inflate or bind methods. Its only member is
 * getRoot, which makes two nested TraceLog enter calls and then two exit calls, all under the name
 * getRoot and this class's path.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class TtLoadsirEmptyGiftBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLoadsirEmptyGiftBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLoadsirEmptyGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLoadsirEmptyGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLoadsirEmptyGiftBinding");
        return null;
    }
}
