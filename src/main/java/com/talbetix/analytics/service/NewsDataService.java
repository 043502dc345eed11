/*
 * ARouter provider contract that uploads news data carried in a Bundle, together with the key
 * names for that Bundle's entries.
 */
package com.talbetix.analytics.service;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NewsDataService extends IProvider {

    String PARAM_EVENT_NAME = "PARAM_EVENT_NAME";
    String PARAM_ACTION_PARAM = "actionParam";
    String PARAM_EXTRA = "extra";
    String PARAM_EXTRA1 = "extra1";
    String PARAM_EXTRA2 = "extra2";
    String PARAM_EXTRA3 = "extra3";
    String PARAM_EXTRA4 = "extra4";
    String PARAM_LABEL = "label";
    String PARAM_REFER = "refer";
    String PARAM_ITEM_ID = "itemId";
    String PARAM_READ_TIME = "readtime";

    void uploadNewsData(Bundle bundle);

    /**
     * Still a public static final constant like the keys above, though declared after the method.
     */
    String PARAM_NET_MODEL = "net_model";
}
