/*
 * Registers the common group's ten routes: six activities, two fragments and two providers. Each
 * key keeps the case of its class name, and its lowercased copy is stored as the path. The router
 * calls loadInto once the first path in this group is requested, then resolves lookups against the
 * filled map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.common.activity.GameLicyMomentActivity;
import com.talbetix.soulu.common.base.AdAwardDialogActivity;
import com.talbetix.soulu.common.base.BaseEmptyActivity;
import com.talbetix.soulu.common.base.TaskDialogActivity;
import com.talbetix.soulu.common.base.TransparentActivity;
import com.talbetix.soulu.common.emoji.EmojiFragment;
import com.talbetix.soulu.common.emoji.EmojiListFragment;
import com.talbetix.soulu.common.flutter.FwFlutterFragmentActivity;
import com.talbetix.soulu.common.report.DataReportServiceImpl;
import com.talbetix.soulu.common.service.JsUrlSafeCheckServiceImpl;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Writes into the caller's map and returns nothing, and repeating a key replaces the earlier
   * entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/AdAwardDialogActivity", RouteMeta.build(RouteType.ACTIVITY, AdAwardDialogActivity.class, "/common/adawarddialogactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/BaseEmptyActivity", RouteMeta.build(RouteType.ACTIVITY, BaseEmptyActivity.class, "/common/baseemptyactivity", "common", null, -1, Integer.MIN_VALUE));
    // The key /common/DataReportService drops the Impl suffix of its class, so callers must
    // navigate with the key as written here. The provider instance is cached after first use.
    atlas.put("/common/DataReportService", RouteMeta.build(RouteType.PROVIDER, DataReportServiceImpl.class, "/common/datareportservice", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/EmojiFragment", RouteMeta.build(RouteType.FRAGMENT, EmojiFragment.class, "/common/emojifragment", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/EmojiListFragment", RouteMeta.build(RouteType.FRAGMENT, EmojiListFragment.class, "/common/emojilistfragment", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/FwFlutterFragmentActivity", RouteMeta.build(RouteType.ACTIVITY, FwFlutterFragmentActivity.class, "/common/fwflutterfragmentactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/GameLicyMomentActivity", RouteMeta.build(RouteType.ACTIVITY, GameLicyMomentActivity.class, "/common/gamelicymomentactivity", "common", null, -1, Integer.MIN_VALUE));
    // Unlike the DataReportService entry, this provider's key keeps the Impl suffix of its class.
    atlas.put("/common/JsUrlSafeCheckServiceImpl", RouteMeta.build(RouteType.PROVIDER, JsUrlSafeCheckServiceImpl.class, "/common/jsurlsafecheckserviceimpl", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/TaskDialogActivity", RouteMeta.build(RouteType.ACTIVITY, TaskDialogActivity.class, "/common/taskdialogactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/TransparentActivity", RouteMeta.build(RouteType.ACTIVITY, TransparentActivity.class, "/common/transparentactivity", "common", null, -1, Integer.MIN_VALUE));
  }
}
