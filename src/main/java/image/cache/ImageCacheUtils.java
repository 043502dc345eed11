/*
 * Collects image URIs under a single tag in a lazily created static map, and tests paths for a GIF
 * extension.
 */
package image.cache;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageCacheUtils {
    public static HashMap tagMap;

    public static void addTag(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (tagMap == null) {
            tagMap = new HashMap();
        }
        ArrayList arrayList;
        if (tagMap.containsKey("post_list_picasso_cache_tag")) {
            arrayList = (ArrayList) tagMap.get("post_list_picasso_cache_tag");
        } else {
            arrayList = new ArrayList();
            tagMap.put("post_list_picasso_cache_tag", arrayList);
        }
        // Every URI lands in the same list, and duplicates are kept, so adding one URI twice
        // stores it twice.
        arrayList.add(Uri.parse(uri).toString());
    }

    public static boolean isGif(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Case-insensitive substring test, so "A.GIF?x=1" and "b.gifv" both count.
        if (path.toLowerCase().contains(".gif")) {
            return true;
        }
        return false;
    }
}
