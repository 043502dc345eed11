package app.config

/** What an uploaded image is for, as the upload's "bizType" field. */
enum class UploadBizType(val value: String) {
    PROFILE_AVATAR("profile_avatar")
}
