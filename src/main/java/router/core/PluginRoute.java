/*
 * Resolves a plugin by name and runs it. invoke searches the built-in registry table first and the
 * external one second. It copies the found definition's type, class name and singleton flag onto
 * this route, then creates the implementing class by reflection through its public no-argument
 * constructor. Singleton instances are stored in the router core's shared providers map under the
 * class name and reused by later routes. For plugin-type entries, the route's method name and
 * arguments reach the instance in a method call.
 */
package router.core;

import cn.thinkingdata.android.router.plugin.IPlugin;
import cn.thinkingdata.android.router.plugin.MethodCall;
import cn.thinkingdata.android.router.provider.IProvider;
import cn.thinkingdata.android.utils.TDLog;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public final class PluginRoute  extends PluginDefinition{
    public final String pluginName;
    /**
     * The caller sets this and fills arguments before invoke; only the plugin branch reads them.
     */
    public String methodName;
    public final HashMap arguments;

    public PluginRoute(final String pluginName) {
        this.arguments = new HashMap();
        this.pluginName = pluginName;
    }

    public final void invoke() {
        RouterHelper.getHelper();
        // Fails with RouterException unless the core was initialized, so invoke must follow
        // initialization.
        TRouterCore routerCore = TRouterCore.getInstance();

        PluginDefinition plugin = (PluginDefinition)PluginRegistry.builtinPlugins.get(this.pluginName);
        if (plugin == null) {
            plugin = (PluginDefinition)PluginRegistry.externalPlugins.get(this.pluginName);
        }

        if (plugin == null) {
            TDLog.e("ThinkingAnalytics.TRouter","not find plugin：" + this.pluginName);
            return;
        }

        this.type = plugin.type;
        this.className = plugin.className;
        this.singleton = plugin.singleton;
        switch(this.type) {
            case PROVIDER:
                try {
                    IProvider provider;
                    // A cached singleton is reused; otherwise a new instance is built, and it is
                    // cached only when the definition is a singleton.
                    if (this.singleton && routerCore.providers.get(this.className) != null) {
                        provider = (IProvider)routerCore.providers.get(this.className);
                    } else {
                        Class provider_class = Class.forName(this.className);
                         provider = (IProvider)provider_class.getConstructor().newInstance();
                        if (this.singleton) {
                            routerCore.providers.put(this.className, provider);
                        }
                    }

                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case PLUGIN:
                MethodCall call = new MethodCall();
                call.method= this.methodName;
                call.arguments= this.arguments;

                try {
                    IPlugin provider;
                    if (!this.singleton || routerCore.providers.get(this.className) == null
                            || (provider = (IPlugin) routerCore.providers.get(this.className)) == null) {
                        Class cls_provier = Class.forName(this.className);
                        Constructor constructor=cls_provier.getConstructor();
                        Object temobjct= constructor.newInstance();
                        provider = (IPlugin) temobjct;
                        if (this.singleton) {
                            routerCore.providers.put(this.className, provider);
                        }

                    }
                    provider.onMethodCall(call);

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }
}
