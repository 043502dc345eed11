/*
 * Contract for checking, opening and dispatching a URI or Bundle extras, each call returning a
 * boolean.
 */
package app.bus;

import android.net.Uri;
import android.os.Bundle;

public interface PluginBridge {
    boolean accepts(Uri uri);
    boolean open(Uri uri, Bundle extras);
    boolean dispatch(Bundle extras, String action);
}
