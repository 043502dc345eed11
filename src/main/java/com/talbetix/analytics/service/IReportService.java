package com.talbetix.analytics.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** ARouter provider of the analytics reporter: started with the app, its memory cache dumped on demand. */
public interface IReportService extends IProvider {

    /** Starts reporting (called once the app has started). */
    void onStart();

    /** Writes the events held in memory to the disk cache. */
    void dumpRamCache();
}
