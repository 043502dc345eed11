// Stand-in for the ThinkingData SDK router's IProvider (cn.thinkingdata.android.router.provider.IProvider):
// marks a service class the router creates by name.
package cn.thinkingdata.android.router.provider;

public interface IProvider {
}
