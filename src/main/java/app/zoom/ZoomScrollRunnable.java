/*
 * Animates a scroll of an image view by distanceX and distanceY over 300 ms. Each run applies only
 * the eased change since the last run and passes itself to post until time is up, then makes one
 * more correction pass when ג gives a nonzero offset.
 */
package app.zoom;

import android.graphics.RectF;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public final class ZoomScrollRunnable implements Runnable {
   public final ImageViewTouchBase imageView;
   public final long startTime;
   public final double distanceX;
   public final double distanceY;
   public double lastX;
   public double lastY;

   public ZoomScrollRunnable(ImageViewTouchBase view, long startTime, double distanceX, double distanceY) {
      this.imageView = view;
      this.startTime = startTime;
      this.distanceX = distanceX;
      this.distanceY = distanceY;
      this.lastX = 0;
      this.lastY = 0;
   }

   @Override
   public final void run() {
      // elapsed is capped at 300, so the eased value never passes 1 and the last timed run lands
      // on the full distance.
      double elapsed = Math.min(300.0, System.currentTimeMillis() - startTime);
      ImageViewTouchBase view = imageView;
      // cubic ease-out over 300 ms
      double progress = (elapsed / 300.0) - 1.0;
      // At 150 ms, progress is -0.5 and value is 1 - 0.125 = 0.875, so 87.5% of the distance is
      // covered halfway through.
      double value = progress * progress * progress + 1.0;
      double x = distanceX * value + 0.0;
      double y = distanceY * value + 0.0;
      // Subtracting the previous position turns the absolute eased offset into a per-run step;
      // with distanceX 100, runs at 150 and 300 ms move 87.5 and then 12.5.
      double deltaX = x - lastX;
      double deltaY = y - lastY;
      RectF rect = view.getBitmapRect();
      RectF elementBounds = view.ؤ;
      elementBounds.set((float)deltaX, (float)deltaY, 0.0f, 0.0f);
      view.י(rect, elementBounds);
      view.ח(elementBounds.left, elementBounds.top);
      view.ב();
      lastX = x;
      lastY = y;
      if(elapsed < 300.0) {
         view.ף.post(this);
         return;
      }
      
      RectF center = view.ג(view.ס);
      if(center.left == 0.0f && center.top == 0.0f) {
         return;
      }
      
      float left = center.left;
      float top = center.top;
      rect = view.getBitmapRect();
      elementBounds = view.ؤ;
      elementBounds.set(left, top, 0.0f, 0.0f);
      view.י(rect, elementBounds);
      view.ח(elementBounds.left, elementBounds.top);
      view.ב();
   }
}
