package guild.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.click.DispatchingLambda;

import org.jetbrains.annotations.Nullable;

/**
 * PopupWindow with a nullable holder slot for a DispatchingLambda; it may stay null for the
 * popup's whole life.
 */
public final class GuildPopupWindow extends PopupWindow {

    @Nullable
    public DispatchingLambda holder;

    public GuildPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
