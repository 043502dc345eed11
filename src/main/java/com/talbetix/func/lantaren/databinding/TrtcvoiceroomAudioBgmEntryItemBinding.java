/*
 * Implements ViewBinding with no fields and no bind or inflate factories; getRoot is its only
 * member.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TrtcvoiceroomAudioBgmEntryItemBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
