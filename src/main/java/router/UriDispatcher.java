package router;

import android.os.Bundle;

/** Opens an app uri (a route of the UI bus). */
public interface UriDispatcher {

    boolean dispatch(Bundle params, String url);
}
