/*
 * Shows a preview of a mall item on whatever activity is currently on top. `preview` first gets a
 * FragmentManager from the top activity and returns early if there is none. It then branches on
 * the integer type. Some types open Mp4PreviewFragment or PreviewFragment at once, and one
 * downloads the asset through Glide before opening the MP4 preview. Others hand off to
 * RoomPopService or RoomCardPreviewFragment, and types not listed do nothing. `previewWithoutType`
 * only ever opens the MP4 preview.
 */
package com.talbetix.soulu.mall.arouter

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.BaseApplication
import app.config.CodecInfo
import app.router.ServiceRouter
import app.util.CachedImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.common.widget.LightTextConfig
import com.talbetix.soulu.mall.fragment.Mp4PreviewFragment
import com.talbetix.soulu.mall.fragment.PreviewFragment
import com.talbetix.soulu.mall.fragment.RoomCardPreviewFragment
import java.io.File

/**
 * Registered with ARouter under this path so callers can look the service up by path.
 */
@Route(path = "/mall_func/EquipmentPreviewService")
class EquipmentPreviewServiceImpl : EquipmentPreviewService {
    /**
     * Nothing to set up, because the service keeps no state between calls.
     */
    override fun init(context: Context?) {

    }

    override fun preview(
        typeInt: Int?,
        url: String?,
        config: LightTextConfig?
    ) {
        // Only an AppCompatActivity on top yields a manager. For any other activity, or none,
        // fragmentManager stays null and the call returns before the type is examined.
        var fragmentManager: FragmentManager? = null
        when (val activity = ActivityLifecycleManager.getTopActivity()) {
            is AppCompatActivity -> {
                fragmentManager = activity.supportFragmentManager
            }
        }
        fragmentManager ?: return
        when (typeInt) {
            // These types open the MP4 preview right away with an empty second argument.
            // Exceptions thrown by show, such as the IllegalStateException FragmentManager raises
            // after state is saved, are caught so they do not reach the caller.
            4, 21, 17 -> {
                if (url == null) return
                try {
                    val mp4Preview = Mp4PreviewFragment.newInstance(url, "")
                    mp4Preview.show(fragmentManager, "preview")
                } catch (e: Exception) {
                }
            }

            -15 -> {
                if (url == null) return
                // Download the file first, then open the MP4 preview once it is ready
                Glide.with(BaseApplication.context).asFile()
                    .load(CachedImage(CodecInfo.getUrl(url)))
                    .listener(object : RequestListener<File> {

                        // Returning true marks the failure as handled, so no preview appears and
                        // the preload target gets no error callback.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return true
                        }

                        // Runs once the download has finished. The fragment is built from the
                        // original url rather than from resource, and returning true keeps Glide
                        // from passing the file on to the preload target.
                        override fun onResourceReady(
                            resource: File,
                            model: Any,
                            target: Target<File>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            try {
                                Mp4PreviewFragment.newInstance(url, "")
                                    .show(fragmentManager, "preview")
                            } catch (e: Exception) {

                            }
                            return true
                        }
                    }).preload()
            }

            5, 22 -> {
                if (url == null) return
                try {
                    // PreviewFragment receives the matched type, so it gets 5 or 22.
                    PreviewFragment.newInstance(typeInt ?: 5, url)
                        .show(fragmentManager, "preview")
                } catch (e: Exception) {
                }
                return
            }

            6 -> {
                if (url == null) return
                try {
                    PreviewFragment.newInstance(6, url)
                        .show(fragmentManager, "preview")
                } catch (e: Exception) {
                }
                return
            }

            // Unlike the other PreviewFragment branches, this one ignores url and has no null
            // check. The fragment is built by hand with a null URL, type 10 and the
            // LightTextConfig, which may itself be null.
            10 -> {
                try {
                    PreviewFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("ARG_URL", null)
                                putInt("ARG_TYPE", 10)
                                putParcelable("ARG_COLOR_NICKNAME", config)
                            }
                        }
                        .show(fragmentManager, "preview")
                } catch (e: Exception) {
                }
            }

            14 -> {
                // The safe cast turns a missing or mismatched service into a silent no-op, and url
                // is forwarded even when it is null.
                val service = ServiceRouter.getService(RoomPopService::class.java) as? RoomPopService
                service?.preViewMyMiniCard(fragmentManager, url)
            }

            13 -> {
                val service = ServiceRouter.getService(RoomPopService::class.java) as? RoomPopService
                service?.previewCydeLia(fragmentManager, url)
            }

            // Types 15 and 16 both open RoomCardPreviewFragment, passing 0 and 1 respectively as
            // its second argument, with url possibly null.
            15 -> {
                val fm = fragmentManager
                RoomCardPreviewFragment.show(fm, 0, url)
            }

            16 -> {
                val fm = fragmentManager
                RoomCardPreviewFragment.show(fm, 1, url)
            }
        }
    }

    /**
     * Accepts any FragmentActivity, a broader check than the AppCompatActivity check in preview.
     * It returns early when there is no manager or no url.
     */
    override fun previewWithoutType(url: String?) {
        val fragmentManager: FragmentManager? =
            when (val activity = ActivityLifecycleManager.getTopActivity()) {
                is FragmentActivity -> {
                    activity.supportFragmentManager
                }
                else -> null
            }
        fragmentManager ?: return
        if (url == null) return
        try {
            val mp4Preview = Mp4PreviewFragment.newInstance(url, "")
            mp4Preview.show(fragmentManager, "preview")
        } catch (e: Exception) {
        }
    }
}
