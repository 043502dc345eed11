/*
 * Reads the Messenger stored under the ClientCallbackMessenger extra of an Intent with the typed
 * getParcelableExtra.
 */
package androidx.webkit.internal;

import android.content.Intent;
import android.os.Messenger;

public final class u5d9_2 {
    public static Object ב(Intent intent) {
        return intent.getParcelableExtra(
                "ClientCallbackMessenger",
                Messenger.class);
    }
}
