/*
 * Maps three group names to classes. One is "game_func", the group named by the game providers'
 * dialog and preload entries, and another is a group called "group".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$game implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("game", ARouter$$Group$$game.class);
    routes.put("game_func", ARouter$$Group$$game_func.class);
    routes.put("group", ARouter$$Group$$group.class);
  }
}
