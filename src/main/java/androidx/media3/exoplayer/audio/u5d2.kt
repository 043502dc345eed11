/*
 * Runs one of five tasks picked by kind, each on UI or device-id objects passed in as the two
 * arguments. The branches reset a post's chosen images to one file, react to the result of sharing
 * a post from a milestone dialog, settle the device id from the advertising id with a random
 * fallback, fill in a customer-service message view, and animate an image view toward a target
 * rectangle. Most branches wrap their work in MethodTrace enter and exit calls named after the
 * code they stand for. The device-id branch reads and writes shared static state in DeviceInfo:
 * the cached id, the store and the list of waiting observers.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import anim.AnimEndListener
import app.BaseApplication
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.talbetix.caipiao.circle.model.json.CircleResponse
import com.talbetix.caipiao.circle.ui.activities.WritePostActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import app.util.Analytics
import app.util.ImageLoader
import app.util.ResourceHelper
import util.TaskScheduler
import app.util.ToastHelper
import app.helper.CustomerServiceMsgHelper
import app.helper.ImMsgWrapper
import app.helper.NotificationClickListener
import app.device.DeviceInfo
import im.ImTypeUtils
import app.bus.UIBusServiceImpl
import trace.MethodTrace
import app.image.DensityUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer

// Runs one of several small tasks, chosen by kind, with two captured arguments. The merged class
// also held copies of library internals (media3 audio events, the spherical GL view, the liveness
// SDK, Facebook's suggested events) that nothing in the app creates; they are left out.
class u5d2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The when has no else, so kinds 0 to 2 and any kind above 7 return without doing
        // anything.
        when (kind) {
            3 -> {
                val activity = first as WritePostActivity
                val file = second as File
                // The list is cleared before the add, so afterwards the activity holds exactly one
                // path, this file's, and its image views are redrawn from that list.
                val list = activity.selectedImagePaths
                list.clear()
                val path = file.path
                list.add(path)
                activity.refreshImageViews()
            }
            4 -> {
                val fragment = first as RegistrationMilestoneDialogFragment
                val response = second as CircleResponse
                // Each MethodTrace enter has a matching exit with the same two strings, and every
                // path through this branch reaches the final exit; an early return added here
                // would need its own exit calls.
                MethodTrace.enter(
                    "OnRefreshCompleted\$lambda\$9",
                    "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment"
                )
                fragment.hideShareLoading()
                // While attached, the sharing state goes through setSharingState; once detached,
                // only the isSharing field is cleared.
                if (fragment.isAdded) {
                    fragment.setSharingState(false)
                } else {
                    fragment.isSharing = false
                }
                if (response.isSuccessed()) {
                    Analytics.logReport(
                        "activity_popup_click", null, null, null, "ActiveUsersRewardPostSentSuc", null, null,
                        null, null, 2030, null, null
                    )
                    // Fragment.getString throws on a detached fragment, so the toast, the
                    // dismissal, the dismiss listener and the navigation all run only while it is
                    // attached.
                    if (fragment.isAdded) {
                        ToastHelper.show(fragment.getString(R.string.moment_sent_success))
                        fragment.dismissAllowingStateLoss()
                        // The listener is read between its own trace markers and invoked only when
                        // one is set.
                        MethodTrace.enter("getDismisslistener", "com/talbetix/soulu/common/base/BaseDialogFragment")
                        val function = fragment.dismissListener
                        MethodTrace.exit("getDismisslistener", "com/talbetix/soulu/common/base/BaseDialogFragment")
                        if (function != null) {
                            function.invoke()
                        }
                        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
                            null,
                            "soulu://soulu/app/main?bottomIndex=circle"
                        )
                    }
                    // This follow-up is scheduled 300 ms later on success whether or not the
                    // fragment is still attached, and it receives the same fragment and response.
                    TaskScheduler.postDelayed(u5d6(2, fragment, response), 300L)
                } else {
                    if (fragment.isAdded) {
                        ToastHelper.show(fragment.getString(R.string.moment_send_failed))
                    }
                    MethodTrace.enter(
                        "clearPendingImageBytes",
                        "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment"
                    )
                    // On failure the pending share images are emptied and the field is set to
                    // null, so nothing from this attempt is kept.
                    val list = fragment.shareImages
                    if (list != null) {
                        list.clear()
                    }
                    fragment.shareImages = null
                    MethodTrace.exit(
                        "clearPendingImageBytes",
                        "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment"
                    )
                }
                MethodTrace.exit(
                    "OnRefreshCompleted\$lambda\$9",
                    "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment"
                )
            }
            5 -> {
                val context = first as Context?
                val timer = second as Timer
                MethodTrace.enter("createDeviceId\$lambda\$0", "com/talbetix/soulu/common/device/DeviceInfo")
                try {
                    // The start time lets each observer get the elapsed milliseconds as a string;
                    // for example, a lookup that takes 120 ms sends "120".
                    val currentTimeMillis = System.currentTimeMillis()
                    // A null context makes the !! throw inside the try, so it lands in the catch
                    // and then in the fallback in finally.
                    val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context!!)
                    var id: String? = advertisingIdInfo.id
                    // An id that DeviceInfo.isValidId rejects is treated the same as no id.
                    if (!DeviceInfo.isValidId(id)) {
                        id = null
                    }
                    // The advertising id is taken only when no id is cached yet, so an earlier id
                    // is never overwritten. It is saved under both keys, and the observers are
                    // told and then cleared, so each one hears only once.
                    if (DeviceInfo.getCachedId() == null && id != null) {
                        DeviceInfo.deviceId = id
                        DeviceInfo.gaid = id
                        val store = DeviceInfo.store
                        store.put("installation.id", id, true)
                        store.put("gaid", id, true)
                        for (observer in DeviceInfo.observers) {
                            observer.update(
                                null,
                                (System.currentTimeMillis() - currentTimeMillis).toString()
                            )
                        }
                        DeviceInfo.observers.clear()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Without an advertising id, fall back to a generated one and notify waiting observers.
                    timer.cancel()
                    // The fallback runs only if nothing above cached an id, including after an
                    // exception. Observers then get "-1" instead of an elapsed time, which
                    // separates this case from the timed success path.
                    if (DeviceInfo.getCachedId() == null) {
                        DeviceInfo.deviceId = DeviceInfo.createRandomId()
                        for (observer in DeviceInfo.observers) {
                            observer.update(null, "-1")
                        }
                        DeviceInfo.observers.clear()
                    }
                    MethodTrace.exit("createDeviceId\$lambda\$0", "com/talbetix/soulu/common/device/DeviceInfo")
                }
            }
            6 -> {
                val helper = first as CustomerServiceMsgHelper
                val wrapper = second as ImMsgWrapper
                MethodTrace.enter("initMsgView\$lambda\$8", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                // The view is cleared first and then refilled from the notification: the avatar,
                // the title, the body, the current time and the reply hint.
                helper.clearView()
                val notification: TalkTalkNotification = wrapper.talktalkNF
                // The body starts limited to one line; the room-notice branch below lifts this to
                // Int.MAX_VALUE.
                helper.msgViewBinding.label1.setMaxLines(1)
                ImageLoader.load(helper.msgViewBinding.avatar2, notification.picUrl, 6)
                DensityUtils.setText(helper.msgViewBinding.label2, notification.title)
                CustomerServiceMsgHelper.handlerText(helper.msgViewBinding.label1, notification.body)
                val view3: View = helper.msgViewBinding.label1
                val body: CharSequence? = notification.body
                // A null or empty body hides the body line; for example, an empty string gives
                // GONE.
                view3.visibility = if (body != null && body.length != 0) View.VISIBLE else View.GONE
                // Locale.US keeps the time in the HH:mm pattern with ASCII digits whatever the
                // device locale; for example, 9:05 in the morning shows as 09:05.
                val timeText = SimpleDateFormat("HH:mm", Locale.US).format(Date())
                helper.msgViewBinding.tvTime.visibility = View.VISIBLE
                helper.msgViewBinding.tvTime.text = timeText
                helper.msgViewBinding.label3.visibility = View.VISIBLE
                helper.msgViewBinding.label3.text = helper.msgViewBinding.label3.resources.getString(R.string.pop_to_reply)
                val isRoomNotice = ImTypeUtils.isRoomNotice(wrapper.talktalkNF.imType)
                // A room notice gets its own look: the bg_ffe500_corner_16 card background, no
                // mask image or time, a 16 dp corner avatar, bold 14 dp text in color_030303, the
                // full body, and the action label changed from the reply hint to the go string.
                if (isRoomNotice) {
                    MethodTrace.enter("updateRoomNoticeView", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                    helper.msgViewBinding.root.setBackgroundResource(R.drawable.bg_ffe500_corner_16)
                    helper.msgViewBinding.maskImage.visibility = View.GONE
                    helper.msgViewBinding.tvTime.visibility = View.GONE
                    val view8 = helper.msgViewBinding.avatar1
                    MethodTrace.enter("getDrawable", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val appContext = BaseApplication.context
                    val drawable: Drawable = BaseApplication.application.resources
                        .getDrawable(R.drawable.bg_ffe500_corner_16)
                    MethodTrace.exit("getDrawable", "com/talbetix/soulu/common/utils/ResourceHelper")
                    view8.setImageDrawable(drawable)
                    helper.msgViewBinding.avatar1.setAllCornerSizes(DensityUtils.dpToPx(16).toFloat())
                    helper.msgViewBinding.label3.setBackgroundResource(R.drawable.bg_030303_13)
                    helper.msgViewBinding.label3.setTextColor(ResourceHelper.getColor(R.color.color_FFE500))
                    val view9: TextView = helper.msgViewBinding.label3
                    val typeface = Typeface.DEFAULT_BOLD
                    view9.typeface = typeface
                    helper.msgViewBinding.label2.setTextColor(ResourceHelper.getColor(R.color.color_030303))
                    helper.msgViewBinding.label2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                    helper.msgViewBinding.label2.typeface = typeface
                    helper.msgViewBinding.label1.setMaxLines(Int.MAX_VALUE)
                    helper.msgViewBinding.label1.setTextColor(ResourceHelper.getColor(R.color.color_030303))
                    helper.msgViewBinding.label1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                    MethodTrace.exit("updateRoomNoticeView", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                    helper.msgViewBinding.label3.text = helper.msgViewBinding.label3.resources.getString(R.string.go)
                }
                // The click listener is built from the notification, the room-notice flag computed
                // above and the helper, so it is set after the styling in both cases.
                helper.msgViewBinding.root.setOnClickListener(NotificationClickListener(notification, isRoomNotice, helper))
                MethodTrace.exit("initMsgView\$lambda\$8", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            }
            7 -> {
                val view = first as AppCompatImageView
                val rect = second as Rect
                MethodTrace.enter("endAnima\$lambda\$29\$lambda\$28", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                // Reading the view's window position lets the translation line up the view's
                // horizontal centre with the rect's centre and its top with the rect's top, taking
                // the rect as window coordinates and the view as not yet translated.
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val width = view.width
                val animator = view.animate()
                // Worked example: rect left 100 and width 200, view at window x 40 and width 80.
                // Then offsetX is 60 and translationX is (200 - 80) / 2 + 60 = 120, so the view's
                // left moves to 160 and its centre to 200, the rect's centre.
                val offsetX = rect.left - location[0]
                // The halving is integer division, so an odd difference such as 121 gives 60. The
                // move lasts 1000 ms, fades to alpha 0.6, and AnimEndListener gets the view when
                // the move ends.
                animator.translationX(((rect.width() - width) / 2 + offsetX).toFloat())
                    .translationY((rect.top - location[1]).toFloat())
                    .setDuration(1000L).alpha(0.6f).setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(AnimEndListener(view)).start()
                MethodTrace.exit("endAnima\$lambda\$29\$lambda\$28", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
        }
    }
}
