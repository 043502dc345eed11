/*
 * Carries only the remainTimes and unlimit fields, both null when their keys are absent.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class TranslateLimit(
    @SerializedName("remainTimes")
    val remainTimes: Int? = null,
    @SerializedName("unlimit")
    val unlimit: Boolean? = null
)
