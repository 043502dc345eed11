package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.jsbridge.core.activity.WebViewActivity;

import java.util.Map;

/**
 * Route table for the "web" group: the web page screen that RouterPath.User.TOP_WEB_PAGE and the match rules link
 * open with a "url" extra.
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/webactivity", "web", null, -1, -2147483648));
  }
}
