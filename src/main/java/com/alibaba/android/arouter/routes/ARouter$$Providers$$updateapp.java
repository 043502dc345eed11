/*
 * Registers the in-app update provider in group "updateapp", keyed by an interface name in the
 * common api package rather than the service package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.func.updateapp.AppUpdateServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$updateapp implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path ends in AppUpdateService, while the implementation is AppUpdateServiceImpl.
    providers.put("com.talbetix.soulu.common.api.InAppUpdateService", RouteMeta.build(RouteType.PROVIDER, AppUpdateServiceImpl.class, "/updateapp/AppUpdateService", "updateapp", null, -1, -2147483648));
  }
}
