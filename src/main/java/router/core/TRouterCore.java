/*
 * Process-wide router core, created lazily, holding provider instances shared by class name;
 * getInstance refuses access until the initialized flag is set.
 */
package router.core;

import java.util.HashMap;

public final class TRouterCore{

    public final HashMap providers = new HashMap();

    public static volatile boolean initialized;

    public volatile static TRouterCore instance;
    public static TRouterCore getInstance()
    {
        if (!initialized)
            throw new RouterException("TRouterCore::Init::Invoke init(context) first!");

        // Double-checked locking on the volatile field yields one instance.
        if (instance == null){
            synchronized (TRouterCore.class){
                if(instance == null){
                    instance = new TRouterCore();
                }
            }
        }
        return instance;
    }
}
