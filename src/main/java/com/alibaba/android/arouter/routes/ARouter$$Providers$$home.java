/*
 * Registers one provider, mapping the AppRouteService interface name to TaskHelper in group
 * "home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.home.dailytask.TaskHelper;

import java.util.Map;

public class ARouter$$Providers$$home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key and the value are fixed, so calling loadInto again with the same map puts back the
    // same entry.
    providers.put("com.talbetix.soulu.common.service.AppRouteService", RouteMeta.build(RouteType.PROVIDER, TaskHelper.class, "/home/AppRouterService", "home", null, -1, -2147483648));
  }
}
