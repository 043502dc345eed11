/*
 * Registers the app module's route interceptor under a numeric key in the router's interceptor
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.talbetix.soulu.app.MainRouterInterceptor;

import java.util.Map;

// 该类由ARouter生成，是路由拦截器
public class ARouter$$Interceptors$$app implements IInterceptorGroup {

    /**
     * The Integer key is the interceptor's priority. The game group uses 1 and this one uses 2, so
     * the two keys do not collide.
     */
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptor) {
        interceptor.put(2, MainRouterInterceptor.class); // 将MainRouterInterceptor拦截器装载路由表
    }
}
