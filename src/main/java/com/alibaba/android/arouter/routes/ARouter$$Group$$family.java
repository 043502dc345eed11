/*
 * Registers the family group's single fragment route, /family/FamilySearchFragment, which the
 * router resolves to a new FamilySearchFragment instance on each navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.func.family.search.FamilySearchFragment;

import java.util.Map;

public class ARouter$$Group$$family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/family/FamilySearchFragment", RouteMeta.build(RouteType.FRAGMENT, FamilySearchFragment.class, "/family/familysearchfragment", "family", null, -1, Integer.MIN_VALUE));
  }
}
