/*
 * Registers the calling and match-pool providers in group "match", the only group the matching
 * root class registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.func.match.utils.CallServiceImpl;
import com.talbetix.func.match.utils.MatchPoolServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$match implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Both entries use the path prefix "/match/", which agrees with the group name passed in the
    // same call.
    providers.put("com.talbetix.soulu.common.service.CallService", RouteMeta.build(RouteType.PROVIDER, CallServiceImpl.class, "/match/CallServiceImpl", "match", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.MatchPoolService", RouteMeta.build(RouteType.PROVIDER, MatchPoolServiceImpl.class, "/match/MatchPoolServiceImpl", "match", null, -1, -2147483648));
  }
}
