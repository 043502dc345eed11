package app.room.ui;

import android.content.DialogInterface;


public final class RoomSettingShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Showing the dialog has no effect.
    }
}
