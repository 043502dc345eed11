/*
 * Declares a select clause type with two type parameters and no members of its own.
 */
package coroutine.select;

public interface ParamSelectClause<P, Q> extends SelectClause {
}
