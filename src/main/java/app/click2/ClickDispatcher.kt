/*
 * Routes one shared click listener to many screens: each instance pairs a target object with an
 * integer dispatchType, and onClick casts the target to the type that case expects, then either
 * runs that screen's click logic inline or forwards the view to a static handler on the screen's
 * class. The listener holds only these two constructor values, so all state it reads or changes
 * (bindings, view models, selected products, dialogs, callbacks) lives on the target. Many
 * branches wrap their work in TraceLog.begin and TraceLog.end calls labelled with a method name
 * and a class path. The larger branches build publish parameters for a post, start a purchase
 * coroutine, unpack an archive into the cache directory, route a weekly or monthly card purchase,
 * and open a message price picker.
 */
package app.click2

import account.AccountManager
import actions.FragmentAction
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.circle.util.Base642
import com.talbetix.caipiao.circle.ui.activities.WritePostActivity
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment
import com.talbetix.game.GameListActivity
import com.talbetix.game.IntegerCallback
import app.ui.click.ViewBindingFactory
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.videocard.UseVideoCardDialog
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.fragment.DatePickerBottomSheet
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.LoginProblemDialogFragment
import com.talbetix.soulu.mall.MallViewModel
import com.talbetix.soulu.mall.fragment.PurchaseDialogFragment
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.GiftTestActivity
import com.talbetix.soulu.user.ui.FriendsFragment
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.setting.AccountSecurityFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMDiamondRuleDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.MsgBoxActivity
import app.callbacks.ClickHandler
import app.viewbinding.lazy.DeferredUiProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.launch
import app.binding3.MallPurchaseJob
import app.vellemex.MessagePriceSelectListener
import app.user.model.PriceConfig
import router.Router
import app.trace.TraceLog
import util.ClickUtils
import util.EventReporter
import util.ReportFactory
import app.util.ToastHelper

/**
 * Shared click listener; [dispatchType] selects which screen's handler runs against [target].
 */
