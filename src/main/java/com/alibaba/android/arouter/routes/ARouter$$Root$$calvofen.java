/*
 * Stores class literals for three groups without creating them. The keys are the group names that
 * route paths begin with, so each name must match its paths' first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "gift", "tt_gift_func" and "calvofen" groups.
 */
public class ARouter$$Root$$calvofen implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("gift", ARouter$$Group$$gift.class);
    routes.put("tt_gift_func", ARouter$$Group$$tt_gift_func.class);
    routes.put("calvofen", ARouter$$Group$$calvofen.class);
  }
}
