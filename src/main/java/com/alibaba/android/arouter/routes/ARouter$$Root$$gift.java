package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers only "gift_func"; the "gift" group comes from the calvofen root.
 */
public class ARouter$$Root$$gift implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("gift_func", ARouter$$Group$$gift_func.class);
  }
}
