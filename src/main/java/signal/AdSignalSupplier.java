/*
 * One supplier with two behaviors picked by kind: 0 lowercases the params format, any other kind
 * wraps a cu2 result in a LudoJoinEvent; target must match kind or the cast throws.
 */
package signal;

import com.google.android.gms.internal.ads.cu2;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.u6a2_2;
import com.google.android.gms.internal.ads.yt2;

import java.util.Locale;

public final class AdSignalSupplier implements yt2 {

  public final int kind;
  public final Object target;

  public AdSignalSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object ב() {
    int kind = this.kind;
    Object value = this.target;
    switch (kind) {
      case 0:
        {
          // Locale.ROOT keeps lowercasing independent of the device locale, so "INTERSTITIAL"
          // always becomes "interstitial".
          String format = ((AdSignalParams) value).format.toLowerCase(Locale.ROOT);
          u6a2_2.ח(format);
          return format;
        }
      default:
        return new LudoJoinEvent((dq0) ((cu2) value).ב());
    }
  }
}
