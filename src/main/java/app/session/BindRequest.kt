package app.session

import com.talbetix.soulu.common.data.BindTypeInfo

/** A third-party account type that was just bound ([isBind]) or unbound. */
data class BindRequest(val bindTypeInfo: BindTypeInfo, val isBind: Boolean)
