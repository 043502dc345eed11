/*
 * Maps the "plugin_analytics" group, which all three analytics providers name, to its group class.
 * No other group is registered here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$plugin_analytics implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("plugin_analytics", ARouter$$Group$$plugin_analytics.class);
  }
}
