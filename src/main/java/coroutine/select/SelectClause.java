/*
 * Describes a clause a select can wait on.
 */
package coroutine.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function3;

public interface SelectClause {

    /**
     * The registration function takes the clause object, the select instance and a parameter.
     */
    @NotNull Function3<Object, SelectInstance<?>, Object, Unit> getRegFunc();

    /**
     * The cancellation handler is optional, and null means there is none.
     */
    @Nullable Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation();

    @NotNull Function3<Object, Object, Object, Object> getProcessFunc();

    /**
     * The clause object identifies the clause.
     */
    @NotNull Object getClauseObject();
}
