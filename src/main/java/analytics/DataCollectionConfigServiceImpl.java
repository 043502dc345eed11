/*
 * Forwards page-tracking settings to the Sprite singleton. setPageAlias drops calls that have a
 * null page or a null or empty alias before passing the pair on, and init does nothing.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.analytics.service.DataCollectionCustomService;
import com.netease.caipiao.dcsdk.Sprite;

@Route(path = "/plugin_analytics/DataCollectionConfigServiceImpl")
public class DataCollectionConfigServiceImpl implements DataCollectionCustomService {
    @Override
    public void addBlockedActivity(String activityName) {
        // The name is not checked here, so whatever is passed goes straight to Sprite.
        Sprite.getInstance().addBlockedActivity(activityName);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void setPageAlias(Object page, String alias, boolean flag) {
        if (page == null || TextUtils.isEmpty(alias)) {
            return;
        }
        Sprite.getInstance().setPageAlias(page, alias);
    }
}
