package user

import com.talbetix.soulu.common.data.BindTypeInfo

/** A third-party account bound to ([isBound]) or unbound from the user. */
data class ThirdBindStateInfo(
    val isBound: Boolean,
    val bindTypeInfo: BindTypeInfo
)
