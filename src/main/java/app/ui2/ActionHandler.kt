/*
 * Runs one of five callbacks chosen by the integer kind, casting the captured target and extra to
 * the types that branch expects and the invoke argument to its payload. Kind 0 schedules a seat
 * emoji to be cleared once its SVGA animation would finish. Kind 1 launches an identity coroutine
 * on the fragment's lifecycle scope. Kind 2 binds the family views, kind 3 shows the update
 * reminder dialog, and any other kind acts on a share choice. The casts are unchecked, so a kind
 * paired with the wrong objects throws ClassCastException.
 */
package app.ui2

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.callbacks.GenderDismissListener
import com.talbetix.func.updateapp.AppUpdateHandleImpl
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreFragment
import com.talbetix.func.lantaren.ui.room.view.PlanetSeatView
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import app.data.FamilyEnterModel
import identity.identityCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.DialogDismissListener
import torrevik.TorreVikItem
import com.opensource.svgaplayer.SVGAVideoEntity
import app.trace.TraceLog
import app.settings.DialogActionListener
import app.update.UpdateDialogClickListener
import app.update.UpdatePopShowListener
import app.util.ClipboardUtils
import util.StringRt
import app.util.ToastHelper

// Runs one of several callbacks, selected by kind, with the captured target and extra values.
class ActionHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * The argument's type depends on kind, and the when has no fallthrough, so exactly one branch
     * runs per call.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val view = target as PlanetSeatView
                val entity = extra as LantaRenSeatEntity
                val svga = p1 as SVGAVideoEntity?
                if (svga != null) {
                    try {
                        // The duration in milliseconds is frames times 1000 divided by fps, so 48
                        // frames at 24 fps gives 2000 ms. Any exception while computing or
                        // scheduling is swallowed, and the call then returns without scheduling
                        // the clear.
                        val delayTime = svga.frames * 1000L / svga.getFPS()
                        val viewModel = view.lantaRenViewModel
                        // When the view has no view model, nothing is scheduled.
                        viewModel?.clearEmojiDelayed(entity, delayTime.toLong())
                    } catch (ignored: Exception) {
                    }
                }
            }
            1 -> {
                val idFragment = target as IdentitySearchDialogFragment
                val dialog = extra as CustomViewDialog
                val userInfo = p1 as BlockedUserInfo
                // This methodIn/methodOut pair wraps only the launch call, not the coroutine body,
                // which runs later on the main dispatcher.
                TraceLog.methodIn(
                    "initView\$lambda\$8\$lambda\$6\$lambda\$4",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
                )
                // Because the coroutine runs in the fragment's lifecycleScope, it is cancelled
                // when that lifecycle is destroyed.
                idFragment.lifecycleScope.launch(Dispatchers.Main) {
                    identityCoroutine(dialog, userInfo, idFragment)
                }
                TraceLog.methodOut(
                    "initView\$lambda\$8\$lambda\$6\$lambda\$4",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
                )
            }
            2 -> {
                val meFragment = target as HomePageMeV2Fragment
                val relation = extra as HomepageMeRelationFamilyBinding
                // A null payload is treated the same as having no family.
                val familyBean = p1 as FamilyEnterModel?
                TraceLog.methodIn(
                    "setupRelationAndFamilyModule\$lambda\$58",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
                TraceLog.methodIn("bindFamilyModule", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")

                val header = relation.headerView
                val title = relation.subtitleText
                val level = relation.tagView
                val subtitle = relation.countText
                header.setSquare(0)

                // A family counts as present only when isJoin equals 1 and familyInfo is non-null.
                // Both isJoin 0 with info and isJoin 1 without info take the no-family path.
                val hasFamily = familyBean?.isJoin == 1 && familyBean.familyInfo != null
                title.apply {
                    // The two title texts are toggled opposite to the count, tag and header views,
                    // so only one group is visible at a time.
                    visibility = if (hasFamily) View.GONE else View.VISIBLE
                }
                relation.titleText.visibility = if (hasFamily) View.GONE else View.VISIBLE
                subtitle.visibility = if (hasFamily) View.VISIBLE else View.GONE
                level.visibility = if (hasFamily) View.VISIBLE else View.GONE
                header.visibility = if (hasFamily) View.VISIBLE else View.GONE

                val familyInfo = familyBean?.familyInfo
                if (hasFamily) {
                    // A missing or blank family name falls back to the user_family string.
                    subtitle.text = familyInfo?.name?.takeIf { it.isNotBlank() } ?: meFragment.getString(R.string.user_family)
                    level.setConfig(familyInfo?.tag)
                    header.setHeaderUrl(familyInfo?.headAvatar)
                    header.setEffectsUrl(familyInfo?.effectsUrl)
                } else {
                    // Every family view is reset to empty or null so that data from an earlier
                    // bind that had a family does not remain.
                    title.text = meFragment.getString(R.string.me_family_no)
                    subtitle.text = ""
                    level.setConfig(null)
                    header.setHeaderUrl(null)
                    header.setEffectsUrl(null)
                }
                TraceLog.methodOut("bindFamilyModule", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                TraceLog.methodOut(
                    "setupRelationAndFamilyModule\$lambda\$58",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
            }
            3 -> {
                val handle = target as AppUpdateHandleImpl
                val context = extra as MainActivity
                p1 as Boolean

                val dataDO = handle.viewModel?.remindData?.value
                val dialog = handle.dialog
                // A dialog is built only when none is currently showing and reminder data exists,
                // so repeated calls do not stack dialogs.
                if ((dialog == null || !dialog.isShowing) && dataDO != null) {
                    var popType = "optional"
                    // Type 1 means a forced update: popType becomes "forced", the dialog cannot be
                    // cancelled, and no negative button is added. Every other type is optional.
                    if (dataDO.type == 1) {
                        popType = "forced"
                    }

                    val b = CommonSoulDialog.Builder(context)
                        .setCancelable(dataDO.type != 1)
                        .setTitle(dataDO.content)
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setPositiveButtonText(dataDO.confirm, UpdateDialogClickListener(popType, handle, dataDO))

                    if (dataDO.type != 1) {
                        b.setNegativeButton(dataDO.cancel, DialogActionListener(popType, 0))
                    }

                    b.setOnDismissListener(GenderDismissListener(1))
                        .setOnDismissListener(DialogDismissListener(2))
                        .setOnShowListener(UpdatePopShowListener(popType))

                    // The shown dialog is stored on the handle, where the showing check above
                    // reads it.
                    handle.dialog = b.show() as CommonSoulDialog?
                }
            }
            else -> {
                // Every kind other than 0 to 3 reaches this branch.
                val shareDialog = target as TorreVikToMoreFragment
                val shareType = extra as TorreVikItem
                val input = p1 as String?
                if (!input.isNullOrEmpty()) {
                    // The item type chooses the action: "copy_link" copies the link and reports,
                    // "more" sends the bare link to any app that accepts plain text, and anything
                    // else targets one package.
                    if (shareType.type.equals("copy_link")) {
                        ClipboardUtils.copyText(input)
                        ToastHelper.showText(ResourceHelper.getStr(R.string.share_text10))
                        StringRt.report(
                            "recharge_guide_page_click", null, null, null, null,
                            "recharge_invite", null, null, "way_cl", 1758, null, null
                        )
                    } else if (shareType.type.equals("more")) {
                        // If startActivity fails, for example when no app can handle the intent,
                        // the exception is swallowed and the result below is still posted.
                        try {
                            val textList = Intent(Intent.ACTION_SEND)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_SUBJECT, "")
                                .putExtra(Intent.EXTRA_TEXT, input)
                            shareDialog.activity?.startActivity(textList)
                            StringRt.report(
                                "recharge_guide_page_click", null, null, null, null,
                                "recharge_invite", null, null, "way_add", 1758, null, null
                            )
                        } catch (ignored: Exception) {
                        }

                    } else {
                        try {
                            // Here the intent is limited to shareType.packageName, and the link
                            // follows a string resource on a new line, giving text of the form
                            // "prefix\nlink".
                            val textList = Intent(Intent.ACTION_SEND)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setPackage(shareType.packageName)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_SUBJECT, "")
                            val text = ResourceHelper.getStr(R.string.Official_website_payment_43)
                            val string2 = "$text\n$input"
                            textList.putExtra(Intent.EXTRA_TEXT, string2)
                            shareDialog.activity?.startActivity(textList)
                            StringRt.report(
                                "recharge_guide_page_click", null, null, null, null,
                                "recharge_invite", null, null, "way_ws", 1758, null, null
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                    // True is posted for every non-empty link, whichever action ran and whether or
                    // not it succeeded. postValue can be called from any thread and delivers the
                    // value to observers on the main thread.
                    val viewModel = shareDialog.viewModel
                    viewModel.resultLiveData.postValue(true)
                } else {
                    ToastHelper.showStringResToast(R.string.network_error_code)
                }
            }
        }
        // Unit is returned for every kind, so callers of this function type never receive a
        // meaningful value.
        return Unit
    }
}
