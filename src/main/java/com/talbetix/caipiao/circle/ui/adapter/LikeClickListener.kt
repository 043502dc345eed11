/*
 * Toggles a post's like state optimistically. The like flag and count change locally right away, a
 * request goes out through the adapter's translateHelper, and adapter.requesting blocks further
 * toggles. UserPostListAdapter.onResult clears that flag when the reply arrives and rolls the
 * change back if the reply reports failure.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.view.View
import android.view.animation.AnimationUtils
import com.talbetix.caipiao.circle.model.HttpParams
import com.talbetix.soulu.R
import app.redpoint.IMCallback
import app.util.SdkCallbackAdapter

class LikeClickListener(private val adapter: UserPostListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        AnimationUtils.loadAnimation(adapter.activity, R.anim.anim_like_sign)
        val currentUser = IMCallback.getInstance().buildCirCleUserInfo()
        val idx = view.tag as Int
        val post = adapter.posts[idx]
        var newLikeState: Int
        // While a request is outstanding the tap changes nothing, but the list is still redrawn
        // below.
        if (!adapter.requesting) {
            // don't allow user to click while server is responding.
            if (post.amILike()) {
                // Example: a liked post with likeCount 5 becomes like 0 and likeCount 4, and the
                // request carries "0".
                newLikeState = 0
                post.like = 0
                post.likeCount--
            } else {
                newLikeState = 1
                post.like = 1
                post.likeCount++
            }
            val params: MutableMap<String, Any> = HashMap()
            params[HttpParams.LIKE.param] = "" + newLikeState
            params[HttpParams.POST_ID.param] = "" + post.id
            SdkCallbackAdapter.putUserIdEntry(
                currentUser,
                StringBuilder(),
                "",
                params,
                HttpParams.USER_ID.param
            )
            params[HttpParams.USER_TOKEN.param] = currentUser.userToken
            val extraParams: MutableMap<String, Any> = HashMap()
            // The post id is also placed in extraParams so onResult can find which post to roll
            // back.
            extraParams[HttpParams.POST_ID.param] = post.id
            adapter.translateHelper.submitLike(adapter, params, extraParams)
            // The flag is set only after submitting, and onResult clears it.
            adapter.requesting = true
        }
        adapter.notifyDataSetChanged()
    }
}
