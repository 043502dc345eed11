/*
 * Picker filter that applies the shared MatisseUtils rules with their boolean argument fixed to
 * true. It returns their verdict unchanged, where null accepts the item.
 */
package app.util;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import app.trace.TraceLog;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.filter.Filter;

public final class PhotoFilterFirst extends Filter {
    @Override
    public final IncapableCause filter(Context context, Item item) {
        TraceLog.beginTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$1");
        // The verdict is passed on unchanged, and only the trace label sets this filter apart from
        // PhotoFilterSecond.
        IncapableCause incapableCause = MatisseUtils.getIncapableCause(context, item, true);
        TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$1");
        return incapableCause;
    }
}
