/*
 * Registers the single route of the "server_group" group, mapping "/server_group/MainActivity" to
 * an ACTIVITY RouteMeta for MainActivity with no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.server.MainActivity;

import java.util.Map;

public class ARouter$$Group$$server_group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/server_group/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/server_group/mainactivity", "server_group", null, -1, -2147483648));
  }
}
