package loader;

import android.content.Context;

import app.soloader.SoLoadListener;

import com.getkeepsafe.relinker.ReLinker;

/** Loads one of the app's native libraries by name through ReLinker; with no listener the load is synchronous. */
public final class SoLoader {

    public void init(Context context, String library, SoLoadListener listener) {
        if (listener == null) {
            ReLinker.loadLibrary(context, library);
            return;
        }
        ReLinker.loadLibrary(context, library, new ReLinker.LoadListener() {
            @Override
            public void success() {
                listener.onSuccess();
            }

            @Override
            public void failure(Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
