/*
 * Maps "gonghui" and "guild_func" to their group classes, although the gonghui provider group
 * registers nothing, because routes and providers are registered separately.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$gonghui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("gonghui", ARouter$$Group$$gonghui.class);
    routes.put("guild_func", ARouter$$Group$$guild_func.class);
  }
}
