/*
 * Registers three analytics providers in group "plugin_analytics". Their keys are in an analytics
 * service package rather than the common package most other modules use. The implementation
 * classes come from the top-level analytics package imported below.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import analytics.DataCollectionConfigServiceImpl;
import analytics.NewsDataServiceImpl;
import analytics.ReportServiceImpl;

public class ARouter$$Providers$$plugin_analytics implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key DataCollectionCustomService maps to DataCollectionConfigServiceImpl, and lookups go
    // by the key name.
    providers.put("com.talbetix.analytics.service.DataCollectionCustomService", RouteMeta.build(RouteType.PROVIDER, DataCollectionConfigServiceImpl.class, "/plugin_analytics/DataCollectionConfigServiceImpl", "plugin_analytics", null, -1, -2147483648));
    // This path ends in IReportService, the interface name, while the other two paths end in their
    // Impl class names.
    providers.put("com.talbetix.analytics.service.IReportService", RouteMeta.build(RouteType.PROVIDER, ReportServiceImpl.class, "/plugin_analytics/IReportService", "plugin_analytics", null, -1, -2147483648));
    providers.put("com.talbetix.analytics.service.NewsDataService", RouteMeta.build(RouteType.PROVIDER, NewsDataServiceImpl.class, "/plugin_analytics/NewsDataServiceImpl", "plugin_analytics", null, -1, -2147483648));
  }
}
