/*
 * Coroutine body that asks the shared RoomFilter to load report times for each RoomInfo in rooms,
 * in list order, with no suspension point. invoke builds a fresh instance through create and runs
 * it at once with Unit, so the work happens on whatever dispatcher launched it.
 */
package app.lantaren.report;

import com.talbetix.func.lantaren.data.RoomInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.func.lantaren.ui.roomlist.ExploreViewModel$getReportTime$2", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class ExploreReportTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<RoomInfo> rooms;

    public ExploreReportTimeJob(List<RoomInfo> rooms, Continuation<? super ExploreReportTimeJob> continuation) {
        super(2, (Continuation) continuation);
        this.rooms = rooms;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ExploreReportTimeJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only rooms carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new ExploreReportTimeJob(this.rooms, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        List<RoomInfo> list = this.rooms;
        // A null list ends the coroutine with null rather than Unit, and no room is touched.
        if (list == null) {
            return null;
        }
        Iterator<RoomInfo> it = list.iterator();
        while (it.hasNext()) {
            RoomFilter.getInstance().loadReportTime(it.next());
        }
        return Unit.INSTANCE;
    }
}
