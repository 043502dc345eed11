package androidx.room

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.talbetix.caipiao.circle.model.Image
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.model.VideoVO
import com.talbetix.caipiao.circle.model.json.CircleResponse
import com.talbetix.caipiao.circle.model.json.SendPostJson
import com.talbetix.caipiao.circle.ui.activities.WritePostActivity
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment

import app.circle.post.PostWrapper
import app.circle.util.Base642
import lazyinit.AdFormatSupplier
import torsavel.MonthlyRechargePopup
import app.session.UserInfoService
import app.trace.TraceLog
import app.image.DensityUtils
import app.image.EventBus2

import java.util.ArrayList
import java.util.HashMap

import kotlin.text.Charsets

/**
 * The code's merged runnable; the app's kinds are kept. Its other kinds were copies of library
 * internals (Room, AppsFlyer, Facebook, Firebase, datatransport, the liveness SDK) that nothing in
 * the app creates, so they are left out.
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            5 -> {
                val response = first as CircleResponse
                val posting = second as WritePostActivity

                val user = UserInfoService.getUserInfo()

                if (user != null) {
                    val json = response.responseJson as SendPostJson
                    //图片url
                    val list = response.extraParams["image_paths"] as ArrayList<String>?
                    val videoPath = response.extraParams["video_path"] as String?

                    if (list != null && list.size > 0) {
                        val listImages = ArrayList<Image>()
                        posting.postId = json.getPostId()
                        val newPost = Post()
                        newPost.setPostId(posting.postId)
                        newPost.setUserId(user.userId)
                        newPost.setCreateTimeStamp(System.currentTimeMillis())
                        //上传的文本内容
                        val text = response.extraParams["input_text"] as String?
                        if (!TextUtils.isEmpty(text)) {
                            val decodeText = Base642.decode(text!!.toByteArray(Charsets.UTF_8))
                            newPost.setText(String(decodeText, Charsets.UTF_8))
                        }
                        for (imageUrl in list) {
                            if (!TextUtils.isEmpty(imageUrl)) {
                                val image = Image()
                                image.setOriginalUrl(imageUrl)
                                image.setThumbnailUrl(imageUrl)

                                //计算图片宽高
                                val options = BitmapFactory.Options()
                                try {
                                    options.inJustDecodeBounds = true
                                    BitmapFactory.decodeFile(imageUrl, options)
                                } catch (e: Exception) {
                                }

                                val height = options.outHeight
                                val width = options.outWidth
                                if (width > 0 && height > 0) {
                                    image.setOriginalHeight(height)
                                    image.setOriginalWidth(width)

                                    image.setThumbnailHeight(options.outHeight)
                                    image.setThumbnailWidth(options.outWidth)
                                } else {
                                    image.setOriginalHeight(480)
                                    image.setOriginalWidth(480)

                                    image.setThumbnailHeight(480)
                                    image.setThumbnailWidth(480)
                                }

                                listImages.add(image)
                            }
                        }

                        newPost.setAvatarUrl(user.getLowQualityImg())
                        newPost.setImageList(listImages)
                        newPost.setNickName(user.nickName)
                        newPost.setType(Post.POST_TYPE_TEXT_AND_IMAGE)

                        val eventBus = EventBus2.Holder.instance
                        eventBus.post(PostWrapper(newPost))
                    } else if (!videoPath.isNullOrEmpty()) {
                        posting.postId = json.getPostId()
                        val newPost = Post()
                        newPost.setPostId(posting.postId)
                        newPost.setUserId(user.userId)
                        newPost.setCreateTimeStamp(System.currentTimeMillis())
                        //上传的文本内容
                        val text = response.extraParams["input_text"] as String?
                        val hasText = !TextUtils.isEmpty(text)
                        if (hasText) {
                            val decodeText = Base642.decode(text!!.toByteArray(Charsets.UTF_8))
                            newPost.setText(String(decodeText, Charsets.UTF_8))
                        }

                        newPost.setAvatarUrl(user.getLowQualityImg())
                        newPost.setNickName(user.nickName)
                        newPost.setType(if (hasText) 14 else 4)
                        val videoUrl = response.extraParams["videoUrl"] as String?;
                        newPost.setVideoVO(VideoVO(videoUrl, videoPath));

                        val eventBus = EventBus2.Holder.instance
                        eventBus.post(PostWrapper(newPost))
                    }
                }
            }
            6 -> {
                val dialog = first as GiftListDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$44\$lambda\$43", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")


                @Suppress("UNCHECKED_CAST")
                dialog.showCallBack(second as Class<out com.kingja.loadsir.callback.Callback>?)
                TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$44\$lambda\$43", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }
            7 -> {
                val popup = first as MonthlyRechargePopup
                val task = second as MonthlyRechargePopup.AnchorTransform

                if (popup.released) return
                val screenHeight = DensityUtils.dpToPx(8)
                popup.runTransformAnimation(
                    task.scaleX,
                    1f,
                    task.scaleY,
                    1f,
                    task.transX,
                    screenHeight.toFloat(),
                    task.transY,
                    0f,
                    AdFormatSupplier(popup, 8),
                )
            }
            else -> {
                val fragment = first as FootballStarFragment
                val javaScript = second as String
                fragment.binding.webView.loadUrl("javascript:$javaScript")
            }
        }
    }
}
