/*
 * Runs one of three deferred tasks chosen by the kind in ן and returns the result from call. Kind
 * 0 passes a JsReplyProxyBoundaryInterface to JavaScriptReplyProxyImpl.א. Kind 1 flushes a
 * SessionMetadata.KeysSerializer: it takes a snapshot of the keys only when the reference is
 * marked, clears the mark, and then writes the snapshot outside the locks. Any other kind reads a
 * ConfigFileStorage file as UTF-8 JSON and passes the parsed JSONObject to remoteconfig's
 * u5d1_2.א.
 */
package androidx.webkit.internal;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import metadata.KeysMap;
import metadata.SessionMetadata;
import storage.ConfigFileStorage;

public final class u5da_2 implements Callable {

    public final int ן;
    public final Object נ;

    public u5da_2(Object target, int kind) {
        ן = kind;
        נ = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (ן) {
            case 0:
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) נ;
                return JavaScriptReplyProxyImpl.א(jsReplyProxyBoundaryInterface);
            case 1:
                SessionMetadata.KeysSerializer serializer = (SessionMetadata.KeysSerializer) נ;
                // pendingTask is reset to null at the start of every flush, even when it turns out
                // there is nothing to write.
                serializer.pendingTask.set(null);
                Map map;
                synchronized (serializer) {
                    // A snapshot is taken only when the reference is marked. When it is unmarked,
                    // map stays null and no write happens.
                    if (serializer.keysRef.isMarked()) {
                        KeysMap keysMap = serializer.keysRef.getReference();
                        synchronized (keysMap) {
                            // The copy is made while holding the KeysMap lock, so the write below
                            // uses a fixed snapshot that later changes to keysMap.keys cannot
                            // alter.
                            map = Collections.unmodifiableMap(new HashMap<>(keysMap.keys));
                        }

                        AtomicMarkableReference<KeysMap> keysRef = serializer.keysRef;
                        // The same KeysMap is kept but its mark is cleared while the serializer
                        // lock is held, so a second flush finds nothing to write until the mark is
                        // set again.
                        keysRef.set(keysRef.getReference(), false);
                    } else {
                        map = null;
                    }
                }

                // writeKeys runs after both locks are released, so the file write does not hold up
                // threads that synchronize on the serializer.
                if (map != null) {
                    SessionMetadata metadata = serializer.outer;
                    metadata.store.writeKeys(metadata.sessionId, map, serializer.isInternal);
                }

                return null;
            default:
                ConfigFileStorage storage = (ConfigFileStorage) נ;
                // The read runs under the storage lock, so it cannot interleave with other code
                // that synchronizes on the same ConfigFileStorage.
                synchronized (storage) {
                    FileInputStream inputStream = null;

                    try {
                        inputStream = storage.context.openFileInput(storage.fileName);
                        // available() sets the buffer size; for example, a 120-byte file gives a
                        // 120-byte buffer that one read call fills.
                        int available = inputStream.available();
                        byte[] buffer = new byte[available];
                        inputStream.read(buffer, 0, available);
                        String json = new String(buffer, "UTF-8");
                        return com.google.firebase.remoteconfig.internal.u5d1_2.א(new JSONObject(json));
                    } catch (JSONException | FileNotFoundException e) {
                        return null;
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                }
        }
    }
}
