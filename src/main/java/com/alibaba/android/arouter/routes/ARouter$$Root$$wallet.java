/*
 * Adds "wallet" and "wallet_func" to ARouter's group index at init; each group class loads its
 * routes only on first use of that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "wallet" and "wallet_func" groups.
 */
public class ARouter$$Root$$wallet implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("wallet", ARouter$$Group$$wallet.class);
    routes.put("wallet_func", ARouter$$Group$$wallet_func.class);
  }
}
