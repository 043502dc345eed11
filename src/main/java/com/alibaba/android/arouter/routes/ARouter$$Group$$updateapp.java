/*
 * Registers the single PROVIDER route of the "updateapp" group, mapping
 * "/updateapp/AppUpdateService" to AppUpdateServiceImpl with no parameter map, priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.func.updateapp.AppUpdateServiceImpl;

import java.util.Map;

public class ARouter$$Group$$updateapp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/updateapp/AppUpdateService", RouteMeta.build(RouteType.PROVIDER, AppUpdateServiceImpl.class, "/updateapp/appupdateservice", "updateapp", null, -1, -2147483648));
  }
}
