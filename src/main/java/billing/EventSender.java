/*
 * Sends one message through the stored transport unless disabled is set. Both a disabled sender
 * and any Throwable from the transport return silently.
 */
package billing;

import com.google.android.gms.internal.play_billing.u5f2_2;
import com.google.android.gms.internal.play_billing.u718_2;

public final class EventSender {
    public boolean disabled;
    public u635.u5d7_2 transport;

  public final void send(u718_2 message) {
    // Skipped when the transport could not be set up
    if (disabled) {
      int i = u5f2_2.א;
      return;
    }

    try {
      ((u638.u5e4_2) transport).א(new u635.u5d0_2<>(message, u635.u5d4.DEFAULT, null), new androidx.constraintlayout.core.widgets.analyzer.u5d0_2());
    } catch (Throwable th) {
      int i = u5f2_2.א;
    }
  }
}
