package share

import androidx.lifecycle.LifecycleOwner
import app.circle.translate.ResponseListener
import app.circle.translate.UploadHelper
import app.session.UserInfoService
import com.talbetix.caipiao.circle.model.json.CircleResponse

/**
 * Posts shared images as a moment of the signed-in user and hands the post's result to the
 * listener that made it; it keeps the last shared item so it can be posted again.
 */
class ShareChainUtil : ResponseListener {

    private var listener: ResponseListener? = null
    private var lastImages: ArrayList<ByteArray>? = null
    private var lastText: String = ""

    /** Posts [images] with [text] as an image moment; false when no user is signed in. */
    fun postMoment(listener: ResponseListener?, images: ArrayList<ByteArray>, text: String): Boolean {
        val userId = UserInfoService.getUserInfo()?.userId
        if (userId.isNullOrEmpty() || images.isEmpty()) {
            return false
        }
        this.listener = listener
        lastImages = images
        lastText = text
        val params = LinkedHashMap<String, String>().apply {
            this["boardId"] = "0"
            this["category"] = "4"
            this["postType"] = "2"
            this["userId"] = userId
            this["text"] = text
        }
        val extraParams = LinkedHashMap<String, Any>()
        extraParams["image_bytes"] = ArrayList(images)
        extraParams["input_text"] = text
        UploadHelper().uploadMedia(this, HashMap(params), HashMap(extraParams))
        return true
    }

    override fun onResult(circleResponse: CircleResponse?) {
        listener?.onResult(circleResponse)
    }

    /** Drops the listener and the last item it shared, so no late result reaches it. */
    fun onClearData(listener: ResponseListener) {
        if (this.listener === listener) {
            this.listener = null
            lastImages = null
            lastText = ""
        }
    }

    companion object {
        @JvmStatic
        val instance: ShareChainUtil by lazy { ShareChainUtil() }

        /** Posts the last shared item again as a moment, its result going to [listener]. */
        @JvmStatic
        fun shareLastItemMoment(owner: LifecycleOwner, listener: ResponseListener) {
            val images = instance.lastImages ?: return
            instance.postMoment(listener, images, instance.lastText)
        }
    }
}
