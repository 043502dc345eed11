/*
 * Opens media for a tapped thumbnail whose tag is a "row|picture" string written by
 * PostListAdapter.getView. For a video post with a video URL it starts the player activity. For an
 * image post it starts PostImagesViewActivity with the whole post serialized by Gson and the
 * picture index. When CircleUtils.canLoadPictures returns false and the index is in range, the
 * tapped thumbnail is first loaded into the view itself and its URL is tagged in ImageCacheUtils.
 */
package app.circle.recommend

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.talbetix.caipiao.circle.ui.activities.PostImagesViewActivity
import com.talbetix.soulu.R
import app.BaseApplication
import app.circle.util.CircleUtils
import image.cache.ImageCacheUtils

class ImageClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val tab = view.tag as String?
        if (!TextUtils.isEmpty(tab)) {
            // For the tag "3|1", values becomes ["3", "1"], so the post is row 3 and picIndex is
            // 1. Trailing empty pieces are dropped before the array is built.
            val values = tab!!.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val post = adapter.items[values[0].toInt()]
            val picIndex = values[1].toInt()
            if (post.isVideoPost) {
                if (post.videoVO != null && !TextUtils.isEmpty(post.videoVO.videoUrl)) {
                    val intent = Intent()
                    intent.setClassName(BaseApplication.context.packageName, "com.talbetix.caipiao.circle.ui.activities.VideoPlayerActivity")
                    intent.putExtra("videoUrl", post.videoVO.videoUrl)
                    // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from the
                    // application context, not from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    BaseApplication.context.startActivity(intent)
                }
            } else {
                // The index is checked against imageList.size before any element is read, so a tag
                // that points past the list skips the inline load but still opens the viewer.
                if (!CircleUtils.canLoadPictures(adapter.context2)
                    && post.imageList != null
                    && picIndex < post.imageList.size
                    && !TextUtils.isEmpty(post.imageList[picIndex].thumbnailUrl)
                ) {
                    Glide.with(adapter.context2)
                        .load(post.imageList[picIndex].thumbnailUrl)
                        .placeholder(R.drawable.ic_default)
                        .into(view as ImageView)

                    ImageCacheUtils.addTag(post.imageList[picIndex].thumbnailUrl)
                }
                val intent = Intent(adapter.context2, PostImagesViewActivity::class.java)
                intent.putExtra("post", Gson().toJson(post))
                intent.putExtra("pic_index", picIndex)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BaseApplication.context.startActivity(intent)
            }
        }
    }
}
