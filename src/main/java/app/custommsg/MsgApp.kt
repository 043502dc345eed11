package app.custommsg

import com.google.gson.annotations.SerializedName

/** The texts of an app notice: Arabic ([ar]) and English ([en], used for every other language). */
data class MsgApp(
    @SerializedName("ar") val ar: CommonAppNotify? = null,
    @SerializedName("en") val en: CommonAppNotify? = null,
)
