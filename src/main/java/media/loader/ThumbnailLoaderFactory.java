/*
 * Abstract hook that builds an IncapableCause for a media item, given a Context.
 */
package media.loader;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import conversation2.IncapableCause;

public abstract class ThumbnailLoaderFactory {

    public abstract IncapableCause createLoader(Context context, Item item);
}
