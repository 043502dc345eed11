/*
 * Declares one registration callback taking a context, a string tag and a plugin handle.
 */
package app.plugin.register;

import android.content.Context;

public interface PluginFactory {

    /**
     *  plugin 注册
     */
    void onRegister(Context context, String tag, PluginHandle pluginHandle);
}
