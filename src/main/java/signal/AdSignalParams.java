/*
 * Copies a builder's format, signal id and request info into final fields, so later builder edits
 * don't reach the suppliers that read them.
 */
package signal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcdh;

public final class AdSignalParams {

  public final String format;

  @Nullable public final String signalId;

  @Nullable public final zzcdh requestInfo;

  public AdSignalParams(AdSignalParamsBuilder builder) {
    this.format = builder.format;
    this.signalId = builder.signalId;
    this.requestInfo = builder.requestInfo;
  }
}
