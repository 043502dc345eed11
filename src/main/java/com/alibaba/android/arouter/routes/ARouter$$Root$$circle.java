/*
 * At init, ARouter's route index gets the key "circle" mapped to its group class, whose routes
 * load on first navigation into that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "circle" group.
 */
public class ARouter$$Root$$circle implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("circle", ARouter$$Group$$circle.class);
  }
}
