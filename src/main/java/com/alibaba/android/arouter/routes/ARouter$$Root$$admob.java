/*
 * Maps the group name "admob" to the class that holds its routes. Only the class object is stored,
 * so nothing in that group is created here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$admob implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("admob", ARouter$$Group$$admob.class);
  }
}
