package guild.dialog;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talbetix.func.gonghui.ui.GuildMainActivity;

public final class GuildMainPopupDismissListener implements PopupWindow.OnDismissListener {
    public final GuildMainActivity activity;

    public GuildMainPopupDismissListener(GuildMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Restores the host window after the popup closes; without this the activity stays faded and
     * dimmed.
     */
    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Activity host = this.activity;
        // undo the dimming: full alpha and FLAG_DIM_BEHIND cleared
        WindowManager.LayoutParams attributes = host.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        // Clearing FLAG_DIM_BEHIND alone leaves the alpha change unapplied until setAttributes.
        host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        host.getWindow().setAttributes(attributes);
    }
}
