/*
 * Fills the provider map with one RouteMeta per service interface name, so a lookup by interface
 * resolves to the implementation class, path and group stored here. A put under a key already in
 * the map replaces that entry, which is why each key names a distinct interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.calvofen.service.GiftDialogServiceImpl;
import com.talbetix.soulu.calvofen.service.PreloadServiceImpl;
import com.talbetix.soulu.calvofen.service.SendGiftServiceImpl;
import com.talbetix.soulu.calvofen.wish.WishListServiceImpl;

import java.util.Map;

/**
 * Registers the calvofen module's providers, split between the "calvofen" and "tt_gift_func" groups.
 */
public class ARouter$$Providers$$calvofen implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each entry passes no params type, priority -1 and the same final argument, and its group
    // string matches the first segment of its path.
    providers.put("com.talbetix.soulu.common.service.WishListService", RouteMeta.build(RouteType.PROVIDER, WishListServiceImpl.class, "/calvofen/WishListService", "calvofen", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.CalvoFenDialogService", RouteMeta.build(RouteType.PROVIDER, GiftDialogServiceImpl.class, "/tt_gift_func/GiftDialogServiceImpl", "tt_gift_func", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.calvofen.service.PreloadService", RouteMeta.build(RouteType.PROVIDER, PreloadServiceImpl.class, "/tt_gift_func/PreloadServiceImpl", "tt_gift_func", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.SendGiftService", RouteMeta.build(RouteType.PROVIDER, SendGiftServiceImpl.class, "/tt_gift_func/SendGiftServiceImpl", "tt_gift_func", null, -1, -2147483648));
  }
}
