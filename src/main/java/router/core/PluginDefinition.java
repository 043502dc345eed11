/*
 * Describes a registered plugin: its kind, implementing class name, and whether one instance is
 * shared.
 */
package router.core;

public class PluginDefinition {

    public  PluginType type;

    public  String className;

    public  boolean singleton;

    public PluginDefinition() {
    }

    public PluginDefinition(int i) {
    }
}
