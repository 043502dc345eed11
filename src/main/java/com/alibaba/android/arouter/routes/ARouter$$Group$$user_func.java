/*
 * Registers the three "user_func" routes, one Activity and two Fragments, into the map the router
 * passes in. Each entry keeps the key prefix and group name as "user_func".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talbetix.soulu.user.ui.PhotoEditFragment;
import com.talbetix.soulu.user.ui.activity.RecommendUserActivity;
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment;

import java.util.Map;

// 该类由ARouter生成，是路由表
public class ARouter$$Group$$user_func implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path is the key in lower case. RecommendUserActivity and RecommendUserFragment
        // differ only by suffix, and that suffix is what keeps their keys apart.
        atlas.put("/user_func/PhotoEditFragment", RouteMeta.build(RouteType.FRAGMENT, PhotoEditFragment.class, "/user_func/photoeditfragment", "user_func", null, -1, Integer.MIN_VALUE));
        atlas.put("/user_func/RecommendUserActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendUserActivity.class, "/user_func/recommenduseractivity", "user_func", null, -1, Integer.MIN_VALUE));
        atlas.put("/user_func/RecommendUserFragment", RouteMeta.build(RouteType.FRAGMENT, RecommendUserFragment.class, "/user_func/recommenduserfragment", "user_func", null, -1, Integer.MIN_VALUE));
    }
}
