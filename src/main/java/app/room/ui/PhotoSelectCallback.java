/*
 * Receives SelectPhotoManager results for the room settings activity. A captured or a selected
 * photo is sent back to the manager in mode 3 with the feature flag. A clipped photo becomes the
 * cover: it is shown, saved, and then cleared from the activity.
 */
package app.room.ui;

import android.net.Uri;

import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.manager.SelectPhotoManager;

import java.util.Objects;

import app.session.FeatureFlags;

public final class PhotoSelectCallback implements SelectPhotoManager.ResultListener {

    public final RoomBaseSettingActivity activity;

    public PhotoSelectCallback(RoomBaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCapturePhoto(Uri uri) {
        Objects.toString(uri);
        SelectPhotoManager selectPhotoManager = this.activity.photoManager;
        if (selectPhotoManager != null) {
            // Capture and selection both go to mode 3, so both sources lead to the same next step.
            selectPhotoManager.launch(3, uri, FeatureFlags.INSTANCE.isEnabled());
        }
    }

    @Override
    public void onClipPhoto(Uri uri) {
        Objects.toString(uri);
        RoomBaseSettingActivity activity = this.activity;
        // coverUri holds the clipped Uri only while saveRoomInfo runs and is cleared afterwards; a
        // null Uri skips the display and the save.
        activity.coverUri = uri;
        if (uri != null) {
            // Setting a drawable first replaces the old image, so setImageURI reloads even when
            // the same Uri was shown before.
            activity.getBinding().coverImage.setImageResource(R.drawable.ic_default);
            activity.getBinding().coverImage.setImageURI(uri);
            activity.saveRoomInfo();
        }
        activity.coverUri = null;
    }

    @Override
    public void onSelectPhoto(Uri uri) {
        Objects.toString(uri);
        SelectPhotoManager selectPhotoManager = this.activity.photoManager;
        if (selectPhotoManager != null) {
            selectPhotoManager.launch(3, uri, FeatureFlags.INSTANCE.isEnabled());
        }
    }
}
