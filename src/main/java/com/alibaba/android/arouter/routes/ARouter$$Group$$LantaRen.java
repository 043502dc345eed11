/*
 * Puts thirty-three routes of the lantaren group into the router's shared route map when the
 * router asks for this group. Each entry pairs a lookup key with a RouteMeta that gives the route
 * kind (activity, fragment or provider), the target class, the stored path and the group, plus
 * fixed defaults for parameters, priority and extra flags. The class keeps no state, and all
 * results go into the map the caller passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.func.lantaren.LiveActivity;
import com.talbetix.func.lantaren.arouter.EnterRoomServiceImpl;
import com.talbetix.func.lantaren.arouter.RoomPopService;
import com.talbetix.func.lantaren.arouter.RoomServiceImpl;
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment;
import com.talbetix.func.lantaren.service.TRTCRouterServiceImpl;
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomActivity;
import com.talbetix.func.lantaren.ui.mic.MicApplyDialog;
import com.talbetix.func.lantaren.ui.mic.MicManagerDialog;
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment;
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment;
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment;
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment;
import com.talbetix.func.lantaren.ui.pk.PkMemberSelectFragment;
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment;
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment;
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment;
import com.talbetix.func.lantaren.widget.ClearMsgWidget;
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment;
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment;
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMainFragment;
import com.talbetix.func.lantaren.ui.search.SearchRoomFragment;
import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment;
import com.talbetix.func.lantaren.ui.setting.EditRoomMemberFeeFragment;
import com.talbetix.func.lantaren.ui.setting.RoomBagFragment;
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity;
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment;
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment;
import com.talbetix.func.lantaren.ui.share.ShareRoomToFriendFragment;
import com.talbetix.func.lantaren.widget.BannerWidget;
import com.talbetix.func.lantaren.widget.BannerWidgetBig;

import java.util.Map;

/**
 * Route table for the "lantaren" group, filled on demand when a path in this group is first
 * resolved. Keys keep their mixed case while the stored path is lowercased, so lookups depend on
 * the exact key string.
 */
