/*
 * Registers the game module's route interceptor under a numeric key in the router's interceptor
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.talbetix.game.GameRouterInterceptor;

import java.util.Map;

// 该类由ARouter生成，是路由拦截器
public class ARouter$$Interceptors$$game implements IInterceptorGroup {

    /**
     * Uses priority key 1, distinct from the app group's 2, so both interceptors can sit in one
     * shared map.
     */
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptor) {
        interceptor.put(1, GameRouterInterceptor.class); // 将GameRouterInterceptor拦截器装载路由表
    }
}
