package app.matisse.filter;

import android.content.Context;

import com.talbetix.soulu.R;
import com.zhihu.matisse.internal.entity.Item;

public final class VideoSizeLimitChecker extends uc.u5d0_2 {
    @Override
    public final vc.u5d0_2 א(Context context, Item item) {
        // Items whose size field is 600000 or more are rejected with the too-large message; null
        // means accepted.
        if (item.ף >= 600 * 1000) {
            return new vc.u5d0_2(context.getString(R.string.post_video_too_lage));
        }
        return null;
    }
}
