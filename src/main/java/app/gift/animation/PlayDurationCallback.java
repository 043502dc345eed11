/*
 * Turns an SVGA animation's length into milliseconds and passes it, as a Long, to the wrapped
 * function. A null entity gives 0. Mode 0 takes the first branch and any other mode the second.
 * Both branches compute the same value and differ only in their trace labels.
 */
package app.gift.animation;

import com.opensource.svgaplayer.SVGAVideoEntity;
import app.trace.TraceLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayDurationCallback implements Function1 {
    /**
     * Selects the switch branch; only 0 is matched explicitly.
     */
    public final int mode;
    public final Function1 function;

    public PlayDurationCallback(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i = this.mode;
        SVGAVideoEntity svgaVideoItem = (SVGAVideoEntity) obj;
        switch (i) {
            case 0:
                TraceLog.beginTrace("videoGiftQueue_delegate$lambda$26$lambda$25$lambda$24$lambda$23", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
                if (svgaVideoItem == null) {
                    // A missing entity still yields a call, with 0 ms, so the wrapped function is
                    // called on every path.
                    this.function.invoke(0L);
                } else {
                    // frames are scaled to milliseconds before the divide by fps, so 75 frames
                    // at 30 fps gives 2500 ms. With fps 0, this line throws.
                    this.function.invoke(Long.valueOf(((long) svgaVideoItem.getFrames() * 1000) / svgaVideoItem.getFps()));
                }
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("videoGiftQueue_delegate$lambda$26$lambda$25$lambda$24$lambda$23", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
                return unit;
            default:
                TraceLog.beginTrace("videoGiftQueue_delegate$lambda$24$lambda$16$lambda$15$lambda$14", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment");
                if (svgaVideoItem == null) {
                    this.function.invoke(0L);
                } else {
                    // The cast to long comes before the multiply, so frames times 1000 cannot
                    // overflow an int. The long division then drops the remainder: 100 frames at
                    // 24 fps gives 100000 / 24 = 4166 ms.
                    this.function.invoke(Long.valueOf(((long) svgaVideoItem.getFrames() * 1000) / svgaVideoItem.getFps()));
                }
                Unit unit2 = Unit.INSTANCE;
                TraceLog.endTrace("videoGiftQueue_delegate$lambda$24$lambda$16$lambda$15$lambda$14", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment");
                return unit2;
        }
    }
}
