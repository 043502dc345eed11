/*
 * Describes image upload limits read from JSON by Gson, and each field falls back to its default
 * when its key is absent.
 */
package com.talbetix.soulu.common.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The fields are nullable, so an explicit JSON null replaces the default value.
 */
@Keep
data class UploadImageOptions(
  @SerializedName("compressQuality")
  val compressQuality: Int? = 85,

  @SerializedName("uploadMaxSizeKb")
  val uploadMaxSizeKb: Int? = 1024,

  @SerializedName("uploadWidthMaxLength")
  val uploadWidthMaxLength: Int? = 2048,

  @SerializedName("uploadOriginIntFlag")
  val uploadOriginIntFlag: Int? = 1
)
