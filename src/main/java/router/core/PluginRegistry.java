/*
 * Static tables of plugin definitions keyed by plugin name, built-in and external.
 */
package router.core;

import java.util.HashMap;

public final class PluginRegistry {
    public static final HashMap builtinPlugins = new HashMap();
    public static HashMap externalPlugins;
}
