/*
 * Picker filter that applies the shared MatisseUtils rules with a boolean chosen at construction.
 * It returns their verdict, where null accepts the item.
 */
package app.util;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import app.trace.TraceLog;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.filter.Filter;

public final class PhotoFilterWithFlag extends Filter {
    /**
     * Passed unchanged as the third argument of getIncapableCause. With true, this filter matches
     * PhotoFilterFirst and PhotoFilterSecond.
     */
    public final boolean allowGif;

    public PhotoFilterWithFlag(boolean allowGif) {
        this.allowGif = allowGif;
    }

    @Override
    public final IncapableCause filter(Context context, Item item) {
        TraceLog.beginTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$3");
        IncapableCause incapableCause = MatisseUtils.getIncapableCause(context, item, this.allowGif);
        TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$3");
        return incapableCause;
    }
}