public class ARouter$$Group$$LantaRen implements IRouteGroup {
  /**
   * Fills the given atlas in place and returns nothing, and the caller owns the map. Each put
   * replaces any earlier entry with the same key, so calling this twice leaves the same contents.
   * In every entry the params map is null, so no parameter types are declared, the priority is -1
   * and the extra is Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For FRAGMENT routes the router builds an instance of the target class on navigation and
    // hands it back to the caller, so BannerWidget must be a fragment class with a no-argument
    // constructor.
    atlas.put("/LantaRen/BannerWidget", RouteMeta.build(RouteType.FRAGMENT, BannerWidget.class, "/lantaren/bannerwidget", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/BannerWidgetBig", RouteMeta.build(RouteType.FRAGMENT, BannerWidgetBig.class, "/lantaren/bannerwidgetbig", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/CreatePkFragment", RouteMeta.build(RouteType.FRAGMENT, CreatePkFragment.class, "/lantaren/createpkfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/CreatePkListFragment", RouteMeta.build(RouteType.FRAGMENT, CreatePkListFragment.class, "/lantaren/createpklistfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // The key and stored path say CreateRoomActivity while the target is CreateOrEditRoomActivity,
    // so callers reach that activity only through this key.
    atlas.put("/LantaRen/CreateRoomActivity", RouteMeta.build(RouteType.ACTIVITY, CreateOrEditRoomActivity.class, "/lantaren/createroomactivity", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/EditRoomListFragment", RouteMeta.build(RouteType.FRAGMENT, EditRoomListFragment.class, "/lantaren/editroomlistfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/EditRoomMemberFeeFragment", RouteMeta.build(RouteType.FRAGMENT, EditRoomMemberFeeFragment.class, "/lantaren/editroommemberfeefragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/EmojiDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EmojiDialogFragment.class, "/lantaren/emojidialogfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // For PROVIDER routes the router builds the instance once, initialises it with a context and
    // caches it, so each navigation to this key returns the same EnterRoomServiceImpl.
    atlas.put("/LantaRen/EnterRoomService", RouteMeta.build(RouteType.PROVIDER, EnterRoomServiceImpl.class, "/lantaren/enterroomservice", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/ExploreFragment", RouteMeta.build(RouteType.FRAGMENT, ExploreFragment.class, "/lantaren/explorefragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/FootballStarFragment", RouteMeta.build(RouteType.FRAGMENT, FootballStarFragment.class, "/lantaren/footballstarfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // The key names a binding while the target is RoomRocketDialogFragment, so callers reach that
    // fragment in this table only through this exact key.
    atlas.put("/LantaRen/FragmentRoomRocketDialogBinding", RouteMeta.build(RouteType.FRAGMENT, RoomRocketDialogFragment.class, "/lantaren/fragmentroomrocketdialogbinding", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/ItemProfileFragment", RouteMeta.build(RouteType.FRAGMENT, ItemProfileFragment.class, "/lantaren/itemprofilefragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // ACTIVITY routes are launched with an intent to the target class, so LiveActivity must be
    // declared in the app manifest.
    atlas.put("/LantaRen/LiveActivity", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/lantaren/liveactivity", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/MicApplyDialog", RouteMeta.build(RouteType.FRAGMENT, MicApplyDialog.class, "/lantaren/micapplydialog", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/MicManagerDialog", RouteMeta.build(RouteType.FRAGMENT, MicManagerDialog.class, "/lantaren/micmanagerdialog", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/MicManagerFragment", RouteMeta.build(RouteType.FRAGMENT, MicManagerFragment.class, "/lantaren/micmanagerfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/MicManagerListFragment", RouteMeta.build(RouteType.FRAGMENT, MicManagerListFragment.class, "/lantaren/micmanagerlistfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/MyRoomFragment", RouteMeta.build(RouteType.FRAGMENT, MyRoomFragment.class, "/lantaren/myroomfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/PkMemberSelectFragment", RouteMeta.build(RouteType.FRAGMENT, PkMemberSelectFragment.class, "/lantaren/pkmemberselectfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/RoomBagFragment", RouteMeta.build(RouteType.FRAGMENT, RoomBagFragment.class, "/lantaren/roombagfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // The RoomBaseActivity key leads to RoomBaseSettingActivity, and the stored path follows the
    // key rather than the class.
    atlas.put("/LantaRen/RoomBaseActivity", RouteMeta.build(RouteType.ACTIVITY, RoomBaseSettingActivity.class, "/lantaren/roombaseactivity", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/RoomForbiddenListFragment", RouteMeta.build(RouteType.FRAGMENT, RoomForbiddenListFragment.class, "/lantaren/roomforbiddenlistfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/RoomListFragment", RouteMeta.build(RouteType.FRAGMENT, RoomListFragment.class, "/lantaren/roomlistfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // RoomPopService is registered directly as a provider class, so it must itself implement the
    // router's provider interface.
    atlas.put("/LantaRen/RoomPopService", RouteMeta.build(RouteType.PROVIDER, RoomPopService.class, "/lantaren/roompopservice", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/RoomServiceImpl", RouteMeta.build(RouteType.PROVIDER, RoomServiceImpl.class, "/lantaren/roomserviceimpl", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/ClearMsgWidget", RouteMeta.build(RouteType.FRAGMENT, ClearMsgWidget.class, "/lantaren/clearmsgwidget", "lantaren", null, -1, Integer.MIN_VALUE));
    // Here the stored path is /lantaren/roomthememainfragment, not the lowercased key. Code that
    // reads the RouteMeta path sees that value, while lookup still uses the
    // /LantaRen/CydeLiaMainFragment key.
    atlas.put("/LantaRen/CydeLiaMainFragment", RouteMeta.build(RouteType.FRAGMENT, CydeLiaMainFragment.class, "/lantaren/roomthememainfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // The key says RoomTypeListFragment while the class is RoomTypeChangetFragment, and the path
    // follows the key.
    atlas.put("/LantaRen/RoomTypeListFragment", RouteMeta.build(RouteType.FRAGMENT, RoomTypeChangetFragment.class, "/lantaren/roomtypelistfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/SearchRoomFragment", RouteMeta.build(RouteType.FRAGMENT, SearchRoomFragment.class, "/lantaren/searchroomfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    atlas.put("/LantaRen/ShareRoomToFriendFragment", RouteMeta.build(RouteType.FRAGMENT, ShareRoomToFriendFragment.class, "/lantaren/shareroomtofriendfragment", "lantaren", null, -1, Integer.MIN_VALUE));
    // This is a provider as well, so one TRTCRouterServiceImpl is created and cached on first
    // request.
    atlas.put("/LantaRen/TRTCRouterServiceImpl", RouteMeta.build(RouteType.PROVIDER, TRTCRouterServiceImpl.class, "/lantaren/trtcrouterserviceimpl", "lantaren", null, -1, Integer.MIN_VALUE));
    // As with the CydeLiaMainFragment entry, the stored path /lantaren/voiceroomactivity does not
    // match the key. A lookup by /LantaRen/LantaRenActivity starts LantaRenActivity.
    atlas.put("/LantaRen/LantaRenActivity", RouteMeta.build(RouteType.ACTIVITY, LantaRenActivity.class, "/lantaren/voiceroomactivity", "lantaren", null, -1, Integer.MIN_VALUE));
  }
}
