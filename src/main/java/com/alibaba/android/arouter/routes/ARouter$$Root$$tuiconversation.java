/*
 * At init, ARouter's group index maps the key "tuiKit" to its route class, which loads its routes
 * on first use of that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "tuiKit" group.
 */
public class ARouter$$Root$$tuiconversation implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("tuiKit", ARouter$$Group$$tuiKit.class);
  }
}
