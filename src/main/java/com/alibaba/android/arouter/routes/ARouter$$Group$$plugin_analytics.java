/*
 * Registers the three analytics providers of the "plugin_analytics" group, each under a mixed-case
 * path key and built with no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import analytics.DataCollectionConfigServiceImpl;
import analytics.NewsDataServiceImpl;
import analytics.ReportServiceImpl;

public class ARouter$$Group$$plugin_analytics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/plugin_analytics/DataCollectionConfigServiceImpl", RouteMeta.build(RouteType.PROVIDER, DataCollectionConfigServiceImpl.class, "/plugin_analytics/datacollectionconfigserviceimpl", "plugin_analytics", null, -1, -2147483648));
    // This key names the interface, IReportService, but resolves to ReportServiceImpl, while the
    // other two keys in this group spell out the implementation class instead.
    atlas.put("/plugin_analytics/IReportService", RouteMeta.build(RouteType.PROVIDER, ReportServiceImpl.class, "/plugin_analytics/ireportservice", "plugin_analytics", null, -1, -2147483648));
    atlas.put("/plugin_analytics/NewsDataServiceImpl", RouteMeta.build(RouteType.PROVIDER, NewsDataServiceImpl.class, "/plugin_analytics/newsdataserviceimpl", "plugin_analytics", null, -1, -2147483648));
  }
}
