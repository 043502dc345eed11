/*
 * Registers the app group's eight routes into the router's route map when the group is first
 * needed: four fragments, three activities and one provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.soulu.app.act.DebugActivity;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.soulu.app.debug.BeautyTestFragment;
import com.talbetix.soulu.app.debug.DebugGroupFragment;
import com.talbetix.soulu.app.fragment.SouluTotalRankFragment;
import com.talbetix.soulu.app.fragment.TotalRankFragment;
import com.talbetix.soulu.app.service.ZipEmojiPreLoadServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Fills the caller's map in place and returns nothing, and a key that repeats an existing entry
   * replaces it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/BeautyTestFragment", RouteMeta.build(RouteType.FRAGMENT, BeautyTestFragment.class, "/app/beautytestfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DebugGroupFragment", RouteMeta.build(RouteType.FRAGMENT, DebugGroupFragment.class, "/app/debuggroupfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DebugActivity", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/app/debugactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SouluTotalRankFragment", RouteMeta.build(RouteType.FRAGMENT, SouluTotalRankFragment.class, "/app/soulutotalrankfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TotalRankFragment", RouteMeta.build(RouteType.FRAGMENT, TotalRankFragment.class, "/app/totalrankfragment", "app", null, -1, Integer.MIN_VALUE));
    // This is a provider, so one ZipEmojiPreLoadServiceImpl is made, initialised and cached by the
    // router on first request.
    atlas.put("/app/ZipEmojiPreLoadServiceImpl", RouteMeta.build(RouteType.PROVIDER, ZipEmojiPreLoadServiceImpl.class, "/app/zipemojipreloadserviceimpl", "app", null, -1, Integer.MIN_VALUE));
    // Unlike the other entries, /app/main and /app/splash are short keys that are already
    // lowercase, so their stored path is identical to the key.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
  }
}
