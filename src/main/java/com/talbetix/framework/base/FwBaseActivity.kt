package com.talbetix.framework.base

import androidx.appcompat.app.AppCompatActivity

/** The root of the app's activities. */
open class FwBaseActivity : AppCompatActivity()
