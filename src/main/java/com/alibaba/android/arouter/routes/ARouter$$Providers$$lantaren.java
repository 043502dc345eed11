/*
 * Maps four service interface names to voice room implementation classes, and each path is
 * prefixed with the group segment. Three keys are in the common service package and one is in a
 * trtcvoiceroom package, so callers in other modules look them up by those exact names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.func.lantaren.arouter.EnterRoomServiceImpl;
import com.talbetix.func.lantaren.arouter.RoomPopService;
import com.talbetix.func.lantaren.arouter.RoomServiceImpl;
import com.talbetix.func.lantaren.service.TRTCRouterServiceImpl;

import java.util.Map;

/**
 * Registers the voice room providers, all in group "LantaRen"; the group name is case-sensitive.
 */
public class ARouter$$Providers$$lantaren implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.talbetix.soulu.common.service.EnterRoomService", RouteMeta.build(RouteType.PROVIDER, EnterRoomServiceImpl.class, "/LantaRen/EnterRoomService", "LantaRen", null, -1, -2147483648));
    // Unlike the other three entries, the destination here is the RoomPopService class itself,
    // registered under an interface key with the same simple name.
    providers.put("com.talbetix.soulu.common.service.RoomPopService", RouteMeta.build(RouteType.PROVIDER, RoomPopService.class, "/LantaRen/RoomPopService", "LantaRen", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.RoomService", RouteMeta.build(RouteType.PROVIDER, RoomServiceImpl.class, "/LantaRen/RoomServiceImpl", "LantaRen", null, -1, -2147483648));
    providers.put("com.tencent.trtcvoiceroom.model.impl.event.TRTCRouterService", RouteMeta.build(RouteType.PROVIDER, TRTCRouterServiceImpl.class, "/LantaRen/TRTCRouterServiceImpl", "LantaRen", null, -1, -2147483648));
  }
}
