package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.calvofen.wish.WishListBannerFragment;
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet;
import com.talbetix.soulu.calvofen.wish.WishListServiceImpl;

import java.util.Map;

/**
 * Route table for the "calvofen" group. This is a separate group from "tt_gift_func", even though
 * both hold gift classes.
 */
public class ARouter$$Group$$calvofen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calvofen/WishListBannerFragment", RouteMeta.build(RouteType.FRAGMENT, WishListBannerFragment.class, "/calvofen/wishlistbannerfragment", "calvofen", null, -1, -2147483648));
    // The wish list banner's click: the wish list sheet (as ClickDispatcher kind 23 shows it).
    atlas.put("/calvofen/wish/WishListDialog", RouteMeta.build(RouteType.FRAGMENT, WishListFragmentBottomSheet.class, "/calvofen/wish/wishlistdialog", "calvofen", null, -1, -2147483648));
    // The key drops the "Impl" suffix that the class name carries.
    atlas.put("/calvofen/WishListService", RouteMeta.build(RouteType.PROVIDER, WishListServiceImpl.class, "/calvofen/wishlistservice", "calvofen", null, -1, -2147483648));
  }
}
