/*
 * Registers a single provider route, /admob/RewardedAdServiceImpl, whose RewardedAdServiceImpl
 * instance the router creates once and caches when first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.admob.RewardedAdServiceImpl;

import java.util.Map;

public class ARouter$$Group$$admob implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/admob/RewardedAdServiceImpl", RouteMeta.build(RouteType.PROVIDER, RewardedAdServiceImpl.class, "/admob/rewardedadserviceimpl", "admob", null, -1, Integer.MIN_VALUE));
  }
}
