// Stand-in for the ThinkingData SDK router's MethodCall (cn.thinkingdata.android.router.plugin.MethodCall):
// a method name and its arguments, handed to a plugin.
package cn.thinkingdata.android.router.plugin;

import java.util.Map;

public class MethodCall {
    public String method;
    public Map<String, Object> arguments;

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
