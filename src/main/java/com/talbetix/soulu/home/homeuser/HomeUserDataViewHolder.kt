/*
 * Binds one entry of the home user list: the header avatar and effects, marks, an online-status
 * dot, the nickname, a greeting button and one content area. bind fills all of these from a
 * HomeUserData, and the content area shows photos if there are any, otherwise the bio, otherwise a
 * voice card. Voice playback goes through a shared current-play value from VoicePlayUtils. bind
 * observes that value only for a voice card, and onViewDetachedFromWindow stops this item's card
 * and removes the observer. Instances come from create, which inflates the item layout.
 */
package com.talbetix.soulu.home.homeuser

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.talbetix.soulu.R
import com.talbetix.soulu.home.databinding.ItemHomeUserDataBinding
import app.image.ImageLoader
import app.homeuser.bind.PhotoPreviewClickListener
import app.session.UserInfoService
import app.trace.TraceLog
import transformations.BlurTransformation
import app.homeuser.bind.HomeBindDialogLambda
import app.homeuser.bind.HomeBindLambda
import click.LambdaDispatcher
import bind.PlayVoiceClickListener
import ui.usermark.UserMarkHelper
import app.util.VoicePlayUtils

/**
 * 用户列表的单个条目
 */
class HomeUserDataViewHolder(val binding: ItemHomeUserDataBinding, val sourceTag: String?) :
    HomeUserDataListAdapter.BaseViewHolder(binding.root, sourceTag) {
    init {
        itemView.setOnClickListener(app.ui.click2.ClickDispatcher(this, 3))
    }

    /**
     * Playback is released only when the card playing is this item's own voice card, so detaching
     * an item leaves any other card playing. The observer is removed in every case.
     */
    override fun onViewDetachedFromWindow() {
        TraceLog.beginTrace("onViewDetachedFromWindow", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
        // Release voice play resource and unregister observer
        val playingVoice = VoicePlayUtils.getCurrentPlay().value
        if (playingVoice == item?.voiceCard) {
            VoicePlayUtils.release()
        }
        VoicePlayUtils.getCurrentPlay().removeObserver(voiceCardListener)
        TraceLog.endTrace("onViewDetachedFromWindow", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
    }

    /**
     * Held as a field so that the instance registered in bind is the same one removed on detach.
     */
    private val voiceCardListener = Observer<String?> { it: String? ->
        LambdaDispatcher(this, 6).invoke(it)
    }


    override fun bind(data: HomeUserData) {
        TraceLog.beginTrace("bind", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
        val headerView = binding.headerView
        val soulBottomBinding = binding.bottomBinding
        val lightNameTv = binding.lightTextView
        val statusImageView = binding.imageView
        val tvHiVisibity = binding.buttonView
        headerView.setHeaderUrl(data.headAvatarImgVO?.headAvatarUrl)
        binding.headerView.setEffectsUrl(data.effectsUrl)
        UserMarkHelper.bindMark(binding.markAllTtBinding, data.levelUrl, data.vipUrl, data.aristocratUrl, data.familyTag, svipIcon = data.sVipUrl)
        // activeStatus picks the colour of the status dot. "offline", null and any unknown value
        // clear the image, so a reused holder never keeps an old dot.
        when (data.activeStatus) {
            "realTimeOnline" -> statusImageView.setImageResource(R.drawable.bg_user_status_green)
            "highActiveOnline" -> statusImageView.setImageResource(R.drawable.bg_user_status_yellow)
            "lowActiveOnline" -> statusImageView.setImageResource(R.drawable.bg_user_status_gray)
            "offline" -> statusImageView.setImageDrawable(null)
            else -> statusImageView.setImageDrawable(null)
        }

        lightNameTv.text = data.nickName
        lightNameTv.setConfig(data.nickNameStyle)


        tvHiVisibity.setTag(data.userId)
        // When isAccost is true, the hi text is shown and runs HomeBindLambda. When it is false or
        // null, the icon path calls playSvga(true) and runs HomeBindDialogLambda.
        if (data.isAccost == true) {
            tvHiVisibity.setTvHiVistivity(true)
            tvHiVisibity.setTvHi {
                HomeBindLambda(0, data, this).invoke()
            }

        } else {
            tvHiVisibity.setTvHiVistivity(false)
            tvHiVisibity.playSvga(true)
            tvHiVisibity.setIvHi {
                HomeBindDialogLambda(0, this, data).invoke()
            }
        }
        // A missing age becomes an empty string and a missing gender becomes 0. Only the first
        // label, if there is one, is passed.
        UserMarkHelper.bind(binding.markAllBinding, data.distance, data.age ?: "", data.gender ?: 0, data.labelList?.getOrNull(0), data.certificationStatus)

        val photoList = data.photoVOList
        val bio = data.bio ?: ""
        val voiceCard = data.voiceCard
        // For example, a voiceDuration of 12 gives "12s".
        val voiceLength = "${data.voiceDuration}s"
        val voiceBeanData = Pair(voiceCard, voiceLength)
        val userId = data.userId
        TraceLog.beginTrace("bindContent", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
        // 内容展示
        soulBottomBinding.nameText.visibility = View.GONE
        soulBottomBinding.bottomLayout.visibility = View.GONE
        val avatars = arrayListOf(soulBottomBinding.avatarFirst, soulBottomBinding.avatarSecond, soulBottomBinding.avatarThird, soulBottomBinding.avatarFourth)
        avatars.forEach {
            // With photos, every slot starts INVISIBLE, so unused slots keep their space. Without
            // photos, all slots are GONE.
            it.visibility = if (photoList?.isNotEmpty() == true) View.INVISIBLE else View.GONE
        }
        // 最多展示4张照片
        if (!photoList.isNullOrEmpty()) {
            // Each photo's URL is the first non-null of the original, high, medium and low quality
            // images, or an empty string. The list is cut to the slot count, so 6 photos give 4
            // entries and 2 photos give 2.
            val showPhotos = photoList.map { HomePhotoData(it.originalImg ?: it.highQualityImg ?: it.mediumQualityImg ?: it.lowQualityImg ?: "") }.subList(0, if (photoList.size > avatars.size) avatars.size else photoList.size)
            // Elvis binds tighter than <, so this reads (photoNum ?: 0) < 3. It is true when the
            // signed-in user has fewer than 3 photos or there is no user info, and then the photos
            // load blurred and center-cropped.
            val isBoy = UserInfoService.getUserInfo()?.photoNum ?: 0 < 3
            val photoTotal = if (photoList.size > avatars.size) avatars.size else photoList.size
            for (index in 0 until photoTotal) {
                avatars[index].visibility = View.VISIBLE
                val imageView = avatars[index]
                val photoUrl = photoList.getOrNull(index)
                if (isBoy) {
                    // The Glide request is made only while the context is alive. Any exception is
                    // printed rather than thrown, so a failed load cannot break binding.
                    if (ImageLoader.isContextAlive(imageView.context)) {
                        try {
                            Glide.with(imageView.context).load(photoUrl?.headAvatarUrl)
                                .placeholder(R.drawable.ic_default)
                                .error(R.drawable.ic_default)
                                .apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(5, 3), CenterCrop())))
                                .into(imageView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    ImageLoader.loadUrlWithPlaceholder(imageView, photoUrl?.headAvatarUrl, R.drawable.ic_default, R.drawable.ic_default)
                }
                // Tapping a photo opens the preview with the shown list, starting at that photo's
                // index.
                avatars[index].setOnClickListener(PhotoPreviewClickListener(this, showPhotos, index, userId))
            }
        } else if (bio.isNotEmpty()) {
            soulBottomBinding.nameText.visibility = View.VISIBLE
            soulBottomBinding.nameText.text = bio
        } else {
            // Voice content appears only when there are no photos and the bio is empty.
            if (!voiceBeanData.first.isNullOrEmpty() && !voiceBeanData.second.isNullOrEmpty()) {
                soulBottomBinding.bottomLayout.visibility = View.VISIBLE
                soulBottomBinding.levelText.text = voiceLength
                (itemView.context as? LifecycleOwner)?.let {
                    // The observation follows the host's lifecycle and is registered only when the
                    // item's context is a LifecycleOwner.
                    VoicePlayUtils.getCurrentPlay().observe(it, voiceCardListener)
                }
                soulBottomBinding.bottomLayout.setOnClickListener {
                    // Taps are ignored unless the item's context is an Activity.
                    if (itemView.context as? Activity == null) return@setOnClickListener
                    // A tap starts this card when another card or none is playing. A tap while
                    // this card plays releases the player and sets the current-play value to null,
                    // which notifies every observer.
                    if (VoicePlayUtils.getCurrentPlay().value != voiceCard) {
                        PlayVoiceClickListener(0, voiceCard, this@HomeUserDataViewHolder).onClick(it)
                    } else {
                        VoicePlayUtils.release()
                        VoicePlayUtils.getCurrentPlay().value = null
                    }
                }
            }
        }
        TraceLog.endTrace("bindContent", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
        TraceLog.endTrace("bind", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
        /**
         * Inflates without attaching, because the list adds the item view itself. refer becomes
         * the holder's sourceTag.
         */
        fun create(parent: ViewGroup, refer: String?): HomeUserDataViewHolder = HomeUserDataViewHolder(
            ItemHomeUserDataBinding.inflate(LayoutInflater.from(parent.context), parent, false), refer
        )
    }
}
