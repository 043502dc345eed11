/*
 * Permission helpers. checkPermission tests one runtime permission against a context.
 * requestCameraPermission hands a launch request to the photo manager, with a callback that passes
 * true to a dispatcher built on that context.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.trace.TraceLog;
import com.talbetix.soulu.common.manager.SelectPhotoManager;

public final class PermissionUtils {
    public static boolean checkPermission(Context context, String permission) {
        TraceLog.beginTrace("checkPermission", "com/talbetix/soulu/common/utils/PermissionUtils");
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other result, including
        // denied, counts as false.
        boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
        TraceLog.endTrace("checkPermission", "com/talbetix/soulu/common/utils/PermissionUtils");
        return granted;
    }

    public static void requestCameraPermission(Context context, SelectPhotoManager selectPhotoManager) {
        TraceLog.beginTrace("requestCameraPermission", "com/talbetix/soulu/common/utils/PermissionUtils");
        try {
            LambdaDispatcher onPermission = new LambdaDispatcher(context, 0);
            selectPhotoManager.dispatchLaunch(2, null, false, false, () -> onPermission.invoke(true));
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        TraceLog.endTrace("requestCameraPermission", "com/talbetix/soulu/common/utils/PermissionUtils");
    }
}
