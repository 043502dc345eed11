/*
 * Runs one of three deferred callbacks chosen by the kind in ן, and each branch reads the three
 * stored objects in its own order. Kind 0 passes a render-process client, a WebView and a
 * WebViewRenderProcess to WebViewRenderProcessClientAdapter.ב. Kind 1 passes the objects to
 * FetchedAppGateKeepersManager.ב. Any other kind opens a named asset through the svgaplayer
 * parser's context and passes the stream, a cache key and the callback to the parser's ד.
 */
package androidx.webkit.internal;

import android.content.Context;
import android.content.res.AssetManager;
import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;

import cache.CacheKeys;

import com.facebook.internal.FetchedAppGateKeepersManager;

import java.io.InputStream;

public final class u5db_2 implements Runnable {

    public final int ן;
    public final Object נ;
    public final Object ס;
    public final Object ע;

    public u5db_2(Object first, Object second, Object third, int kind) {
        ן = kind;
        נ = first;
        ס = second;
        ע = third;
    }

    @Override
    public final void run() {
        switch (ן) {
            case 0:
                WebViewRenderProcessClientAdapter.ב((WebViewRenderProcessClient) נ,
                        (WebView) ס,
                        (WebViewRenderProcess) ע
                );
                return;
            case 1:
                // The second object goes first as the Context, followed by the first and third
                // objects as Strings.
                FetchedAppGateKeepersManager.ב(
                        (Context) ס,
                        (String) נ,
                        (String) ע
                );
                return;
            default:
                com.opensource.svgaplayer.u5d1_2 parser = (com.opensource.svgaplayer.u5d1_2) נ;
                String assetName = (String) ס;
                com.opensource.svgaplayer.u5d1_2.u5d1_3 callback = (com.opensource.svgaplayer.u5d1_2.u5d1_3) ע;

                try {
                    parser.ז();
                    Context context = parser.א;
                    // If the context, the AssetManager or the opened stream is null, the run ends
                    // quietly and the callback is never invoked.
                    if (context != null) {
                        AssetManager assetManager = context.getAssets();
                        if (assetManager != null) {
                            InputStream inputStream = assetManager.open(assetName);
                            if (inputStream != null) {
                                CacheKeys.Companion companion = CacheKeys.Companion;
                                parser.ד(inputStream, CacheKeys.buildKey("file:///assets/" + assetName), callback, true, assetName);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the steps above, including a failed asset open, goes to
                    // the static ט together with the callback and the asset name.
                    com.opensource.svgaplayer.u5d1_2.ט(e, callback, assetName);
                }
                return;
        }
    }
}
