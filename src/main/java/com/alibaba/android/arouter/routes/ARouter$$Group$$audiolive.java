/*
 * Registers one provider route in the audiolive group, mapping /audiolive/ImMessageDedupService to
 * ImMessageDedupServiceImpl. The key names the service without the Impl suffix of its class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.im_connect.ImMessageDedupServiceImpl;

import java.util.Map;

public class ARouter$$Group$$audiolive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/audiolive/ImMessageDedupService", RouteMeta.build(RouteType.PROVIDER, ImMessageDedupServiceImpl.class, "/audiolive/immessagededupservice", "audiolive", null, -1, Integer.MIN_VALUE));
  }
}
