package com.talbetix.soulu.common.utils

import app.BaseApplication
import app.bus.UIBusServiceImpl

/** The app's UI bus, which opens the screen or page an app link names. */
fun getPluginBus(): UIBusServiceImpl = BaseApplication.uIBusService
