/*
 * Registers one provider, routing the common ChatService interface name to the chat kit's
 * ChatServiceImpl in group "tuichat".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.tencent.qcloud.tuikit.tuichat.arouter.ChatServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$tuichat implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This is the only entry, so removing it leaves the ChatService key unregistered by this
    // group.
    providers.put("com.talbetix.soulu.common.service.ChatService", RouteMeta.build(RouteType.PROVIDER, ChatServiceImpl.class, "/tuichat/ChatService", "tuichat", null, -1, -2147483648));
  }
}
