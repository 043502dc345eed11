/*
 * Declares an empty interface, with no methods, used as the plugin handle type.
 */
package app.plugin.register;

public interface PluginHandle {
}
