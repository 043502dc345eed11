/*
 * Copies plain text to the system clipboard and labels the clip with the application's package
 * name. The application is fetched twice, once for the clipboard service and once for the label.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.trace.TraceLog;

import app.BaseApplication.AppHolder;

public final class ClipboardUtils {
  public static void copyText(String text) {
    TraceLog.beginTrace(
        "copyText",
        "com/talbetix/soulu/common/utils/ClipboardUtils"
    );
    ((ClipboardManager) AppHolder.fetchApplication().getSystemService("clipboard"))
        .setPrimaryClip(
            ClipData.newPlainText(
                AppHolder.fetchApplication().getPackageName(),
                text
            )
        );
    TraceLog.endTrace(
        "copyText",
        "com/talbetix/soulu/common/utils/ClipboardUtils"
    );
  }
}
