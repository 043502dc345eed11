/*
 * Registers two common-module services under their interface names so either can be obtained from
 * the router by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.common.report.DataReportServiceImpl;
import com.talbetix.soulu.common.service.JsUrlSafeCheckServiceImpl;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Providers$$common implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // A lookup by the DataReportService interface name yields DataReportServiceImpl. Here the
        // path ends in the interface name, not the class name.
        providers.put("com.talbetix.framework.report.DataReportService", RouteMeta.build(RouteType.PROVIDER, DataReportServiceImpl.class, "/common/DataReportService", "common", null, -1, Integer.MIN_VALUE));
        // The key's package differs from the implementation's package, so only the exact interface
        // name string resolves to JsUrlSafeCheckServiceImpl.
        providers.put("com.talbetix.jsbridge.service.JsUrlSafeCheckService", RouteMeta.build(RouteType.PROVIDER, JsUrlSafeCheckServiceImpl.class, "/common/JsUrlSafeCheckServiceImpl", "common", null, -1, Integer.MIN_VALUE));
    }
}
