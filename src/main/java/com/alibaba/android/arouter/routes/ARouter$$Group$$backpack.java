/*
 * Registers the backpack group's three fragment routes into the router's route map. On each
 * navigation the router builds a new instance of the named fragment class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.func.backpack.BackpackFragment;
import com.talbetix.func.backpack.list.BackpackExpiredFragment;
import com.talbetix.func.backpack.list.BackpackListFragment;

import java.util.Map;

public class ARouter$$Group$$backpack implements IRouteGroup {
  /**
   * All three entries share the null params, -1 priority and Integer.MIN_VALUE extra defaults, and
   * each stored path is its key in lowercase.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/backpack/BackpackExpiredFragment", RouteMeta.build(RouteType.FRAGMENT, BackpackExpiredFragment.class, "/backpack/backpackexpiredfragment", "backpack", null, -1, Integer.MIN_VALUE));
    atlas.put("/backpack/BackpackFragment", RouteMeta.build(RouteType.FRAGMENT, BackpackFragment.class, "/backpack/backpackfragment", "backpack", null, -1, Integer.MIN_VALUE));
    atlas.put("/backpack/BackpackListFragment", RouteMeta.build(RouteType.FRAGMENT, BackpackListFragment.class, "/backpack/backpacklistfragment", "backpack", null, -1, Integer.MIN_VALUE));
  }
}
