/*
 * Registers one fragment route in the func group, /func/TaskGuildFragment. Its class sits in a
 * common fragment package, so the group comes from the key rather than from the class's package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.common.fragment.TaskGuildFragment;

import java.util.Map;

public class ARouter$$Group$$func implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/func/TaskGuildFragment", RouteMeta.build(RouteType.FRAGMENT, TaskGuildFragment.class, "/func/taskguildfragment", "func", null, -1, Integer.MIN_VALUE));
  }
}
