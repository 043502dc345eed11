/*
 * Declares no methods and only marks implementing types.
 */
package common.error;

public interface ExceptionMarker {
}
