/*
 * Coroutine body that sends a request map to the user API's addToBlacklist call and subscribes to
 * the result with callbacks tied to the report-and-block fragment. create builds a fresh instance
 * that shares the captured map and fragment. invoke casts the scope and continuation and runs that
 * new instance at once. invokeSuspend does the work but never suspends: it sets up the Observable
 * subscription and returns Unit right away. The network outcome therefore arrives through the
 * subscriber callbacks, not as the coroutine's result.
 */
package app.dialog;

import app.network2.ApiProvider;
import app.network2.UserApi;
import app.trace.TraceLog;

import androidx.media3.exoplayer.source.ItemClickListener;

import com.talbetix.game.CallbackDispatcher;
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import io.reactivex.Observable;

@DebugMetadata(c = "com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment$onClickBlock$1$1", f = "ReportAndBlockDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ReportBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportAndBlockDialogFragment fragment;
    public final HashMap map;

    // Arity 2 matches Function2, which takes the scope and the continuation.
    public ReportBlockCoroutine(HashMap hashMap, ReportAndBlockDialogFragment reportAndBlockDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.map = hashMap;
        this.fragment = reportAndBlockDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        // The new instance receives the same map and fragment references that this one holds.
        ReportBlockCoroutine reportBlockCoroutine = new ReportBlockCoroutine(this.map, this.fragment, continuation);
        TraceLog.endTrace("create", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        return (Continuation<Unit>) (Continuation) reportBlockCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        // invokeSuspend runs on the instance create just built, with Unit as the resume value.
        ReportBlockCoroutine reportBlockCoroutine = (ReportBlockCoroutine) (Object) create(scope, continuation);
        Object invokeSuspend = reportBlockCoroutine.invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        UserApi userApi = ApiProvider.createService(UserApi.class);
        Observable addToBlacklist = userApi.addToBlacklist(this.map);
        Observable compose = addToBlacklist.compose(new android.support.v4.media.session.u5d4(11));
        ReportAndBlockDialogFragment reportAndBlockDialogFragment = this.fragment;
        // In RxJava's two-argument subscribe, the first consumer receives emitted items and
        // reaches the fragment. The second receives errors and holds no fragment reference.
        compose.subscribe(new androidx.fragment.app.CallbackConsumer(new app.ui.click.CallbackDispatcher(reportAndBlockDialogFragment, 6), 12), new ItemClickListener(new CallbackDispatcher(6), 10));
        // Unit is returned without waiting for the request; completion is seen only through the
        // consumers above.
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment$onClickBlock$1$1");
        return unit;
    }
}
