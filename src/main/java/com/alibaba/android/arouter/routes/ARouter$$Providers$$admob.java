/*
 * Maps a service interface name to its implementation so the router can supply the service by
 * type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.admob.RewardedAdServiceImpl;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Providers$$admob implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key is the fully qualified interface name, and a lookup must match it exactly. The
        // value is a PROVIDER route pointing at RewardedAdServiceImpl.
        providers.put("com.talbetix.soulu.common.api.RewardedAsService", RouteMeta.build(RouteType.PROVIDER, RewardedAdServiceImpl.class, "/admob/RewardedAdServiceImpl", "admob", null, -1, Integer.MIN_VALUE));
    }
}
