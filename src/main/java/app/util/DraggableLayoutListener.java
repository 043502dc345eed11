/*
 * Layout-change listener that, on every layout pass of the watched view, calls the drag helper's
 * moveViewWithinBounds with a zero offset.
 */
package app.util;

import android.view.View;

import app.trace.TraceLog;

public final class DraggableLayoutListener implements View.OnLayoutChangeListener {
  public final DraggableHelper helper;

  public DraggableLayoutListener(DraggableHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onLayoutChange(
          View view,
          int left,
          int top,
          int right,
          int bottom,
          int oldLeft,
          int oldTop,
          int oldRight,
          int oldBottom
  ) {
    TraceLog.beginTrace(
        "setupDragListener$lambda$3$lambda$2$lambda$1",
        "com/talbetix/soulu/common/utils/DraggableHelper"
    );
    // The new and old bounds from the layout pass are ignored; zero is passed on both axes, so
    // only the helper's own bounds handling acts.
    helper.moveViewWithinBounds(0.0F, 0.0F);
      TraceLog.endTrace("setupDragListener$lambda$3$lambda$2$lambda$1", "com/talbetix/soulu/common/utils/DraggableHelper");
  }
}
