/*
 * Single-method callback that takes a BusEvent and returns a boolean result.
 */
package app.bus;

public interface BusEventHandler {
    boolean handle(BusEvent event);
}
