/*
 * Registers the two routes of the "message" group: LittleNoteActivity as an activity and
 * MessageFragment as a fragment, both with no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.message.LittleNoteActivity;
import com.talbetix.soulu.message.fragment.MessageFragment;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/LittleNoteActivity", RouteMeta.build(RouteType.ACTIVITY, LittleNoteActivity.class, "/message/littlenoteactivity", "message", null, -1, -2147483648));
    // A FRAGMENT route yields a fragment instance for the caller to attach; navigating to it
    // starts nothing on its own.
    atlas.put("/message/MessageFragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/messagefragment", "message", null, -1, -2147483648));
  }
}
