/*
 * Registers the "room_group" routes: MusicListActivity as an activity and MusicPlayerFragment as a
 * fragment, both under mixed-case keys whose lower-cased copies fill the RouteMeta path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.func.lantaren.ui.room.MusicListActivity;
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment;

import java.util.Map;

public class ARouter$$Group$$room_group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/room_group/MusicListActivity", RouteMeta.build(RouteType.ACTIVITY, MusicListActivity.class, "/room_group/musiclistactivity", "room_group", null, -1, -2147483648));
    // Both entries share one group, so the first lookup of either path loads the two of them
    // together.
    atlas.put("/room_group/MusicPlayerFragment", RouteMeta.build(RouteType.FRAGMENT, MusicPlayerFragment.class, "/room_group/musicplayerfragment", "room_group", null, -1, -2147483648));
  }
}
