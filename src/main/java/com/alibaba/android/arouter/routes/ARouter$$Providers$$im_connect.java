/*
 * Registers this module's two providers, one in group "audiolive" and one in "im_connect". The
 * matching root class registers both group names, so the first segment of each path has a group
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.im_connect.CustomImWsServiceImpl;
import com.talbetix.soulu.im_connect.ImMessageDedupServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$im_connect implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group and the path prefix are "audiolive", not this module's name, so this entry is
    // filed under that group.
    providers.put("com.tencent.trtcvoiceroom.model.im.ImMessageDedupService", RouteMeta.build(RouteType.PROVIDER, ImMessageDedupServiceImpl.class, "/audiolive/ImMessageDedupService", "audiolive", null, -1, -2147483648));
    providers.put("com.tencent.trtcvoiceroom.model.im.ICustomImWsService", RouteMeta.build(RouteType.PROVIDER, CustomImWsServiceImpl.class, "/im_connect/CustomImWsService", "im_connect", null, -1, -2147483648));
  }
}
