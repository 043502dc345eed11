/*
 * Reacts to a Boolean visibility flag by switching the floating call ball between the live remote
 * video and an avatar placeholder. It does nothing unless a float view exists and its call data is
 * a video call. The showing branch binds the remote user's stream into the ball's video view. The
 * hiding branch loads the avatar image and stops that stream, so the two branches must stay paired
 * on the same userId and stream type 0.
 */
package app.call.join

import android.view.View
import androidx.lifecycle.Observer
import app.BaseApplication
import app.welvotia.FloatBallManager
import app.image.ImageLoader
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom

/**
 * 视频可见性观察者
 * 监听视频可见性变化，更新视频渲染
 */
class VideoVisibilityObserver : Observer<Boolean> {

    override fun onChanged(videoVisible: Boolean) {
        val floatBallView =
            FloatBallManager.floatView ?: return
        val binding = floatBallView.binding
        val callData = floatBallView.data
        // Also returns when data is null, since null?.isVideo is not true.
        if (callData?.isVideo != true) {
            return
        }

        if (videoVisible) {
            // 显示视频
            binding.videoView.visibility = View.VISIBLE
            binding.localAvatarImage.visibility = View.GONE
            binding.videoLayout1.visibility = View.GONE
            // videoContainer stays hidden in both branches; only videoView and the
            // avatar/videoLayout1 pair swap.
            binding.videoContainer.visibility = View.GONE

            // Renders the remote user's stream into videoView; the stop call below uses the same
            // userId and type 0 to undo it.
            TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
                .startRemoteView(
                    floatBallView.data?.userId, 0, binding.videoView
                )
        } else {
            // 隐藏视频，显示占位图
            binding.videoView.visibility = View.GONE
            binding.localAvatarImage.visibility = View.VISIBLE
            binding.videoLayout1.visibility = View.VISIBLE
            binding.videoContainer.visibility = View.GONE

            // The avatar is loaded before the stream stops, so the placeholder is already visible
            // when the video disappears.
            ImageLoader.loadTransformed(
                binding.localAvatarImage.context,
                15,
                floatBallView.data?.userAvatar,
                binding.localAvatarImage,
                0,
                0
            )

            TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
                .stopRemoteView(floatBallView.data?.userId, 0)
        }
    }

}
