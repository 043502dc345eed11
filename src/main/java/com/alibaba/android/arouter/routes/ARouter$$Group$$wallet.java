/*
 * Fills the "wallet" group map with 16 routes, 7 Activities and 9 Fragments. Several keys do not
 * match the class they point to, so callers must use the key string rather than derive it from a
 * class name. Like the other groups, it keeps no state and rewrites the same entries on each
 * loadInto call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.wallet.act.ExchangeActivity;
import com.talbetix.wallet.act.SuperStarActivity;
import com.talbetix.wallet.act.SuperVisitorActivity;
import com.talbetix.wallet.act.WalletActivity;
import com.talbetix.wallet.act.WalletActivityV6;
import com.talbetix.wallet.aristocracy.AristocracyActivity;
import com.talbetix.wallet.aristocracy.AristocracyFragment;
import com.talbetix.wallet.aristocracy.AristocracyParentFragment;
import com.talbetix.wallet.fragment.PayChannelDialogFragment;
import com.talbetix.wallet.fragment.PayChannelFragment;
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment;
import com.talbetix.wallet.fragment.ReceiveCoinsDialogFragment;
import com.talbetix.wallet.fragment.SuperStarDialogActivity;
import com.talbetix.wallet.tt.VipFragment;
import com.talbetix.wallet.fragment.WalletFragmentV6;
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Group$$wallet implements IRouteGroup {

    /**
     * Every entry passes null parameter types, priority -1 and Integer.MIN_VALUE as the extra
     * value, so entries differ only in key, type, class and path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/wallet/AristocracyActivity", RouteMeta.build(RouteType.ACTIVITY, AristocracyActivity.class, "/wallet/aristocracyactivity", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/AristocracyParentFragment", RouteMeta.build(RouteType.FRAGMENT, AristocracyParentFragment.class, "/wallet/aristocracyparentfragment", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/CoinSellerFragment", RouteMeta.build(RouteType.FRAGMENT, CoinSellerFragment.class, "/wallet/coinsellerfragment", "wallet", null, -1, Integer.MIN_VALUE));
        // The key says DukeFragment but the target is AristocracyFragment, and the path
        // "/wallet/dukefragment" follows the key, not the class.
        atlas.put("/wallet/DukeFragment", RouteMeta.build(RouteType.FRAGMENT, AristocracyFragment.class, "/wallet/dukefragment", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/wallet/exchangeactivity", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/PayChannelDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PayChannelDialogFragment.class, "/wallet/paychanneldialogfragment", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/PayChannelFragment", RouteMeta.build(RouteType.FRAGMENT, PayChannelFragment.class, "/wallet/paychannelfragment", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/PayWeekCardDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PayWeekCardDialogFragment.class, "/wallet/payweekcarddialogfragment", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/ReceiveCoinsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ReceiveCoinsDialogFragment.class, "/wallet/receivecoinsdialogfragment", "wallet", null, -1, Integer.MIN_VALUE));
        // "/wallet/WalletActivity" opens WalletActivityV6, while the next key,
        // "/wallet/WalletActivityOld", opens the class named WalletActivity. Swapping these
        // targets changes which screen every caller of each path gets.
        atlas.put("/wallet/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivityV6.class, "/wallet/walletactivity", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/WalletActivityOld", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/walletactivityold", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/WalletFragmentV6", RouteMeta.build(RouteType.FRAGMENT, WalletFragmentV6.class, "/wallet/walletfragmentv6", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/SuperStarActivity", RouteMeta.build(RouteType.ACTIVITY, SuperStarActivity.class, "/wallet/superstaractivity", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/SuperVisitorActivity", RouteMeta.build(RouteType.ACTIVITY, SuperVisitorActivity.class, "/wallet/supervisitoractivity", "wallet", null, -1, Integer.MIN_VALUE));
        // Despite the "Dialog" key, the target is registered as an ACTIVITY and is started the
        // same way as the other activities.
        atlas.put("/wallet/SuperStarDialog", RouteMeta.build(RouteType.ACTIVITY, SuperStarDialogActivity.class, "/wallet/superstardialog", "wallet", null, -1, Integer.MIN_VALUE));
        // Last of the 16 puts. As all keys are distinct, none of them overwrites another.
        atlas.put("/wallet/VipFragment", RouteMeta.build(RouteType.FRAGMENT, VipFragment.class, "/wallet/vipfragment", "wallet", null, -1, Integer.MIN_VALUE));
    }
}
