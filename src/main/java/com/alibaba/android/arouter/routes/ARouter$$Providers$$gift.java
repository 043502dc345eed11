package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.gift.service.GiftDialogServiceImpl;
import com.talbetix.soulu.gift.service.PreloadServiceImpl;

import java.util.Map;

/**
 * Registers the gift module's providers; both sit in the "gift_func" group.
 */
public class ARouter$$Providers$$gift implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.talbetix.soulu.common.service.GiftDialogService", RouteMeta.build(RouteType.PROVIDER, GiftDialogServiceImpl.class, "/gift_func/GiftDialogServiceImpl", "gift_func", null, -1, -2147483648));
    // Keyed under the gift package, so it does not collide in the map with the game or calvofen
    // PreloadService entries.
    providers.put("com.talbetix.soulu.gift.service.PreloadService", RouteMeta.build(RouteType.PROVIDER, PreloadServiceImpl.class, "/gift_func/PreloadServiceImpl", "gift_func", null, -1, -2147483648));
  }
}
