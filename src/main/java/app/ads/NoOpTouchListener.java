/*
 * Touch listener returning false for every event, so it never consumes touches.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      return false;
   }
}
