/*
 * Base for parameterised select clauses that keeps the registration and processing functions.
 */
package coroutine.select;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import dispatch.CoroutineDispatchers;
import kotlin.jvm.functions.Function3;

public abstract class ParamSelectClauseImpl<P, Q> implements ParamSelectClause<P, Q> {

    @NotNull
    public final Function3<Object, SelectInstance<?>, Object, Unit> regFunc;

    @NotNull
    public final Function3<Object, Object, Object, Object> processFunc;

    /**
     * Only regFunc and processFunc are stored. Because the class is abstract and defines no
     * SelectClause methods, subclasses must implement all four getters.
     */
    public ParamSelectClauseImpl(CoroutineDispatchers clauseObject,
                                 Function3<Object, SelectInstance<?>, Object, Unit> regFunc,
                                 Function3<Object, Object, Object, Object> processFunc) {
        this.regFunc = regFunc;
        this.processFunc = processFunc;
    }
}
