/*
 * Maps four service interface names to their implementation classes. The first two are in group
 * "game" and the last two in "game_func", and each path starts with its group's name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.bundle.game.serviceimpl.GameBundleManagerServiceImpl;
import com.talbetix.game.arouter.GameServiceImpl;
import com.talbetix.game.service.OpenGanmBankDialogServiceImpl;
import com.talbetix.game.service.PreloadServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$game implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface name and the path is separate text, so renaming one leaves the
    // other unchanged and both must keep matching their callers.
    providers.put("com.talbetix.soulu.common.service.GameService", RouteMeta.build(RouteType.PROVIDER, GameServiceImpl.class, "/game/GameServicempl", "game", null, -1, -2147483648));
    providers.put("com.talbetix.tt.bundle.game.api.GameBundleManagerService", RouteMeta.build(RouteType.PROVIDER, GameBundleManagerServiceImpl.class, "/game/gameBundleManagerService", "game", null, -1, -2147483648));
    // The key and the implementation have different names, and only the key decides which
    // interface lookup returns this class.
    providers.put("com.talbetix.soulu.common.service.BraraLioService", RouteMeta.build(RouteType.PROVIDER, OpenGanmBankDialogServiceImpl.class, "/game_func/OpenGanmBankDialogServiceImpl", "game_func", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.PreloadService", RouteMeta.build(RouteType.PROVIDER, PreloadServiceImpl.class, "/game_func/PreloadServiceImpl", "game_func", null, -1, -2147483648));
  }
}
