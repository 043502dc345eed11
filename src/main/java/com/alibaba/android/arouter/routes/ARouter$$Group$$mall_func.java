/*
 * Registers the seven routes of the "mall_func" group into the map that ARouter passes in when a
 * path of this group is first looked up. Each entry maps a mixed-case path key to a RouteMeta
 * holding the target class, a lower-cased copy of that path, the group name, no parameter-type
 * map, priority -1 and extra Integer.MIN_VALUE. The group mixes one activity, four fragments and
 * two providers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.mall.MallActivity;
import com.talbetix.soulu.mall.arouter.EquipmentPreviewServiceImpl;
import com.talbetix.soulu.mall.arouter.MallProductDialogServiceImpl;
import com.talbetix.soulu.mall.fragment.MallSubFragment;
import com.talbetix.soulu.mall.fragment.Mp4PreviewFragment;
import com.talbetix.soulu.mall.fragment.PreviewFragment;
import com.talbetix.soulu.mall.fragment.PurchaseDialogFragment;

import java.util.Map;

public class ARouter$$Group$$mall_func implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER entry names a service implementation that callers get back as an object through
    // navigation, not a screen to start.
    atlas.put("/mall_func/EquipmentPreviewService", RouteMeta.build(RouteType.PROVIDER, EquipmentPreviewServiceImpl.class, "/mall_func/equipmentpreviewservice", "mall_func", null, -1, -2147483648));
    atlas.put("/mall_func/MallActivity", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/mall_func/mallactivity", "mall_func", null, -1, -2147483648));
    atlas.put("/mall_func/MallProductDialogService", RouteMeta.build(RouteType.PROVIDER, MallProductDialogServiceImpl.class, "/mall_func/mallproductdialogservice", "mall_func", null, -1, -2147483648));
    atlas.put("/mall_func/MallSubFragment", RouteMeta.build(RouteType.FRAGMENT, MallSubFragment.class, "/mall_func/mallsubfragment", "mall_func", null, -1, -2147483648));
    atlas.put("/mall_func/Mp4PreviewFragment", RouteMeta.build(RouteType.FRAGMENT, Mp4PreviewFragment.class, "/mall_func/mp4previewfragment", "mall_func", null, -1, -2147483648));
    atlas.put("/mall_func/PreviewFragment", RouteMeta.build(RouteType.FRAGMENT, PreviewFragment.class, "/mall_func/previewfragment", "mall_func", null, -1, -2147483648));
    atlas.put("/mall_func/PurchaseDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PurchaseDialogFragment.class, "/mall_func/purchasedialogfragment", "mall_func", null, -1, -2147483648));
  }
}
