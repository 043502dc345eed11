/*
 * Forwards a signal request's outcome to target: ג wraps the ResultCallback in an nc2 event, ך
 * wraps the failure message in a p62 event, and each posts it through ע.
 */
package signal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.nc2;
import com.google.android.gms.internal.ads.p62;
import com.google.android.gms.internal.ads.vg0;

public final class AdSignalCallback implements i42 {

  public final ai0 target;

  public AdSignalCallback(ai0 target) {
    this.target = target;
  }

  @Override
  public final void ג(@Nullable Object signal) {
    vg0 callback = this.target;
    ResultCallback result = (ResultCallback) signal;
    synchronized (callback) {
      nc2 successEvent = new nc2(result, 3);
      callback.ע(successEvent);
    }
  }

  @Override
  public final void ך(Throwable cause) {
    vg0 callback = this.target;
    // Only the message travels on, and it may be null; the throwable itself is dropped.
    String message = cause.getMessage();
    synchronized (callback) {
      p62 failureEvent = new p62(message, 1);
      callback.ע(failureEvent);
    }
  }
}
