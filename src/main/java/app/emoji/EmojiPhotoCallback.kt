/*
 * Sends a photo picked in the emoji panel as a picture emoji by posting an EmojiSendEvent on the
 * shared event bus, tagged with the fragment's sourceId. Chat screens get the local uri directly,
 * while every other source uploads the image first and sends the returned URL. Only the select
 * callback does anything.
 */
package app.emoji

import android.net.Uri
import android.util.Log
import app.event5.EmojiSendEvent
import app.event5.VipChangeEvent
import app.image.EventBus2
import app.util.ImageUploader
import app.util.ToastHelper
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.manager.SelectPhotoManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * SelectPhotoManager.PhotoSelectCallback implementation that routes the
 * selected photo either directly into a picture emoji message (from chat
 * screens) or uploads it first and sends the uploaded image (from elsewhere).
 */
class EmojiPhotoCallback(
    private val fragment: EmojiFragment,
) : SelectPhotoManager.PhotoSelectCallback {
    override fun onSelectPhoto(uri: Uri?) {
        // A null uri is ignored, so no event is posted and no upload starts.
        uri?.let {
            // Any other value of from, including null, takes the upload path.
            if (fragment.from == FROM_CHAT || fragment.from == FROM_GROUP_CHAT) {
                EventBus2.Holder.instance.post(
                    EmojiSendEvent(
                        fragment.sourceId,
                        EmojiInfo(type = EMOJI_PIC, picUri = it)
                    )
                )
            } else {
                // The upload runs in a coroutine, so this method returns before the result is
                // known.
                MainScope().launch {
                    try {
                        val response =
                            ImageUploader.upload(it)
                        // A null response and an unsuccessful one both land in the else branch,
                        // but only a non-null response shows an error toast.
                        if (response?.isSuccess() == true) {
                            EventBus2.Holder.instance.post(
                                EmojiSendEvent(
                                    fragment.sourceId,
                                    EmojiInfo(type = EMOJI_PIC, picUrl = response.body as String?)
                                )
                            )
                        } else {
                            response?.let { resp -> ToastHelper.showError(resp.message) }
                        }
                    } catch (e: Exception) {
                        // An exception with a null message is swallowed without logging.
                        e.message?.let { msg -> Log.e(TAG, msg) }
                    }
                }
                // Posted right after the launch, without waiting for the upload, so it is sent
                // whether or not the upload succeeds.
                EventBus2.Holder.instance.post(VipChangeEvent())
            }
        }
    }

    /**
     * Camera captures and crop results are ignored by this callback.
     */
    override fun onCapturePhoto(uri: Uri?) {
    }

    override fun onClipPhoto(uri: Uri?) {
    }
}

private const val FROM_CHAT = "chat"
private const val FROM_GROUP_CHAT = "group_chat"
private const val EMOJI_PIC = "pic"
private const val TAG = "EmojiFragment"