class ClickDispatcher(
    @JvmField val target: Any?,
    @JvmField val dispatchType: Int
) : View.OnClickListener {
    /**
     * The branch is fixed when the listener is built. The target must be the exact type that
     * branch casts to, or the click throws ClassCastException. Any dispatchType outside 0 to 28
     * falls to the else branch, which expects a PriceSettingActivity. A return inside a branch
     * only ends this click.
     */
    override fun onClick(v: View) {
        when (dispatchType) {
            0 -> {
                // Case 0 is the purchase button of the mall purchase dialog.
                val fragment = target as PurchaseDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$6\$lambda\$4", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
                val details = fragment.details
                // When details is null, nothing is reported or bought, but the dialog is still
                // dismissed below.
                if (details != null) {
                    val builder = ReportFactory.create("purchase_dialog_purchase")
                    val details1 = fragment.details
                    // The report takes purchaseId through a null-safe read, so the item id is null
                    // if details has been cleared since the check.
                    builder.itemId(details1?.purchaseId).refer(fragment.source).send()
                    TraceLog.begin("getViewModel", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
                    val value = fragment.viewModel
                    TraceLog.end("getViewModel", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
                    TraceLog.begin("purchase", "com/talbetix/soulu/mall/MallViewModel")
                    // launch returns at once, so the dismissal right after does not wait for the
                    // purchase. The job captures the details value that was checked above and
                    // found non-null.
                    value.viewModelScope.launch { MallPurchaseJob(value, details)() }
                    TraceLog.end("purchase", "com/talbetix/soulu/mall/MallViewModel")
                }
                fragment.dismissAllowingStateLoss()
                TraceLog.end("onViewCreated\$lambda\$6\$lambda\$4", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
            }
            1 -> {
                // Case 1 publishes a post. It has three paths: room share when postMode is 1,
                // video when a video path is set, and pictures or text otherwise. Each path that
                // gets past its checks shows the loading dialog and ends in uploadHelper.publish
                // with a String parameter map and an extras map.
                val activity = target as WritePostActivity
                val binding = activity.binding!!
                val images = activity.selectedImagePaths
                // A null editor text becomes an empty string, so the encoding steps below never
                // receive null.
                var text = (binding.contentEditText.text ?: "").toString()
                // The room share path sends category 4 and postType 5 with the room id, cover,
                // name and description. It applies no length check to the text.
                if (activity.postMode == 1) {
                    activity.loadingDialog!!.show()
                    val params = HashMap<String, String?>()
                    params["boardId"] = "" + activity.boardId
                    params["category"] = "4"
                    params["postType"] = "5"
                    params["userId"] = "" + AccountManager.getInstance().currentUser.circleUserId
                    params["roomId"] = activity.roomId.toString()
                    params["roomCover"] = activity.roomCover
                    params["roomName"] = activity.roomName
                    params["roomDesc"] = activity.roomDesc
                    // The text goes to UTF-8 bytes, then through Base642.encode, then back to a
                    // String. The same encoded value goes into params["text"] and
                    // extras["input_text"].
                    val encoded = String(Base642.encode(text.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
                    params["text"] = encoded
                    val extras = HashMap<String, Any?>()
                    extras["input_text"] = encoded
                    activity.uploadHelper!!.publish(activity, params, extras)
                } else {
                    val videoPath = activity.videoPath
                    // The video path is taken only when videoPath is non-null and non-empty. An
                    // empty string falls through to the picture and text path.
                    if (videoPath != null && videoPath.length != 0) {
                        val path = activity.videoPath!!
                        // A file longer than 209715200 bytes is refused with the same
                        // moment_toast6 message that unsupported formats get, and nothing is
                        // published.
                        if (File(path).length() > 209715200L) {
                            Toast.makeText(activity, activity.getString(R.string.moment_toast6), Toast.LENGTH_SHORT).show()
                        } else {
                            val retriever = MediaMetadataRetriever()
                            var mimeType = ""
                            try {
                                retriever.setDataSource(path)
                                // A null MIME type leaves mimeType empty. An empty string contains
                                // none of the accepted substrings, so it is rejected. For example,
                                // "video/mp4" passes on "mp4", and "video/quicktime" fails every
                                // test.
                                val extracted = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                                if (extracted != null) {
                                    mimeType = extracted
                                }
                                // Only H.264/H.265 (MP4) videos can be posted
                                if (!mimeType.contains("avc", true) && !mimeType.contains("hevc", true) &&
                                    !mimeType.contains("h264", true) && !mimeType.contains("h265", true) &&
                                    !mimeType.contains("mp4", true)
                                ) {
                                    Toast.makeText(activity, activity.getString(R.string.moment_toast6), Toast.LENGTH_SHORT).show()
                                    // Returning from inside the try still runs the finally block,
                                    // so the retriever is released on this path too.
                                    return
                                }
                            } catch (e: Exception) {
                                // Any exception from setDataSource or extractMetadata, such as an
                                // unreadable path, gets the same toast and abandons the post.
                                Toast.makeText(activity, activity.getString(R.string.moment_toast6), Toast.LENGTH_SHORT).show()
                                return
                            } finally {
                                retriever.release()
                            }
                            // Text that is only whitespace counts as no text: postType becomes 4
                            // and no "text" parameter is sent. Otherwise postType is 14. The
                            // 200-character limit of the other path is not checked here.
                            val hasText = text.trim().length > 0
                            activity.loadingDialog!!.show()
                            val params = HashMap<String, String?>()
                            params["boardId"] = activity.boardId.toString()
                            params["category"] = "4"
                            params["postType"] = if (hasText) "14" else "4"
                            params["userId"] = "" + AccountManager.getInstance().currentUser.circleUserId
                            if (hasText) {
                                val encoded = String(Base642.encode(text.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
                                params["text"] = encoded
                                // text is reassigned so that extras["input_text"] carries the
                                // encoded form. When there is no text, extras gets the raw,
                                // unencoded value instead.
                                text = encoded
                            }
                            val extras = HashMap<String, Any?>()
                            extras["video_path"] = activity.videoPath!!
                            extras["input_text"] = text
                            activity.uploadHelper!!.publish(activity, params, extras)
                            return
                        }
                    } else {
                        // The 200-character limit applies to picture and text posts alike.
                        if (text.trim { it <= ' ' }.length > 200) {
                            ToastHelper.show(activity.resources.getString(R.string.moment_toast2))
                            return
                        }
                        activity.loadingDialog!!.show()
                        val params = HashMap<String, String?>()
                        params["boardId"] = "" + activity.boardId
                        params["category"] = "4"
                        // A post without pictures is a text post (type 1).
                        params["postType"] = if (images.size == 0) "1" else "2"
                        params["userId"] = "" + AccountManager.getInstance().currentUser.circleUserId
                        // The pictures and text path always sends a "text" parameter, even an
                        // encoded empty string when the editor is empty.
                        val encoded = String(Base642.encode(text.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
                        params["text"] = encoded
                        val extras = HashMap<String, Any?>()
                        // The selected paths are copied into a new list, so the extras hold a list
                        // separate from activity.selectedImagePaths.
                        val imagePaths = ArrayList<Any?>()
                        imagePaths.addAll(images)
                        extras["image_paths"] = imagePaths
                        extras["input_text"] = encoded
                        activity.uploadHelper!!.publish(activity, params, extras)
                        return
                    }
                }
            }
            // Case 2 goes through the back dispatcher, so any enabled OnBackPressedCallback
            // handles the press before the default behaviour.
            2 -> (target as GameListActivity).onBackPressedDispatcher.onBackPressed()
            // Cases 3 to 6, 12 and 14 hand the target and the clicked view to static handlers on
            // the target's own class; their behaviour lives there.
            3 -> IMDiamondRuleDialogFragment.onViewClicked(target as IMDiamondRuleDialogFragment, v)
            4 -> TUIBaseChatFragment.`initChooseMode$lambda$4`(target as TUIBaseChatFragment, v)
            5 -> TUIC2CChatFragment.`onMenuClick$lambda$10`(target as TUIC2CChatFragment, v)
            6 -> MsgBoxActivity.`initView$lambda$4`(target as MsgBoxActivity, v)
            7 -> {
                val activity = target as LittleNoteActivity
                TraceLog.begin("initView\$lambda\$6", "com/talbetix/soulu/message/LittleNoteActivity")
                // Case 7 uses GONE, which also removes the frame's space from the layout, not just
                // its drawing.
                activity.binding.frameLayout.visibility = View.GONE
                TraceLog.end("initView\$lambda\$6", "com/talbetix/soulu/message/LittleNoteActivity")
            }
            8 -> {
                val fragment = target as NoticeDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$6", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                // Case 8 reads the chain null-safely; when announceBean or announceBasic is
                // missing, ToastHelper.show receives null.
                ToastHelper.show(fragment.announceBean?.announceBasic?.langToast)
                TraceLog.end("onViewCreated\$lambda\$6", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            }
            9 -> {
                val fragment = target as LordeNiaSentFragment
                TraceLog.begin("initConditions\$lambda\$10", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                // Case 9 replays a click on thirdIcon, so whatever listener that icon has runs as
                // if the user had tapped it.
                fragment.binding.thirdIcon.performClick()
                TraceLog.end("initConditions\$lambda\$10", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }
            10 -> {
                val fragment = target as MessageSortFragment
                TraceLog.begin("initView\$lambda\$4", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                // Case 10 dismisses with state loss allowed, which does not throw after the host
                // has saved its state.
                fragment.dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$4", "com/talbetix/soulu/message/fragment/MessageSortFragment")
            }
            11 -> {
                val handler = target as ClickHandler
                TraceLog.begin("setUserFollowInfo\$lambda\$1", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
                // Case 11 calls the ClickHandler target with the fixed argument 1.
                handler.invoke(1)
                TraceLog.end("setUserFollowInfo\$lambda\$1", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
            }
            12 -> CommonSoulDialog.`onViewCreated$lambda$4`(target as CommonSoulDialog, v)
            13 -> {
                val dialog = target as MatchSwitchTipDialog
                TraceLog.begin("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
                val type = dialog.type
                // Case 13 reports accept for type 1 and close for type 2, and sends no event for
                // any other type. The dialog is dismissed in every case.
                if (type != 1) {
                    if (type == 2) {
                        ReportBuilder().eventName("im_matchcall_close_click").extra("2").send()
                    }
                } else {
                    ReportBuilder().eventName("im_matchcall_accept_click").extra("2").send()
                }
                dialog.dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            }
            14 -> TaskNotifyDialog.handleClick(target as TaskNotifyDialog, v)
            15 -> {
                val fragment: Fragment = target as FriendsFragment
                TraceLog.begin("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/ui/FriendsFragment")
                // Case 15 closes the hosting activity. When the fragment is detached, activity is
                // null and nothing happens.
                fragment.activity?.finish()
                TraceLog.end("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/ui/FriendsFragment")
            }
            16 -> {
                // Test helper: unpacks a bundled archive from the cache dir
                val context: Context = target as GiftTestActivity
                TraceLog.begin("onCreate\$lambda\$5", "com/talbetix/soulu/calvofen/GiftTestActivity")
                // Case 16 unpacks an archive from the cache directory into its "zzz" subfolder.
                val absolutePath = context.cacheDir.absolutePath
                val file = File(androidx.concurrent.futures.u5d0_2.ד(absolutePath, "/15900305005ec5f0a4d9666.zip"))
                val outDir = "$absolutePath/zzz"
                TraceLog.begin("unZip", "com/talbetix/soulu/common/utils/ZipUtils")
                System.currentTimeMillis()
                // A missing archive ends the unZip trace, then throws a RuntimeException whose
                // message starts with the file path. The exception leaves onClick uncaught here.
                if (!file.exists()) {
                    val error = RuntimeException(file.path + "\u6240\u6307\u6587\u4ef6\u4e0d\u5b58\u5728")
                    TraceLog.end("unZip", "com/talbetix/soulu/common/utils/ZipUtils")
                    throw error
                }
                var zipFile: ZipFile? = null
                try {
                    try {
                        val opened = ZipFile(file)
                        zipFile = opened
                        // Directory entries are created with mkdirs; file entries have their
                        // parent folders created first and are then written.
                        val entries = opened.entries()
                        while (entries.hasMoreElements()) {
                            val entry = entries.nextElement()
                            if (entry.isDirectory) {
                                val dirPath = outDir + "/" + entry.name
                                File(dirPath).mkdirs()
                                continue
                            }
                            // Entry names are appended to the output folder exactly as they appear
                            // in the archive.
                            val outFile = File(outDir + "/" + entry.name)
                            if (!outFile.parentFile!!.exists()) {
                                outFile.parentFile!!.mkdirs()
                            }
                            // createNewFile returns false when the file already exists, so on a
                            // second click with the same archive the existing files are left as
                            // they are and nothing is rewritten.
                            if (outFile.createNewFile()) {
                                val inputStream = opened.getInputStream(entry)
                                val stream = FileOutputStream(outFile)
                                // The entry is copied in 2048-byte chunks until read returns -1;
                                // then both streams are closed.
                                val buffer = ByteArray(2048)
                                while (true) {
                                    val read = inputStream.read(buffer)
                                    if (read != -1) {
                                        stream.write(buffer, 0, read)
                                        continue
                                    }
                                    stream.close()
                                    inputStream.close()
                                    break
                                }
                            }
                        }
                        System.currentTimeMillis()
                    } catch (e: Exception) {
                        // Any exception while reading or writing is wrapped with the message
                        // "unzip error from ZipUtils". The outer catch then closes the archive and
                        // rethrows it.
                        val error = RuntimeException("unzip error from ZipUtils", e)
                        TraceLog.end("unZip", "com/talbetix/soulu/common/utils/ZipUtils")
                        throw error
                    }
                } catch (e: Throwable) {
                    // A failure in close is only printed, so the original exception is still the
                    // one rethrown.
                    if (zipFile != null) {
                        try {
                            zipFile.close()
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                        }
                    }
                    TraceLog.end("unZip", "com/talbetix/soulu/common/utils/ZipUtils")
                    throw e
                }
                try {
                    // On the success path the archive is closed here; an IOException from close is
                    // printed and does not stop the branch.
                    zipFile?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                TraceLog.end("unZip", "com/talbetix/soulu/common/utils/ZipUtils")
                TraceLog.end("onCreate\$lambda\$5", "com/talbetix/soulu/calvofen/GiftTestActivity")
            }
            17 -> {
                val adapter = target as WeekPayHeaderAdapter
                // Case 17 runs the adapter's retry callback if one is set, and otherwise does
                // nothing.
                adapter.onRetryClick?.invoke()
            }
            18 -> {
                val activity = target as BioEditActivity
                TraceLog.begin("onCreate\$lambda\$10\$lambda\$7", "com/talbetix/soulu/login/act/BioEditActivity")
                // Case 18 reports the skip_label event with the refer value "IntroductionPage".
                val builder = ReportBuilder().eventName("skip_label")
                activity.getPageName()
                builder.refer("IntroductionPage").send()
                val editText = activity.binding.userSign
                val service = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ו(editText, "et", editText, "view", "input_method")
                (service as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
                // Skipping goes on to the end of the sign-up before this screen closes.
                activity.nextPage()
                activity.finish()
                TraceLog.end("onCreate\$lambda\$10\$lambda\$7", "com/talbetix/soulu/login/act/BioEditActivity")
            }
            19 -> {
                val activity = target as LoginActivity
                TraceLog.begin("initBarViews\$lambda\$38\$lambda\$35", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.begin("onPhoneClick", "com/talbetix/soulu/login/act/LoginActivity")
                // Case 19 starts the phone-login check. What happens next depends on the two
                // callback objects passed to isNetworkAvailable, whose code lives in their own
                // classes.
                activity.isNetworkAvailable(IntegerCallback(4), ViewBindingFactory(activity, 14))
                TraceLog.end("onPhoneClick", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.end("initBarViews\$lambda\$38\$lambda\$35", "com/talbetix/soulu/login/act/LoginActivity")
            }
            20 -> {
                val fragment = target as IdentitySearchDialogFragment
                TraceLog.begin("initView\$lambda\$8\$lambda\$7", "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment")
                // Case 20 dismisses with state loss allowed.
                fragment.dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$8\$lambda\$7", "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment")
            }
            21 -> {
                val adapter = target as HonorInformationAdapter
                TraceLog.begin(
                    "_init_\$lambda\$0",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$NameplateItemAdapter\$NamePlateViewHolder"
                )
                TraceLog.begin("access\$getOnNameplateEntryClick\$p", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter")
                // Case 21 reads the adapter's onSectionClick and calls it only when it is set.
                val onClick = adapter.onSectionClick
                TraceLog.end("access\$getOnNameplateEntryClick\$p", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter")
                onClick?.invoke()
                TraceLog.end(
                    "_init_\$lambda\$0",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$NameplateItemAdapter\$NamePlateViewHolder"
                )
            }
            22 -> {
                val fragment = target as RoomTypeChangetFragment
                // Case 22 ignores clicks that ClickUtils.isFastClick reports as too quick. Room
                // type ids 13 and 14 need the confirmation dialog. Any other id, including a null
                // selection, submits the settings at once with an empty list.
                if (!ClickUtils.isFastClick()) {
                    val id = fragment.selectedType?.id
                    if (id != 13 && id != 14) {
                        fragment.submitSettings(arrayListOf())
                    } else {
                        // The non-null assertion cannot fail here, because this branch is reached
                        // only for id 13 or 14.
                        val roomType: Int = id!!
                        // Star-user room types need an extra confirmation dialog
                        if (fragment.childFragmentManager.findFragmentByTag("RoomTypeStarUserDialogFragment") == null) {
                            val dialog = RoomTypeStarUserDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("roomType", roomType)
                            dialog.arguments = bundle
                            // Both the star-user listener and the dismiss callback are built from
                            // this fragment with the code 14; their behaviour is in those classes.
                            dialog.starUserListener = app.dispatch.LambdaDispatcher2(fragment, 14)
                            dialog.dismissCallback = FragmentAction(fragment, 14)
                            val childFragmentManager = fragment.childFragmentManager
                            dialog.show(childFragmentManager, "RoomTypeStarUserDialogFragment")
                            val builder = ReportBuilder().eventName("room_edit_roommic_type_popup_show")
                            val roomInfo = fragment.roomInfo
                            // The popup report carries roomSystemId as a string, or null when
                            // roomInfo or its id is missing, together with the room type.
                            builder.itemId(roomInfo?.roomSystemId?.toString()).extra1(roomType.toString()).send()
                        }
                    }
                }
            }
            23 -> {
                val dialog = target as UseVideoCardDialog
                TraceLog.begin("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
                // Case 23 on a fast click only closes the trace; the dialog stays open.
                if (ClickUtils.isFastClick()) {
                    TraceLog.end("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
                } else {
                    dialog.dismissAllowingStateLoss()
                    ReportBuilder().eventName("consume_democard_popup_click").extra("Media_calling")
                        .extra2("not_use").send()
                    // The listener hears onCancel only after the dialog is dismissed and the
                    // not_use event is sent.
                    dialog.listener?.onCancel()
                    TraceLog.end("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
                }
            }
            24 -> {
                val fragment = target as PayWeekCardDialogFragment
                // Case 24 does nothing when no card product is selected.
                val response = fragment.selectedCoin
                if (response != null) {
                    val hasPurchased = response.isHasPurchased
                    // A null isHasPurchased, or any value other than 1, means the card is not
                    // bought yet and leads to the buy flow. A value of 1 leads to the claim flow
                    // below.
                    if (hasPurchased == null || hasPurchased != 1) {
                        fragment.quitTracked = true
                        val refer = fragment.referrer
                        val productType = fragment.selectedCoin?.productType
                        // Product type 13 is labelled the weekly card. Any other value, null
                        // included, is labelled monthly; for example, type 14 reports
                        // "coins_monthly_card".
                        val cardType = if (productType != null && productType == 13) {
                            "coins_weekly_card"
                        } else {
                            "coins_monthly_card"
                        }
                        val response2 = fragment.selectedCoin
                        EventReporter.report(
                            "consume_democard_buypage_click", null, refer, null, null, cardType,
                            (response2?.price).toString(), "buy", null, 1818, null, null
                        )
                        // Without a chosen pay channel, the channel picker opens with the product
                        // and the referrer. With a channel, the wallet view model buys directly.
                        if (fragment.payChannel == null) {
                            val product = fragment.selectedCoin
                            val productRefer = fragment.referrer
                            val channelDialog = WeekMonthPayChannelDialogFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("Product", product)
                            bundle.putString("refer", productRefer)
                            bundle.putString("referSec", null)
                            channelDialog.arguments = bundle
                            val childFragmentManager = fragment.childFragmentManager
                            channelDialog.show(childFragmentManager, "WeekMonthPayChannelDialogFragment")
                        } else {
                            val model = fragment.walletViewModel
                            val product = fragment.selectedCoin!!
                            val channel = fragment.payChannel!!
                            model.buy(product, channel, fragment.activity)
                        }
                    } else {
                        val response1 = fragment.selectedCoin
                        if (response1 != null) {
                            val hasReceive = response1.isHasReceive
                            // A card already received (isHasReceive equal to 1) returns without
                            // doing anything. Otherwise weekMonthReceive is called with the
                            // current selection.
                            if (hasReceive != null && hasReceive == 1) {
                                return
                            }
                        }
                        fragment.walletViewModel.weekMonthReceive(fragment.selectedCoin)
                    }
                }
            }
            25 -> {
                val fragment = target as DatePickerBottomSheet
                TraceLog.begin("onViewCreated\$lambda\$2", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                // Case 25 uses plain dismiss, not the state-loss variant that the other dialog
                // branches use.
                fragment.dismiss()
                TraceLog.end("onViewCreated\$lambda\$2", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
            }
            26 -> {
                val fragment = target as LoginFailedGuidanceDialogFragment
                TraceLog.begin("initRoundViews\$lambda\$26\$lambda\$22", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.begin("onEmailClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                // Case 26 starts the email path behind a network check. The follow-up is in the
                // two objects built with this fragment.
                fragment.checkNetworkAvailable(DeferredUiProvider(fragment, 1), androidx.activity.u5d1_2(fragment, 23))
                TraceLog.end("onEmailClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.end("initRoundViews\$lambda\$26\$lambda\$22", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            }
            27 -> {
                val fragment = target as LoginProblemDialogFragment
                TraceLog.begin("initView\$lambda\$2", "com/talbetix/soulu/login/fragment/LoginProblemDialogFragment")
                // Case 27 closes the login problem dialog with plain dismiss.
                fragment.dismiss()
                TraceLog.end("initView\$lambda\$2", "com/talbetix/soulu/login/fragment/LoginProblemDialogFragment")
            }
            28 -> {
                val fragment: Fragment = target as AccountSecurityFragment
                TraceLog.begin("initView\$lambda\$6", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
                // Case 28 skips navigation when the fragment has no context, for example after it
                // is detached.
                val context = fragment.context
                if (context != null) {
                    TraceLog.begin("navigation", "com/talbetix/soulu/user/ui/setting/BindAccountFragment\$Companion")
                    Router.getInstance()
                    // The route opens EmptyHolderLoginActivity and passes the BindAccountFragment
                    // route as the routerStr string extra.
                    Router.build("/user/EmptyHolderLoginActivity")
                        .withString("routerStr", "/user/BindAccountFragment").navigation(context)
                    TraceLog.end("navigation", "com/talbetix/soulu/user/ui/setting/BindAccountFragment\$Companion")
                }
                TraceLog.end("initView\$lambda\$6", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
            }
            else -> {
                // The default branch opens the message price picker on the price settings screen.
                val activity = target as PriceSettingActivity
                TraceLog.begin("onCreate\$lambda\$16\$lambda\$7", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                // No dialog opens when the config LiveData has no value yet or the config has no
                // msgPriceSetting list.
                val value = activity.getViewModel().configLiveData.value as PriceConfig?
                val options = value?.msgPriceSetting
                if (options != null) {
                    // 0 means free, any other value is a price label
                    val labels = options.map { option ->
                        if (option == 0) {
                            activity.getString(R.string.me_setting_price6)
                        } else {
                            // For options [0, 10], the labels are the me_setting_price6 string and
                            // me_setting_price3 formatted with "10".
                            activity.getString(R.string.me_setting_price3, option.toString())
                        }
                    }
                    TraceLog.begin("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    // A null title becomes an empty string before the dialog is shown.
                    val title = androidx.constraintlayout.core.state.u5d3.ג(R.string.me_setting_price2) ?: ""
                    TraceLog.end("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    // The config is read again to find the current price. indexOf gives its
                    // position, for example 2 for msgPrice 20 in [0, 10, 20], or -1 when the price
                    // is null or not among the options.
                    val value1 = activity.getViewModel().configLiveData.value as PriceConfig?
                    activity.showPriceDialog(
                        title, ArrayList(labels), options.indexOf(value1?.msgPrice)
                    ) { MessagePriceSelectListener(activity, options).invoke(it) }
                }
                // The picked index is resolved back to a price by MessagePriceSelectListener,
                // which holds the same options list.
                TraceLog.end("onCreate\$lambda\$16\$lambda\$7", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
            }
        }
    }
}
