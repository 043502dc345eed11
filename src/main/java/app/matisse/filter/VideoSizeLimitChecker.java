/*
 * Matisse filter that rejects an item whose ף value is 600000 or more, returning a localized
 * cause. Returning null accepts the item.
 */
package app.matisse.filter;

import android.content.Context;

import com.talbetix.soulu.R;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public final class VideoSizeLimitChecker extends Filter {
    @Override
    public final IncapableCause filter(Context context, Item item) {
        // The bound is inclusive, so exactly 600000 is rejected.
        if (item.ף >= 600 * 1000) {
            return new IncapableCause(context.getString(R.string.post_video_too_lage));
        }
        return null;
    }
}
