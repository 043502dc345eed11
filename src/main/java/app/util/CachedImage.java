/*
 * Wraps an image URL string. toString yields the URL, or an empty string when it is null.
 * getImageUrl returns the field as is, null included.
 */
package app.util;

import androidx.annotation.NonNull;

import app.trace.TraceLog;

public final class CachedImage {
  public final String url;

  public CachedImage(String url) {
    this.url = url;
  }

  @Override
  @NonNull
  public final String toString() {
      TraceLog.beginTrace(
          "toString",
          "com/talbetix/soulu/common/utils/CachedImage"
      );
    String value = url;
    // A null URL prints as an empty string, and the trace is also closed on this early return.
    if (value == null) {
        TraceLog.endTrace(
            "toString",
            "com/talbetix/soulu/common/utils/CachedImage"
        );
      return "";
    }
      TraceLog.endTrace(
          "toString",
          "com/talbetix/soulu/common/utils/CachedImage"
      );
    return value;
  }

  public final String getImageUrl() {
      TraceLog.beginTrace(
          "getImageUrl",
          "com/talbetix/soulu/common/utils/CachedImage"
      );
      TraceLog.endTrace(
          "getImageUrl",
          "com/talbetix/soulu/common/utils/CachedImage"
      );

    return url;
  }
}
