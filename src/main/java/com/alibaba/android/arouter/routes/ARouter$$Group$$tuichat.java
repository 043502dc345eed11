/*
 * Registers the five "tuichat" routes: a ChatServiceImpl provider under "/tuichat/ChatService",
 * two fragments for voice editing and family user settings, and two chat activities. Each entry is
 * built with no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuichat.arouter.ChatServiceImpl;
import com.tencent.qcloud.tuikit.tuichat.ui.page.FamilyUserSettingFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment;

import java.util.Map;

public class ARouter$$Group$$tuichat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key drops the Impl suffix, so callers ask for "/tuichat/ChatService" and get a
    // ChatServiceImpl object back.
    atlas.put("/tuichat/ChatService", RouteMeta.build(RouteType.PROVIDER, ChatServiceImpl.class, "/tuichat/chatservice", "tuichat", null, -1, -2147483648));
    atlas.put("/tuichat/CustomChatVoiceEditFragment", RouteMeta.build(RouteType.FRAGMENT, CustomChatVoiceEditFragment.class, "/tuichat/customchatvoiceeditfragment", "tuichat", null, -1, -2147483648));
    atlas.put("/tuichat/FamilyUserSettingFragment", RouteMeta.build(RouteType.FRAGMENT, FamilyUserSettingFragment.class, "/tuichat/familyusersettingfragment", "tuichat", null, -1, -2147483648));
    // TUIC2CChatActivity and TUIGroupChatActivity are separate classes under separate keys, so the
    // key alone decides which chat activity starts.
    atlas.put("/tuichat/TUIC2CChatActivity", RouteMeta.build(RouteType.ACTIVITY, TUIC2CChatActivity.class, "/tuichat/tuic2cchatactivity", "tuichat", null, -1, -2147483648));
    atlas.put("/tuichat/TUIGroupChatActivity", RouteMeta.build(RouteType.ACTIVITY, TUIGroupChatActivity.class, "/tuichat/tuigroupchatactivity", "tuichat", null, -1, -2147483648));
  }
}
