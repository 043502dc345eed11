/*
 * Joins PluginBridge and BusEventHandler into one type and adds no methods.
 */
package app.bus;

public interface PluginEventListener extends PluginBridge, BusEventHandler {
}
