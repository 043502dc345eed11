/*
 * Fills the "match" group with sixteen routes for the call, audio chat, chat end, female match
 * response and match flows. Six screens are listed twice, once as an ACTIVITY and once as a
 * FRAGMENT under separate keys, so the key a caller asks for decides whether it starts the screen
 * or gets a fragment to embed. Two PROVIDER entries expose CallServiceImpl and
 * MatchPoolServiceImpl by path. Every entry is built with no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.func.match.call.CallActivity;
import com.talbetix.func.match.call.CallFragment;
import com.talbetix.func.match.chat.AudioChatActivity;
import com.talbetix.func.match.chat.AudioChatFragment;
import com.talbetix.func.match.end.ChatEndActivity;
import com.talbetix.func.match.end.ChatEndFragment;
import com.talbetix.func.match.match.FemaleMatchFragment;
import com.talbetix.func.match.match.FemaleMatchResponseActivity;
import com.talbetix.func.match.match.FemaleMatchResponseFragment;
import com.talbetix.func.match.match.MatchActivity;
import com.talbetix.func.match.match.MatchFragment;
import com.talbetix.func.match.match.MatchRuleFragment;
import com.talbetix.func.match.response.CallResponseActivity;
import com.talbetix.func.match.response.CallResponseFragment;
import com.talbetix.func.match.utils.CallServiceImpl;
import com.talbetix.func.match.utils.MatchPoolServiceImpl;

import java.util.Map;

public class ARouter$$Group$$match implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is matched exactly, case included; the third argument is the same path lower-cased
    // and is stored as the RouteMeta's own path.
    atlas.put("/match/AudioChatActivity", RouteMeta.build(RouteType.ACTIVITY, AudioChatActivity.class, "/match/audiochatactivity", "match", null, -1, -2147483648));
    // This fragment route pairs with the activity key above; both resolve inside the same group,
    // so the first lookup of either loads every entry of this method.
    atlas.put("/match/AudioChatFragment", RouteMeta.build(RouteType.FRAGMENT, AudioChatFragment.class, "/match/audiochatfragment", "match", null, -1, -2147483648));
    atlas.put("/match/CallActivity", RouteMeta.build(RouteType.ACTIVITY, CallActivity.class, "/match/callactivity", "match", null, -1, -2147483648));
    atlas.put("/match/CallFragment", RouteMeta.build(RouteType.FRAGMENT, CallFragment.class, "/match/callfragment", "match", null, -1, -2147483648));
    atlas.put("/match/CallResponseActivity", RouteMeta.build(RouteType.ACTIVITY, CallResponseActivity.class, "/match/callresponseactivity", "match", null, -1, -2147483648));
    atlas.put("/match/CallResponseFragment", RouteMeta.build(RouteType.FRAGMENT, CallResponseFragment.class, "/match/callresponsefragment", "match", null, -1, -2147483648));
    // Provider keys in this group keep the Impl suffix, so callers must ask for
    // "/match/CallServiceImpl", not a service-style name.
    atlas.put("/match/CallServiceImpl", RouteMeta.build(RouteType.PROVIDER, CallServiceImpl.class, "/match/callserviceimpl", "match", null, -1, -2147483648));
    atlas.put("/match/ChatEndActivity", RouteMeta.build(RouteType.ACTIVITY, ChatEndActivity.class, "/match/chatendactivity", "match", null, -1, -2147483648));
    atlas.put("/match/ChatEndFragment", RouteMeta.build(RouteType.FRAGMENT, ChatEndFragment.class, "/match/chatendfragment", "match", null, -1, -2147483648));
    // FemaleMatchFragment has no ACTIVITY route in this group, unlike FemaleMatchResponseFragment
    // just below; it can be reached here only as a fragment.
    atlas.put("/match/FemaleMatchFragment", RouteMeta.build(RouteType.FRAGMENT, FemaleMatchFragment.class, "/match/femalematchfragment", "match", null, -1, -2147483648));
    atlas.put("/match/FemaleMatchResponseActivity", RouteMeta.build(RouteType.ACTIVITY, FemaleMatchResponseActivity.class, "/match/femalematchresponseactivity", "match", null, -1, -2147483648));
    atlas.put("/match/FemaleMatchResponseFragment", RouteMeta.build(RouteType.FRAGMENT, FemaleMatchResponseFragment.class, "/match/femalematchresponsefragment", "match", null, -1, -2147483648));
    atlas.put("/match/MatchActivity", RouteMeta.build(RouteType.ACTIVITY, MatchActivity.class, "/match/matchactivity", "match", null, -1, -2147483648));
    atlas.put("/match/MatchFragment", RouteMeta.build(RouteType.FRAGMENT, MatchFragment.class, "/match/matchfragment", "match", null, -1, -2147483648));
    // The second provider, reached through "/match/MatchPoolServiceImpl" with the same
    // Impl-suffixed key style as the call service.
    atlas.put("/match/MatchPoolServiceImpl", RouteMeta.build(RouteType.PROVIDER, MatchPoolServiceImpl.class, "/match/matchpoolserviceimpl", "match", null, -1, -2147483648));
    // MatchRuleFragment is the other screen that has only a FRAGMENT route here, with no activity
    // counterpart.
    atlas.put("/match/MatchRuleFragment", RouteMeta.build(RouteType.FRAGMENT, MatchRuleFragment.class, "/match/matchrulefragment", "match", null, -1, -2147483648));
  }
}
