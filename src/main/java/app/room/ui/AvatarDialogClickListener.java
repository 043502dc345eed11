/*
 * Handles the choice made in the avatar picker dialog. Index 0 launches the photo manager in mode
 * 2. Any other index opens the gallery in mode 1 with GIFs allowed, and the current feature flag
 * is passed along. Both paths do nothing when the activity has no photoManager.
 */
package app.room.ui;

import android.content.DialogInterface;

import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity;
import com.talbetix.soulu.common.manager.SelectPhotoManager;

import app.session.FeatureFlags;
import app.trace.TraceLog;

public final class AvatarDialogClickListener implements DialogInterface.OnClickListener {

    public final RoomBaseSettingActivity activity;

    public AvatarDialogClickListener(RoomBaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        RoomBaseSettingActivity activity = this.activity;
        SelectPhotoManager selectPhotoManager;
        // Only index 0 goes here; every other index, including any past the second item, takes the
        // GIF gallery path.
        if (i == 0) {
            selectPhotoManager = activity.photoManager;
            // photoManager can be null, and the click is then ignored.
            if (selectPhotoManager != null) {
                selectPhotoManager.launch(2, null, false);
            }
        } else {
            selectPhotoManager = activity.photoManager;
            if (selectPhotoManager != null) {
                // Inlined launchIncludeGif: picks from the gallery with GIFs allowed
                boolean enabled = FeatureFlags.INSTANCE.isEnabled();
                TraceLog.beginTrace("launchIncludeGif", "com/talbetix/soulu/common/manager/SelectPhotoManager");
                TraceLog.beginTrace("launch$default", "com/talbetix/soulu/common/manager/SelectPhotoManager");
                // Mode 1 with the third argument true is the GIF-allowing gallery launch; the flag
                // is the fourth argument.
                selectPhotoManager.dispatchLaunch(1, null, true, enabled, null);
                TraceLog.endTrace("launch$default", "com/talbetix/soulu/common/manager/SelectPhotoManager");
                TraceLog.endTrace("launchIncludeGif", "com/talbetix/soulu/common/manager/SelectPhotoManager");
            }
        }
    }
}
