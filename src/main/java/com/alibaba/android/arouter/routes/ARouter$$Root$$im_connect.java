/*
 * Maps "audiolive" and "im_connect" to their group classes, covering both group names used by this
 * module's two provider entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$im_connect implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("audiolive", ARouter$$Group$$audiolive.class);
    routes.put("im_connect", ARouter$$Group$$im_connect.class);
  }
}
