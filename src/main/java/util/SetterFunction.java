/*
 * Function-like accessor whose calls return Unit, serving as the base of a property setter.
 */
package util;

import kotlin.Unit;

public interface SetterFunction<V> extends Function3<Unit> {
}
