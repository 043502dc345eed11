/*
 * Handles taps on post thumbnails. Each image view's tag, set in
 * UserPostListAdapter.onBindViewHolder as "position|pictureIndex", picks the post and the picture.
 * A video post starts the player activity, looked up by class name, with the video URL. Any other
 * post reloads the tapped thumbnail into the view and then opens PostImagesViewActivity with the
 * whole post as JSON. Both activities are started from the application context, so
 * FLAG_ACTIVITY_NEW_TASK is set.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.BaseApplication
import image.cache.ImageCacheUtils
import app.circle.util.CircleUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.talbetix.caipiao.circle.ui.activities.PostImagesViewActivity
import com.talbetix.soulu.R

class ImageClickListener(private val adapter: UserPostListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val tag = view.tag as String
        // An empty tag makes the tap do nothing.
        if (!TextUtils.isEmpty(tag)) {
            // A tag such as "3|1" splits into ["3", "1"], which selects posts[3] and picture 1, so
            // the tag must hold both parts.
            val split = tag.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val index = Integer.valueOf(split[0])
            val post = adapter.posts[index]
            val pictureIndex = Integer.valueOf(split[1])

            if (post.isVideoPost) {
                // A video post without a video object or URL ignores the tap.
                if (post.videoVO != null && !TextUtils.isEmpty(post.videoVO!!.videoUrl)) {
                    val intent = Intent()
                    intent.setClassName(
                        BaseApplication.context.packageName,
                        "com.talbetix.caipiao.circle.ui.activities.VideoPlayerActivity"
                    )
                    intent.putExtra("videoUrl", post.videoVO!!.videoUrl)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    BaseApplication.context.startActivity(intent)
                }
            } else {
                // The thumbnail reload is skipped when the activity is destroyed, because
                // Glide.with needs a live activity. The image viewer is still started either way.
                if (!CircleUtils.isActivityDestroyed(adapter.activity)) {
                    // pictureIndex must fall inside imageList and point at a non-empty thumbnail
                    // URL before anything is loaded.
                    if (post.imageList != null && pictureIndex < post.imageList!!.size && !TextUtils.isEmpty(
                            post.imageList!![pictureIndex].thumbnailUrl
                        )
                    ) {
                        Glide.with(adapter.activity as Context).load(post.imageList!![pictureIndex].thumbnailUrl)
                            .placeholder(R.drawable.ic_default)
                            .into(view as ImageView)
                        ImageCacheUtils.addTag(post.imageList!![pictureIndex].thumbnailUrl)
                    }
                }

                val intent = Intent(adapter.activity, PostImagesViewActivity::class.java)
                // The viewer gets the full post as JSON plus the index of the picture to show
                // first.
                intent.putExtra("post", Gson().toJson(post))
                intent.putExtra("pic_index", pictureIndex)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BaseApplication.context.startActivity(intent)
            }
        }
    }
}
