package app.room.ui;

import android.content.DialogInterface;

import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity;

public final class RoomSettingShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The value is read but unused; showing the dialog has no other effect.
        RoomBaseSettingActivity.Companion i = RoomBaseSettingActivity.Companion;
    }
}
