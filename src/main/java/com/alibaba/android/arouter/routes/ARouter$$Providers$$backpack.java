/*
 * Provider group for "backpack" that registers no services.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Providers$$backpack implements IProviderGroup {

    /**
     * Leaves the map unchanged, so nothing is found under this group.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
    }
}
