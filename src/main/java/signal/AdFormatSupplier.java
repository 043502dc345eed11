/*
 * Maps the params format string to an id_2 constant each time ב is called.
 */
package signal;

import com.google.android.gms.internal.ads.id_2;
import com.google.android.gms.internal.ads.yt2;

public final class AdFormatSupplier implements yt2 {

  public final AdSignalParams params;

  public AdFormatSupplier(AdSignalParams params) {
    this.params = params;
  }

  @Override
  public final Object ב() {
    String format = params.format;
    // Exact, case-sensitive match: "banner" or any other value yields the unspecified constant,
    // and a null format throws NullPointerException.
    switch (format) {
      case "BANNER":
        return id_2.BANNER;
      case "INTERSTITIAL":
        return id_2.INTERSTITIAL;
      case "REWARDED":
        return id_2.REWARD_BASED_VIDEO_AD;
      case "NATIVE":
        return id_2.AD_LOADER;
      default:
        return id_2.AD_INITIATER_UNSPECIFIED;
    }
  }
}
