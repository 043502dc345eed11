/*
 * Opens the post detail page for whichever post the view holder shows, via a custom route URL that
 * hides board info and tags the source as the profile.
 */
package com.talbetix.caipiao.circle.ui.adapter;

import android.view.View;

import app.circle.util.CircleUtils;

public final class PostDetailClickListener implements View.OnClickListener {
    public final UserPostListAdapter.PostItemViewHolder holder;

    public PostDetailClickListener(UserPostListAdapter.PostItemViewHolder postItemViewHolder) {
        this.holder = postItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The post is read from the holder at click time, so a rebound holder opens its current
        // post.
        CircleUtils.openCustomUrl("soulu://circlePostDetail?postId=" + this.holder.getPost().getId() + "&showBoardInfo=false&from=profile");
    }
}
