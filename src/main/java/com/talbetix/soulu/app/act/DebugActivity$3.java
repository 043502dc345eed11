package com.talbetix.soulu.app.act;

import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * The debug screen's permission check: the outcome of the request is written to the log.
 */
public final class DebugActivity$3 implements PermissionUtils.FullCallback {

    @Override
    public final void onGranted(List<String> permissionsGranted) {
        Log.d("DebugActivity", "granted " + permissionsGranted);
    }

    @Override
    public final void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        Log.d("DebugActivity", "denied " + permissionsDenied + ", forever " + permissionsDeniedForever);
    }
}
