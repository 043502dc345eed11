/*
 * Maps the emoji preload service interface name to the app module's implementation for lookup by
 * type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.app.service.ZipEmojiPreLoadServiceImpl;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Providers$$app implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key is the interface's full name and the target is ZipEmojiPreLoadServiceImpl. The
        // path keeps its capitals, unlike the lowercased paths in the route groups.
        providers.put("com.talbetix.soulu.common.service.ZipEmojiPreLoadService", RouteMeta.build(RouteType.PROVIDER, ZipEmojiPreLoadServiceImpl.class, "/app/ZipEmojiPreLoadServiceImpl", "app", null, -1, Integer.MIN_VALUE));
    }
}
