/*
 * Mutable holder filled field by field before being passed to the AdSignalParams constructor.
 */
package signal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcdh;

public final class AdSignalParamsBuilder {

  public zzcdh requestInfo;

  @Nullable public String signalId;

  public String format;
}
