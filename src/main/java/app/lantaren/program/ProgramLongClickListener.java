/*
 * Forwards a long press on a program list row to the adapter's onLongClick callback, passing the
 * row's item and the pressed view's id.
 */
package app.lantaren.program;

import android.view.View;

import com.talbetix.func.lantaren.data.ProgramItem;
import com.talbetix.func.lantaren.ui.room.adapter.ProgramListAdapter;

public final class ProgramLongClickListener implements View.OnLongClickListener {
    private final ProgramListAdapter adapter;
    private final ProgramItem item;

    public ProgramLongClickListener(ProgramListAdapter adapter, ProgramItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.onLongClick.invoke(item, v.getId());
        // Returning true consumes the long press, so no click fires on release.
        return true;
    }
}
