package guild.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.click.DispatchingLambda;

import com.talbetix.soulu.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * PopupWindow with a nullable holder slot for a DispatchingLambda; it may stay null for the
 * popup's whole life.
 */
public final class GuildPopupWindow extends PopupWindow {

    @Nullable
    public DispatchingLambda holder;

    /** Receives the sort field picked in the popup: "1", "2" or "3". */
    @Nullable
    public Function1<String, Unit> onSortFieldSelected;

    public GuildPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /** One of the three sort options was tapped: hands its field on and closes the popup. */
    public void onSortFieldClick(View view) {
        int id = view.getId();
        String field = id == R.id.tv_1 ? "1" : id == R.id.tv_2 ? "2" : "3";
        if (onSortFieldSelected != null) {
            onSortFieldSelected.invoke(field);
        }
        dismiss();
    }
}
