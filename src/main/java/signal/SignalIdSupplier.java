/*
 * Supplies the params signal id on each ב call; it is null whenever the builder never set one.
 */
package signal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.yt2;

public final class SignalIdSupplier implements yt2 {
  public final AdSignalParams params;

  public SignalIdSupplier(AdSignalParams params) {
    this.params = params;
  }

  @Nullable
  @Override
  public final Object ב() {
    return this.params.signalId;
  }
}
