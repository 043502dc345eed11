/*
 * Callback that, unless the owning SmallGiftEffectQueue has been released, posts message what 3 to
 * that queue's handler with a copy of the captured gift. It then returns Unit.
 */
package app.gift.drop;

import android.os.Handler;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmallGiftSeatCompletionLambda implements Function0 {
    public final SmallGiftEffectQueue queue;
    public final CalvoFenEvent gift;

    public SmallGiftSeatCompletionLambda(SmallGiftEffectQueue smallGiftEffectQueue, CalvoFenEvent calvoFenEvent) {
        this.queue = smallGiftEffectQueue;
        this.gift = calvoFenEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SmallGiftEffectQueue queue = this.queue;
        CalvoFenEvent gift = this.gift;
        TraceLog.beginTrace("waitFlyToSeatCompletion$lambda$7", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
        // Once released is true, invoking this posts nothing.
        if (!queue.released) {
            Handler handler = queue.handler;
            // The message carries a new event built by CalvoFenEvent.copy from the captured gift,
            // not the captured instance itself.
            handler.sendMessage(handler.obtainMessage(3, CalvoFenEvent.copy(gift, null, 0, 0L, -1)));
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("waitFlyToSeatCompletion$lambda$7", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
        return unit;
    }
}
