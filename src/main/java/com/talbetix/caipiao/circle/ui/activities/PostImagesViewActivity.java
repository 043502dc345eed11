/*
 * Shows a post's pictures full screen. The post is parsed from its JSON extra, and a ViewPager2 is
 * built in code whose inline adapter makes one ImageView per picture, each scaled to fit and
 * closing the activity when tapped. If the extra is missing, the JSON does not parse or the post
 * has no pictures, the activity finishes at once.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talbetix.caipiao.circle.model.Image;
import com.talbetix.caipiao.circle.model.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of a post (extra "post", the post as JSON) full screen, one a page,
 * starting at extra "pic_index"; a tap closes it.
 */
public class PostImagesViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Post post = null;
        String json = getIntent().getStringExtra("post");
        if (!TextUtils.isEmpty(json)) {
            try {
                // Any parse error is swallowed and leaves post null, which then takes the finish
                // path below.
                post = new Gson().fromJson(json, Post.class);
            } catch (Exception ignored) {
            }
        }
        // A null image list is treated as empty, so it also finishes the activity.
        final List<Image> images = post != null && post.getImageList() != null
                ? post.getImageList() : new ArrayList<Image>();
        if (images.isEmpty()) {
            finish();
            return;
        }
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any picture closes the viewer.
                view.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Image image = images.get(position);
                // Prefers the original URL and falls back to the thumbnail when the original is
                // null or empty.
                String url = !TextUtils.isEmpty(image.getOriginalUrl()) ? image.getOriginalUrl() : image.getThumbnailUrl();
                Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(pager);
        int index = getIntent().getIntExtra("pic_index", 0);
        // Clamps "pic_index" into range without animating. For example, index 5 with 3 pictures
        // opens picture 2, and -1 opens picture 0; images is non-empty here, so the upper bound is
        // at least 0.
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)), false);
    }
}
