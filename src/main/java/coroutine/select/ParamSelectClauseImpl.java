package coroutine.select;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import dispatch.CoroutineDispatchers;
import function.FunctionN;

/**
 * Stores only the registration and processing functions. The SelectClause getters are left to
 * subclasses.
 */
public abstract class ParamSelectClauseImpl<P, Q> implements ParamSelectClause<P, Q> {

    @NotNull
    public final FunctionN<Object, SelectInstance<?>, Object, Unit> regFunc;

    @NotNull
    public final FunctionN<Object, Object, Object, Object> processFunc;

    public ParamSelectClauseImpl(CoroutineDispatchers clauseObject,
                                 FunctionN<Object, SelectInstance<?>, Object, Unit> regFunc,
                                 FunctionN<Object, Object, Object, Object> processFunc) {
        this.regFunc = regFunc;
        this.processFunc = processFunc;
    }
}
