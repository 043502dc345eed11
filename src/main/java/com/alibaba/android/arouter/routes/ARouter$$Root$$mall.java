/*
 * Maps only "mall_func", the group both mall providers use, to its group class, and adds no plain
 * "mall" key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mall implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mall_func", ARouter$$Group$$mall_func.class);
  }
}
