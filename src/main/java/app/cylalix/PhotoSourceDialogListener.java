/*
 * Handles the choice made in the profile photo source dialog. Index 0 requests camera permission
 * and passes the activity's photo manager along. Any other index launches the picker through that
 * same manager, allowing GIF images or not according to the current feature flag. The photo
 * manager is read from the activity once per click, before either branch runs.
 */
package app.cylalix;

import android.content.DialogInterface;

import app.session.FeatureFlags;
import app.trace.TraceLog;
import app.util.PermissionUtils;

import com.talbetix.soulu.common.manager.SelectPhotoManager;
import com.talbetix.soulu.user.ui.me.ProfileEditActivity;

public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {

    public final ProfileEditActivity activity;

    public PhotoSourceDialogListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileEditActivity activity = this.activity;
        SelectPhotoManager access$getSystemImage$p = activity.photoManager;
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/user/ui/me/ProfileEditActivity$selectPhotoSource$1");
        // Only index 0 takes the camera path; every other value, including the negative button
        // constants that DialogInterface defines, goes to the picker.
        if (which == 0) {
            int defaultIndex = ProfileEditActivity.DEFAULT_INDEX;
            TraceLog.beginTrace("access$getSystemImage$p", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
            TraceLog.endTrace("access$getSystemImage$p", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
            PermissionUtils.requestCameraPermission(activity, access$getSystemImage$p);
        } else {
            int defaultIndex = ProfileEditActivity.DEFAULT_INDEX;
            TraceLog.beginTrace("access$getSystemImage$p", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
            TraceLog.endTrace("access$getSystemImage$p", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
            boolean gifAllowed = FeatureFlags.INSTANCE.isGifAllowed();
            // Calling getClass forces a NullPointerException here if the activity has no photo
            // manager, before the launch is attempted.
            access$getSystemImage$p.getClass();
            TraceLog.beginTrace("launchIncludeGif", "com/talbetix/soulu/common/manager/SelectPhotoManager");
            TraceLog.beginTrace("launch$default", "com/talbetix/soulu/common/manager/SelectPhotoManager");
            // gifAllowed is read on every click, so a flag change takes effect on the next pick
            // without rebuilding the dialog.
            access$getSystemImage$p.dispatchLaunch(1, null, true, gifAllowed, null);
            TraceLog.endTrace("launch$default", "com/talbetix/soulu/common/manager/SelectPhotoManager");
            TraceLog.endTrace("launchIncludeGif", "com/talbetix/soulu/common/manager/SelectPhotoManager");
        }
        TraceLog.endTrace("onClick", "com/talbetix/soulu/user/ui/me/ProfileEditActivity$selectPhotoSource$1");
    }
}
