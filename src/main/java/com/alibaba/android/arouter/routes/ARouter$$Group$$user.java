/*
 * Fills a caller-supplied map from route path strings to route metadata, one entry per screen of
 * the user module, each opened either as an Activity or as a Fragment. The router calls loadInto
 * with the map it keeps for this group, then resolves a navigation request by looking up the path
 * key there. The stored RouteMeta tells it which class to create and how. The class holds no
 * fields, so each call writes the same 42 entries again, and every entry keeps the "/user/" key
 * prefix and the "user" group name in step.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.user.badges.UserBadgesFragment;
import com.talbetix.soulu.user.ui.BlockedFragment;
import com.talbetix.soulu.user.ui.EditTextFragment;
import com.talbetix.soulu.user.ui.FriendsFragment;
import com.talbetix.soulu.user.ui.UserRoomInfoFragment;
import com.talbetix.soulu.user.ui.VisitorsFragment;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;
import com.talbetix.soulu.user.ui.activity.EmptyHolderLoginActivity;
import com.talbetix.soulu.user.ui.activity.PhotoEditActivity;
import com.talbetix.soulu.user.ui.friends.FriendRecFragment;
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment;
import com.talbetix.soulu.user.ui.friends.RecFriendsListFragment;
import com.talbetix.soulu.user.ui.identity.IdentityDialogFragment;
import com.talbetix.soulu.user.ui.mate.MateDataFragment;
import com.talbetix.soulu.user.ui.mate.MateHisFragment;
import com.talbetix.soulu.user.ui.mate.MateSettingFragment;
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment;
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity;
import com.talbetix.soulu.user.ui.me.CertificationActivity;
import com.talbetix.soulu.user.ui.me.GiftWallActivity;
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment;
import com.talbetix.soulu.user.ui.me.NameEditActivity;
import com.talbetix.soulu.user.ui.me.ProfileEditActivity;
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity;
import com.talbetix.soulu.user.ui.me.UserCenterActivity;
import com.talbetix.soulu.user.ui.me.UserHonorDetailActivity;
import com.talbetix.soulu.user.ui.me.UserMomentsActivity;
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment;
import com.talbetix.soulu.user.ui.search.SearchFragment;
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment;
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment;
import com.talbetix.soulu.user.ui.setting.AccountSecurityFragment;
import com.talbetix.soulu.user.ui.setting.BindAccountFragment;
import com.talbetix.soulu.user.ui.setting.ChatSettingActivity;
import com.talbetix.soulu.user.ui.setting.DeleteAccountActivity;
import com.talbetix.soulu.user.ui.setting.LanguageFragment;
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity;
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity;
import com.talbetix.soulu.user.ui.setting.SettingFragment;
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment;
import com.talbetix.soulu.user.ui.setting.UserLinkFragment;
import com.talbetix.soulu.user.ui.setting.WishGiftSettingActivity;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Group$$user implements IRouteGroup {

    /**
     * Writes 42 entries, 17 of type ACTIVITY and 25 of type FRAGMENT. All keys are distinct, so
     * the order of the puts does not change the final map. A second call replaces each value with
     * equal content instead of adding duplicates. A null map fails with a NullPointerException at
     * the first put, before any entry is written.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Every build call passes the type, the target class, the path, the group, no
        // parameter-type map (null), priority -1 and Integer.MIN_VALUE as the extra value; all
        // entries in this group share the last three. The key keeps the class-style capitals,
        // "/user/AccountSecurityFragment", while the path given to build is lowercased to
        // "/user/accountsecurityfragment", so a lookup in this map has to use the exact key
        // string.
        atlas.put("/user/AccountSecurityFragment", RouteMeta.build(RouteType.FRAGMENT, AccountSecurityFragment.class, "/user/accountsecurityfragment", "user", null, -1, Integer.MIN_VALUE));
        // RouteType picks how the target is reached: an ACTIVITY entry such as this one is started
        // as a new screen, while a FRAGMENT entry makes navigation hand back a fresh instance of
        // the class for the caller to attach.
        atlas.put("/user/AvatarAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AvatarAuthenticationActivity.class, "/user/avatarauthenticationactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/BindAccountFragment", RouteMeta.build(RouteType.FRAGMENT, BindAccountFragment.class, "/user/bindaccountfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/BlockedFragment", RouteMeta.build(RouteType.FRAGMENT, BlockedFragment.class, "/user/blockedfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/CertificationActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/user/certificationactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/ChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/user/chatsettingactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/DeleteAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/user/deleteaccountactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/EditTextFragment", RouteMeta.build(RouteType.FRAGMENT, EditTextFragment.class, "/user/edittextfragment", "user", null, -1, Integer.MIN_VALUE));
        // Two separate holder activities get separate keys, so callers choose between them by path
        // alone.
        atlas.put("/user/EmptyHolderActivity", RouteMeta.build(RouteType.ACTIVITY, EmptyHolderActivity.class, "/user/emptyholderactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/EmptyHolderLoginActivity", RouteMeta.build(RouteType.ACTIVITY, EmptyHolderLoginActivity.class, "/user/emptyholderloginactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/FriendsFragment", RouteMeta.build(RouteType.FRAGMENT, FriendsFragment.class, "/user/friendsfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/GiftWallActivity", RouteMeta.build(RouteType.ACTIVITY, GiftWallActivity.class, "/user/giftwallactivity", "user", null, -1, Integer.MIN_VALUE));
        // The path lowercases the whole key, digits and all, so "HomePageMeV2Fragment" becomes
        // "homepagemev2fragment".
        atlas.put("/user/HomePageMeV2Fragment", RouteMeta.build(RouteType.FRAGMENT, HomePageMeV2Fragment.class, "/user/homepagemev2fragment", "user", null, -1, Integer.MIN_VALUE));
        // The route type has no separate kind for dialogs, so this dialog class is listed as
        // FRAGMENT like the plain fragments.
        atlas.put("/user/IdentityDialogFragment", RouteMeta.build(RouteType.FRAGMENT, IdentityDialogFragment.class, "/user/identitydialogfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/LanguageFragment", RouteMeta.build(RouteType.FRAGMENT, LanguageFragment.class, "/user/languagefragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/MateDataFragment", RouteMeta.build(RouteType.FRAGMENT, MateDataFragment.class, "/user/matedatafragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/MateHisFragment", RouteMeta.build(RouteType.FRAGMENT, MateHisFragment.class, "/user/matehisfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/MateSettingFragment", RouteMeta.build(RouteType.FRAGMENT, MateSettingFragment.class, "/user/matesettingfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/MateVoiceFragment", RouteMeta.build(RouteType.FRAGMENT, MateVoiceFragment.class, "/user/matevoicefragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/NameEditActivity", RouteMeta.build(RouteType.ACTIVITY, NameEditActivity.class, "/user/nameeditactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/PhotoEditActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoEditActivity.class, "/user/photoeditactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/PriceSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PriceSettingActivity.class, "/user/pricesettingactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/PrivilegeCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeCenterActivity.class, "/user/privilegecenteractivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/ProfileEditActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileEditActivity.class, "/user/profileeditactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/RealPersonVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, RealPersonVerifyActivity.class, "/user/realpersonverifyactivity", "user", null, -1, Integer.MIN_VALUE));
        // This entry sits out of alphabetical order after RealPersonVerifyActivity. Because the
        // map is keyed by path and no key repeats, its position has no effect on lookups.
        atlas.put("/user/FriendRecFragment", RouteMeta.build(RouteType.FRAGMENT, FriendRecFragment.class, "/user/friendrecfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/RecDetailListFragment", RouteMeta.build(RouteType.FRAGMENT, RecDetailListFragment.class, "/user/recdetaillistfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/RecFriendsListFragment", RouteMeta.build(RouteType.FRAGMENT, RecFriendsListFragment.class, "/user/recfriendslistfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/RelationInviteFragment", RouteMeta.build(RouteType.FRAGMENT, RelationInviteFragment.class, "/user/relationinvitefragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/SearchFragment", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/user/searchfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/SearchFriendFragment", RouteMeta.build(RouteType.FRAGMENT, SearchFriendFragment.class, "/user/searchfriendfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/SettingFragment", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/user/settingfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UnbindAccountFragment", RouteMeta.build(RouteType.FRAGMENT, UnbindAccountFragment.class, "/user/unbindaccountfragment", "user", null, -1, Integer.MIN_VALUE));
        // The class lives in a different package from the other user screens, but the group
        // argument "user" and the "/user/" key still place it in this group.
        atlas.put("/user/UserBadgesFragment", RouteMeta.build(RouteType.FRAGMENT, UserBadgesFragment.class, "/user/userbadgesfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UserCenterActivity", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/user/usercenteractivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UserFriendFragment", RouteMeta.build(RouteType.FRAGMENT, UserFriendFragment.class, "/user/userfriendfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UserHonorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UserHonorDetailActivity.class, "/user/userhonordetailactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UserLinkFragment", RouteMeta.build(RouteType.FRAGMENT, UserLinkFragment.class, "/user/userlinkfragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UserMomentsActivity", RouteMeta.build(RouteType.ACTIVITY, UserMomentsActivity.class, "/user/usermomentsactivity", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/UserRoomInfoFragment", RouteMeta.build(RouteType.FRAGMENT, UserRoomInfoFragment.class, "/user/userroominfofragment", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/VisitorsFragment", RouteMeta.build(RouteType.FRAGMENT, VisitorsFragment.class, "/user/visitorsfragment", "user", null, -1, Integer.MIN_VALUE));
        // A new route added here should follow the same pattern as the existing entries: key
        // "/user/Name", path "/user/name" and group "user", each with its own distinct key so no
        // put silently replaces another.
        atlas.put("/user/WishGiftSettingActivity", RouteMeta.build(RouteType.ACTIVITY, WishGiftSettingActivity.class, "/user/wishgiftsettingactivity", "user", null, -1, Integer.MIN_VALUE));
    }
}
