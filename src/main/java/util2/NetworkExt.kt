package util2

import android.content.Context
import app.image.NetworkUtils

/** True when the device has a connected network. */
fun Context.isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(this)
