/*
 * Fills the "tt_gift_func" group with eight gift routes: three PROVIDER services for the gift
 * dialog, preloading and sending, and five FRAGMENT routes for the gift list, gift player, super
 * match dialog, wish list sheet and user gift record. The wish list sheet class is also registered
 * under "/calvofen/wish/WishListDialog", so either path builds the same fragment class. All
 * entries use no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment;
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment;
import com.talbetix.soulu.calvofen.fragment.UserGiftRecordFragment;
import com.talbetix.soulu.calvofen.service.GiftDialogServiceImpl;
import com.talbetix.soulu.calvofen.service.PreloadServiceImpl;
import com.talbetix.soulu.calvofen.service.SendGiftServiceImpl;
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet;

import java.util.Map;

public class ARouter$$Group$$tt_gift_func implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Provider keys in this group keep the Impl suffix of the class name, unlike service-style
    // keys such as "/tuichat/ChatService".
    atlas.put("/tt_gift_func/GiftDialogServiceImpl", RouteMeta.build(RouteType.PROVIDER, GiftDialogServiceImpl.class, "/tt_gift_func/giftdialogserviceimpl", "tt_gift_func", null, -1, -2147483648));
    atlas.put("/tt_gift_func/GiftListDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GiftListDialogFragment.class, "/tt_gift_func/giftlistdialogfragment", "tt_gift_func", null, -1, -2147483648));
    atlas.put("/tt_gift_func/GiftPlayerFragment", RouteMeta.build(RouteType.FRAGMENT, GiftPlayerFragment.class, "/tt_gift_func/giftplayerfragment", "tt_gift_func", null, -1, -2147483648));
    // PreloadServiceImpl and SendGiftServiceImpl are PROVIDER entries too, so their paths return
    // service objects rather than screens.
    atlas.put("/tt_gift_func/PreloadServiceImpl", RouteMeta.build(RouteType.PROVIDER, PreloadServiceImpl.class, "/tt_gift_func/preloadserviceimpl", "tt_gift_func", null, -1, -2147483648));
    atlas.put("/tt_gift_func/SendGiftServiceImpl", RouteMeta.build(RouteType.PROVIDER, SendGiftServiceImpl.class, "/tt_gift_func/sendgiftserviceimpl", "tt_gift_func", null, -1, -2147483648));
    atlas.put("/tt_gift_func/SuperMatchDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SuperMatchDialogFragment.class, "/tt_gift_func/supermatchdialogfragment", "tt_gift_func", null, -1, -2147483648));
    // The gift panel's wish list entry: the wish list sheet (as ClickDispatcher6 kind 16 shows it).
    atlas.put("/tt_gift_func/WishListActivity", RouteMeta.build(RouteType.FRAGMENT, WishListFragmentBottomSheet.class, "/tt_gift_func/wishlistactivity", "tt_gift_func", null, -1, -2147483648));
    // This key starts its last segment with a lower-case "userGiftRecordFragment"; keys are
    // matched exactly, so callers must use that spelling, while the stored path is fully
    // lower-cased.
    atlas.put("/tt_gift_func/userGiftRecordFragment", RouteMeta.build(RouteType.FRAGMENT, UserGiftRecordFragment.class, "/tt_gift_func/usergiftrecordfragment", "tt_gift_func", null, -1, -2147483648));
  }
}
