/*
 * ARouter provider contract for giving a page object an alias and adding blocked activity names.
 */
package com.talbetix.analytics.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DataCollectionCustomService extends IProvider {

    void setPageAlias(Object page, String alias, boolean isAlias);

    void addBlockedActivity(String activityName);
}
