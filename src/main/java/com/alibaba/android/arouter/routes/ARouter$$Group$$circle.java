/*
 * Registers the circle group's five routes: three fragments that the router instantiates and
 * returns, and two activities that it starts by intent. Keys keep the case of the class names, and
 * the stored paths are the lowercased keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity;
import com.talbetix.caipiao.circle.ui.activities.WritePostActivity;
import com.talbetix.caipiao.circle.ui.fragments.CircleTabFragment;
import com.talbetix.caipiao.circle.ui.fragments.PostListFragment;
import com.talbetix.caipiao.circle.ui.fragments.UserPostListFragment;

import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  /**
   * The router calls this with its shared route map, and entries are added in place with nothing
   * returned.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/circle/CircleTabFragment", RouteMeta.build(RouteType.FRAGMENT, CircleTabFragment.class, "/circle/circletabfragment", "circle", null, -1, Integer.MIN_VALUE));
    // PostDetailActivity and WritePostActivity are started by the router, so both must be declared
    // as activities in the manifest.
    atlas.put("/circle/PostDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/circle/postdetailactivity", "circle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circle/PostListFragment", RouteMeta.build(RouteType.FRAGMENT, PostListFragment.class, "/circle/postlistfragment", "circle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circle/UserPostListFragment", RouteMeta.build(RouteType.FRAGMENT, UserPostListFragment.class, "/circle/userpostlistfragment", "circle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circle/WritePostActivity", RouteMeta.build(RouteType.ACTIVITY, WritePostActivity.class, "/circle/writepostactivity", "circle", null, -1, Integer.MIN_VALUE));
  }
}
