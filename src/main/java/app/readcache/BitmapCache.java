/*
 * LRU cache of a fixed maxSize whose removal callback only casts the key to String before passing
 * the event on to LruCache unchanged.
 */
package app.readcache;

import android.util.LruCache;

public final class BitmapCache extends LruCache {
    @Override // android.util.LruCache
    public final void entryRemoved(boolean evicted, Object keyObject, Object oldValue, Object newValue) {
        String key = (String) keyObject;
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
