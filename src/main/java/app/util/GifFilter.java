/*
 * Image-picker filter that puts GIFs through their own rules and passes every other item to the
 * shared MatisseUtils rules. A GIF is checked only when gifAllowed is set. If gifDimensionCheck is
 * also set, the GIF is refused when the file is too large or its pixel area is too large.
 * Otherwise it is refused outright. A null result accepts the item, and an IncapableCause refuses
 * it with a localized message.
 */
package app.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.talbetix.soulu.R;
import com.tencent.mars.xlog.Log;
import com.zhihu.matisse.internal.entity.Item;


import app.config.ApolloConfig;
import app.trace.TraceLog;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.filter.Filter;

public final class GifFilter extends Filter {
    /**
     * The three flags pick the branch in filter: gifAllowed sends GIFs to the GIF rules,
     * gifDimensionCheck chooses size checks over outright refusal, and otherAllowed is passed to
     * MatisseUtils for all other items.
     */
    public final boolean gifAllowed;
    public final boolean gifDimensionCheck;
    public final boolean otherAllowed;

    public GifFilter(boolean gifAllowed, boolean gifDimensionCheck, boolean otherAllowed) {
        this.gifAllowed = gifAllowed;
        this.gifDimensionCheck = gifDimensionCheck;
        this.otherAllowed = otherAllowed;
    }

    @Override
    public final IncapableCause filter(Context context, Item item) {
        IncapableCause incapableCause;
        // Each return below first closes this trace, and the inner checkGifPhotoState trace is
        // also closed before any return, so begin/end pairs stay balanced.
        TraceLog.beginTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$4");
        String string;
        if (this.gifAllowed && item.isGif()) {
            if (this.gifDimensionCheck) {
                // 3145728 bytes is 3 × 1024 × 1024. A 3 MiB file passes this check, and one byte
                // more is refused before any decoding.
                if (item.size > 3145728L) {
                    string = context.getString(R.string.gif_too_big);
                    incapableCause = new IncapableCause(string);
                    TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$4");
                    return incapableCause;
                }
                String path = item.פ;
                TraceLog.beginTrace("checkGifPhotoState", "com/talbetix/soulu/common/utils/MatisseUtils");
                // The config value is a side length with a default of 480. The area test below
                // compares against its square, 480 × 480 = 230400 pixels.
                long maxResolution = ApolloConfig.getLong("upload_gif_resolution_max_limit", 480L);
                // Reads only the image bounds, without decoding the pixels
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                Log.i("ImageInfo", "upload_image_resolution_limit: " + maxResolution);
                Log.i("ImageInfo", "Image Width: " + options.outWidth);
                Log.i("ImageInfo", "Image Height: " + options.outHeight);
                // The width is widened to long before multiplying, so large dimensions do not
                // overflow int. With the default limit, a 600 × 400 GIF (240000 pixels) is refused
                // and a 480 × 480 GIF passes.
                boolean isGifImageTooBig = (long) options.outWidth * options.outHeight > maxResolution * maxResolution;
                TraceLog.endTrace("checkGifPhotoState", "com/talbetix/soulu/common/utils/MatisseUtils");
                if (isGifImageTooBig) {
                    string = context.getString(R.string.gif_too_big);
                    incapableCause = new IncapableCause(string);
                    TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$4");
                    return incapableCause;
                }
                TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$4");
                // A GIF that passes both size checks gets null, which accepts it.
                return null;
            }
            // This is reached when GIFs are allowed but gifDimensionCheck is false. The GIF is
            // then refused with the cannot-GIF message.
            string = context.getString(R.string.cannot_gif_hint);
            incapableCause = new IncapableCause(string);
            TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$4");
            return incapableCause;
        }
        // Non-GIF items, and GIFs when gifAllowed is false, fall through to the shared rules.
        IncapableCause incapableCause2 = MatisseUtils.getIncapableCause(context, item, this.otherAllowed);
        TraceLog.endTrace("filter", "com/talbetix/soulu/common/utils/MatisseUtils$4");
        return incapableCause2;
    }
}
