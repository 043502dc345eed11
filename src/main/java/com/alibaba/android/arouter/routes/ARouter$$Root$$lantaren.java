/*
 * Both keys go into ARouter's group index at init, and each group's route class loads only when
 * one of its paths is first used; keys match exactly, so case matters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "LantaRen" and "room_group" groups.
 */
public class ARouter$$Root$$lantaren implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("LantaRen", ARouter$$Group$$LantaRen.class);
    routes.put("room_group", ARouter$$Group$$room_group.class);
  }
}
