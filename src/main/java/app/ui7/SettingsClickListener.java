/*
 * Click listener that opens the system settings screen through the stored EmptyView's context,
 * whatever view was clicked.
 */
package app.ui7;

import android.content.Intent;
import android.view.View;

import com.talbetix.caipiao.plugin.playgroud.widgt.EmptyView;

public final class SettingsClickListener implements View.OnClickListener {
    public final EmptyView view;

    public SettingsClickListener(EmptyView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.getContext().startActivity(new Intent("android.settings.SETTINGS"));
    }
}
