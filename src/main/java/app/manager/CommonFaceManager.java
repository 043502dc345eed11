package app.manager;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.trace.TraceLog;

public final class CommonFaceManager {

    public static final LruCache<String, Bitmap> drawableCache = new LruCache<>(1024);

    public static LruCache<String, Bitmap> getDrawableCache() {
        TraceLog.beginTrace("getDrawableCache", "com/talbetix/soulu/common/manager/CommonFaceManager");
        TraceLog.endTrace("getDrawableCache", "com/talbetix/soulu/common/manager/CommonFaceManager");
        return drawableCache;
    }

    /** The same cache as {@link #getDrawableCache()}. */
    public static LruCache<String, Bitmap> getCache() {
        return drawableCache;
    }

    public static Bitmap getEmoji(String str) {
        TraceLog.beginTrace("getEmoji", "com/talbetix/soulu/common/manager/CommonFaceManager");
        Bitmap bitmap = drawableCache.get(str);
        TraceLog.endTrace("getEmoji", "com/talbetix/soulu/common/manager/CommonFaceManager");
        return bitmap;
    }
}
