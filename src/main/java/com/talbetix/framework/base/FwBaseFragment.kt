package com.talbetix.framework.base

import androidx.fragment.app.Fragment

/** The root of the app's fragments. */
open class FwBaseFragment : Fragment()
