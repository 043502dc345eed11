/*
 * Registers the login library's two providers in group "login_lib", keyed by the common service
 * interface names that callers look up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.login_lib.api.FaceBookLoginImpl;
import com.talbetix.login_lib.api.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$login_lib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The FaceBookFriendsService key resolves to FaceBookLoginImpl, so that one class answers
    // lookups for the friends interface.
    providers.put("com.talbetix.soulu.common.service.FaceBookFriendsService", RouteMeta.build(RouteType.PROVIDER, FaceBookLoginImpl.class, "/login_lib/FaceBookLoginImpl", "login_lib", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login_lib/LoginServiceImpl", "login_lib", null, -1, -2147483648));
  }
}
