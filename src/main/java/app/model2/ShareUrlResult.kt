/*
 * Response holding a share link; shareUrl stays null if absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * 分享链接结果
 */
class ShareUrlResult {
    @SerializedName("shareUrl")
    var shareUrl: String? = null
}
