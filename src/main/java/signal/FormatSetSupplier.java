/*
 * Supplies a fresh one-element HashSet holding the params format lowercased with Locale.ROOT, e.g.
 * "NATIVE" gives {"native"}; a new set is built on each ב call.
 */
package signal;

import com.google.android.gms.internal.ads.yt2;

import java.util.HashSet;
import java.util.Locale;

public final class FormatSetSupplier implements yt2 {

  public final AdSignalParams params;

  public FormatSetSupplier(AdSignalParams params) {
    this.params = params;
  }

  @Override
  public final Object ב() {
    AdSignalParams signalParams = this.params;
    HashSet formatSet = new HashSet();
    String format = signalParams.format.toLowerCase(Locale.ROOT);
    formatSet.add(format);
    return formatSet;
  }
}
