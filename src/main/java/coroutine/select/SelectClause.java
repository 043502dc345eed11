package coroutine.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import function.FunctionN;

/**
 * A select clause as four parts: registration, optional cancellation hook, result processing, and
 * the object it selects on.
 */
public interface SelectClause {

    @NotNull FunctionN<Object, SelectInstance<?>, Object, Unit> getRegFunc();

    @Nullable FunctionN<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation();

    @NotNull FunctionN<Object, Object, Object, Object> getProcessFunc();

    @NotNull Object getClauseObject();
}
