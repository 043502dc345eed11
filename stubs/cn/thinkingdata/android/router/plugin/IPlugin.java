// Stand-in for the ThinkingData SDK router's IPlugin (cn.thinkingdata.android.router.plugin.IPlugin).
package cn.thinkingdata.android.router.plugin;

public interface IPlugin {
    void onMethodCall(MethodCall call);
}
