/*
 * Immutable SelectClause that stores its clause object, registration function, processing function
 * and optional cancellation handler, returning each unchanged from its getter. All four values are
 * fixed at construction.
 */
package coroutine.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.CancellationHandler;
import dispatch.CoroutineDispatchers;
import kotlin.jvm.functions.Function3;

public final class SelectClauseImpl<Q> implements SelectClause {

    @NotNull
    public final CoroutineDispatchers clauseObject;

    @NotNull
    public final Function3<Object, SelectInstance<?>, Object, Unit> regFunc;

    @Nullable
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;

    @NotNull
    public final Function3<Object, Object, Object, Object> processFunc;

    /**
     * The constructor takes the cancellation handler as a CancellationHandler, but the class
     * stores and returns it as a Function3.
     */
    public SelectClauseImpl(@NotNull CoroutineDispatchers clauseObject,
                            @NotNull Function3<Object, SelectInstance<?>, Object, Unit> regFunc,
                            @NotNull Function3<Object, Object, Object, Object> processFunc,
                            @Nullable CancellationHandler onCancellation) {
        this.clauseObject = clauseObject;
        this.regFunc = regFunc;
        this.processFunc = processFunc;
        // The cast is checked at runtime. Null passes, and a handler that does not implement
        // Function3 throws ClassCastException here rather than at first use.
        this.onCancellation = (Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onCancellation;
    }

    @Override
    @NotNull
    public final Function3<Object, SelectInstance<?>, Object, Unit> getRegFunc() {
        return this.regFunc;
    }

    @Override
    @Nullable
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation() {
        return this.onCancellation;
    }

    @Override
    @NotNull
    public final Function3<Object, Object, Object, Object> getProcessFunc() {
        return this.processFunc;
    }

    @Override
    @NotNull
    public final Object getClauseObject() {
        // The dispatcher object is returned as a plain Object, which is enough for callers to
        // identify the clause.
        return this.clauseObject;
    }
}
