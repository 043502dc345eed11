/*
 * Both keys go into ARouter's group index at init; each one's route class loads its routes only
 * when a path in that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "user" and "user_func" groups.
 */
public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("user_func", ARouter$$Group$$user_func.class);
  }
}
