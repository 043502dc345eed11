/*
 * Layout change listener whose callback only opens and closes a trace section, leaving the view
 * and its bounds unchanged.
 */
package app.gift.drop;

import android.view.View;

import app.trace.TraceLog;

public final class InputNumDialogLayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        TraceLog.beginTrace("_init_$lambda$4", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
        TraceLog.endTrace("_init_$lambda$4", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
    }
}
