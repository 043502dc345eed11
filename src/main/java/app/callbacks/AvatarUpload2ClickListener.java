/*
 * Handles the choice made in a photo-source dialog for this avatar upload screen. Item 0 goes
 * through the camera permission request with the activity's photo manager. Any other item calls
 * launch on that manager directly with 1, null and false. The whole handler runs inside one
 * begin/end trace pair.
 */
package app.callbacks;

import app.util.PermissionUtils;

import android.content.DialogInterface;

import app.trace.TraceLog;
import com.talbetix.soulu.common.manager.SelectPhotoManager;
import com.talbetix.soulu.login.act.AvatarUpload2Activity;

public final class AvatarUpload2ClickListener implements DialogInterface.OnClickListener {
    public final AvatarUpload2Activity activity;

    public AvatarUpload2ClickListener(AvatarUpload2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The manager is read once before branching, so both paths use the same instance.
        SelectPhotoManager manager = activity.systemImage;

        TraceLog.beginTrace("onClick", "com/talbetix/soulu/login/act/AvatarUpload2Activity$selectPhotoSource$1");
        // which is the index of the tapped item. Only 0 takes the permission path, so 1 and any
        // other value take the direct launch.
        if (which == 0) {
            TraceLog.beginTrace("access$getSystemImage$p", "com/haflla/soulu/login/act/AvatarUpload2Activity");
            TraceLog.endTrace("access$getSystemImage$p", "com/haflla/soulu/login/act/AvatarUpload2Activity");
            PermissionUtils.requestCameraPermission(activity, manager);
        } else {
            TraceLog.beginTrace("access$getSystemImage$p", "com/haflla/soulu/login/act/AvatarUpload2Activity");
            TraceLog.endTrace("access$getSystemImage$p", "com/haflla/soulu/login/act/AvatarUpload2Activity");
            manager.launch(1, null, false);
        }
        TraceLog.endTrace("onClick", "com/talbetix/soulu/login/act/AvatarUpload2Activity$selectPhotoSource$1");
    }
}
