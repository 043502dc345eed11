/*
 * Binds one HomeUserData to a home-list video card: bind fills the avatar, a flag-and-nickname
 * subtitle and an age title, while the two click paths are wired once at construction. The whole
 * card goes through ClickDispatcher3, and the image view passes the currently bound item to the
 * supplied callback.
 */
package com.talbetix.soulu.home.video

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talbetix.soulu.home.databinding.ItemHomeVideoBinding
import com.talbetix.soulu.home.homeuser.HomeUserData
import com.talbetix.soulu.home.homeuser.HomeUserDataListAdapter
import app.ui.click.ClickDispatcher3
import app.util.CountryInfo
import util.loadAvatar

class HomeVideoViewHolder(
    val binding: ItemHomeVideoBinding,
    refer1: String,
    val onVideoBtnClick: (HomeUserData) -> Unit
) : HomeUserDataListAdapter.BaseViewHolder(binding.root, refer1) {

    init {
        itemView.setOnClickListener(ClickDispatcher3(this, 13))
        // The null-safe call means a tap before any item is bound does nothing.
        binding.imageView.setOnClickListener { item?.let(onVideoBtnClick) }
    }

    override fun bind(item: HomeUserData) {
        binding.avatarView.loadAvatar(item.headAvatarImgVO?.mediumQualityImg, 6)

        // Missing country, age or nickname become empty strings, so an item with none of them
        // shows subtitle " " and title "·".
        val flag = CountryInfo.flagEmojis[item.displayCountry] ?: ""
        val age = item.age ?: ""
        val nickname = item.nickName ?: ""
        binding.subtitleText.text = "$flag $nickname"
        binding.titleText.text = "·$age"
    }

    companion object {
        const val VIEW_TYPE = 0

        /**
         * The adapter passes a loosely typed callback, so it is wrapped in a lambda that matches
         * the constructor's typed parameter.
         */
        fun create(parent: ViewGroup, refer: String, onVideoBtnClick: (Any?) -> Any?): HomeVideoViewHolder =
            HomeVideoViewHolder(
                ItemHomeVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false), refer
            ) { onVideoBtnClick(it) }
    }
}
