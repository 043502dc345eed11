/*
 * Registers two mall providers in group "mall_func". The matching root class registers that group
 * and no plain "mall" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talbetix.soulu.mall.arouter.EquipmentPreviewServiceImpl;
import com.talbetix.soulu.mall.arouter.MallProductDialogServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mall implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // These paths end in the interface simple name rather than the Impl class name, and an
    // interface lookup matches the key, not the path.
    providers.put("com.talbetix.soulu.common.service.EquipmentPreviewService", RouteMeta.build(RouteType.PROVIDER, EquipmentPreviewServiceImpl.class, "/mall_func/EquipmentPreviewService", "mall_func", null, -1, -2147483648));
    providers.put("com.talbetix.soulu.common.service.MallProductDialogService", RouteMeta.build(RouteType.PROVIDER, MallProductDialogServiceImpl.class, "/mall_func/MallProductDialogService", "mall_func", null, -1, -2147483648));
  }
}
