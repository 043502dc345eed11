/*
 * Groups the context, listener and logger with two ConnectionReceiver instances that both point
 * back to this manager, one built with true and one with false.
 */
package billing;

import android.content.Context;

public final class ConnectionManager
{
  public final Context context;
  public final BillingEventLogger eventLogger;
  public final BillingListener listener;
  public final ConnectionReceiver primaryReceiver;
  /**
   * Starts false, since nothing sets it here.
   */
  public boolean receiversRegistered;
  public final ConnectionReceiver secondaryReceiver;

  public ConnectionManager(Context context, BillingListener listener, BillingEventLogger eventLogger) {
    this.context = context;
    this.listener = listener;
    this.eventLogger = eventLogger;
    primaryReceiver = new ConnectionReceiver(this, true);
    secondaryReceiver = new ConnectionReceiver(this, false);
  }
}
