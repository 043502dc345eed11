/*
 * Registers the "wallet_func" routes, six entries split evenly between Activities and Fragments.
 * Only the PayWebActivity entry declares parameter types; the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.wallet.act.PayWebActivity;
import com.talbetix.wallet.fragment.CoinListDialogFragment;
import com.talbetix.wallet.fragment.NewPackageFragment;
import com.talbetix.wallet.fragment.PrivilegesDialogFragment;
import com.talbetix.wallet.fragment.RechargeDialogActivity;
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity;

import java.util.HashMap;
import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Group$$wallet_func implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/wallet_func/CoinListDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CoinListDialogFragment.class, "/wallet_func/coinlistdialogfragment", "wallet_func", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet_func/NewPackageFragment", RouteMeta.build(RouteType.FRAGMENT, NewPackageFragment.class, "/wallet_func/newpackagefragment", "wallet_func", null, -1, Integer.MIN_VALUE));
        // The double-brace block builds an anonymous HashMap subclass on every call. It maps four
        // extra names to the type code the router uses when reading them. All four use code 8, so
        // productId, orderId, payChannelCode and pay_url are all handled as the same type.
        atlas.put("/wallet_func/PayWebActivity", RouteMeta.build(RouteType.ACTIVITY, PayWebActivity.class, "/wallet_func/paywebactivity", "wallet_func", new HashMap<String, Integer>() {{
            put("productId", 8);
            put("orderId", 8);
            put("payChannelCode", 8);
            put("pay_url", 8);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/wallet_func/PrivilegesDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PrivilegesDialogFragment.class, "/wallet_func/privilegesdialogfragment", "wallet_func", null, -1, Integer.MIN_VALUE));
        // A class registered as ACTIVITY even though its key and name mention a dialog, matching
        // how the key is used to start it.
        atlas.put("/wallet_func/RechargeDialogActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeDialogActivity.class, "/wallet_func/rechargedialogactivity", "wallet_func", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet_func/SpecialOfferDialogActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialOfferDialogActivity.class, "/wallet_func/specialofferdialogactivity", "wallet_func", null, -1, Integer.MIN_VALUE));
    }
}
