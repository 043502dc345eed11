/*
 * Registers the one fragment route of the "tuiKit" group for TUIConversationFragment; the key
 * keeps "/tuiKit/", but both the stored path and the group argument are lower-cased to "tuikit".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import java.util.Map;

public class ARouter$$Group$$tuiKit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tuiKit/TUIConversationFragment", RouteMeta.build(RouteType.FRAGMENT, TUIConversationFragment.class, "/tuikit/tuiconversationfragment", "tuikit", null, -1, -2147483648));
  }
}
