/*
 * Picker filter that behaves exactly like PhotoFilterFirst: it calls the shared MatisseUtils rules
 * with true and returns their verdict, where null accepts the item.
 */
package app.util;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import app.trace.TraceLog;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.filter.Filter;

public final class PhotoFilterSecond extends Filter {
    @Override
    public final IncapableCause filter(Context context, Item item) {
        TraceLog.beginTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$2");
        // Nothing is added to or taken from the shared verdict.
        IncapableCause incapableCause = MatisseUtils.getIncapableCause(context, item, true);
        TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$2");
        return incapableCause;
    }
}
