/*
 * Reacts to PK callbacks from the room screen, with the branch picked by the kind fixed at
 * construction. Kind 0 takes a PkInfo that may be null. It opens the result dialog when the status
 * changes, stores the new status on the activity, and then either shows the PK area with a
 * one-time rule message in chat and the MVP and charm avatars, or hides that area and rearms the
 * rule message. Any other kind takes a BannerEvent and leaves the room. Order matters in kind 0:
 * the dialog test reads currentPkStatus before it is overwritten below.
 */
package app.lantaren.callbacks

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.event5.BannerEvent
import app.image.ImageLoader
import util.logReport
import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.widget.EffectsHeaderView

/**
 * Callbacks of [LantaRenActivity]; [kind] selects the action to run.
 */
class PkInfoHandler(
    private val activity: LantaRenActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val pkInfo = p as PkInfo?
                // Show the result dialog when the status moves from 0 to 1
                if (pkInfo != null && activity.currentPkStatus == 0 && pkInfo.pkStatus == 1) {
                    logReport("room_pk_pop_show", activity.roomId.toString(), activity.lantaRenViewModel.refer)
                    // show can throw, for example once the activity's state has been saved; the
                    // failure is swallowed so the status update below still runs.
                    try {
                        val resultDialog = PkResultDialogFragment()
                        val args = Bundle()
                        args.putParcelable("ARG_PK_INFO", pkInfo)
                        resultDialog.arguments = args
                        resultDialog.show(activity.supportFragmentManager, null)
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
                
                // Update current status
                if (pkInfo == null) {
                    activity.currentPkStatus = -1
                } else {
                    // A null pkStatus is stored as -1, the same value as a missing PkInfo, so
                    // neither counts as status 0 in the next dialog test.
                    activity.currentPkStatus = pkInfo.pkStatus ?: -1
                }

                // On a null pkInfo the safe call yields null, which is not equal to true, so the
                // else branch hides the PK area.
                if (pkInfo?.isPkRoom() == true) {
                    activity.binding.viewStub3.visibility = View.VISIBLE
                    // Add the PK rule message to chat once
                    if (!activity.pkDialogShown && !activity.lantaRenViewModel.isClosed) {
                        activity.pkDialogShown = true
                        // Show different message based on pkRule: 0 = by number, otherwise by price
                        val ruleText = when (pkInfo.pkRule) {
                            0 -> activity.getString(R.string.room_msg_pk_by_number)  // 按数量PK
                            else -> {
                                // includedRed: 1 = with red diamond, otherwise without
                                when (pkInfo.includedRed) {
                                    1 -> activity.getString(R.string.room_msg_pk_by_price_with_red_diamond)  // 按价格PK附带红钻
                                    else -> activity.getString(R.string.room_msg_pk_by_price_without_red_diamond)  // 按价格PK不带红钻
                                }
                            }
                        }
                        // If the resource string is empty, no chat message is added.
                        if (!TextUtils.isEmpty(ruleText)) {
                            val msg = MsgEntity().apply {
                                type = 1001
                                subType = "pk_info"
                                content = ruleText
                            }
                            activity.showMsgOnUi(msg)
                        }
                    }
                    
                    // Update PK MVP header
                    val imgHeadMvp = activity.binding.root.findViewById<EffectsHeaderView>(R.id.img_head_mvp)
                    // If the layout has no view with this id, the MVP header update is skipped.
                    imgHeadMvp?.let {
                        val mvp = pkInfo.roomUserPkMvpVO
                        if (mvp != null) {
                            // An anonymous MVP gets the hidden-avatar drawable in place of their
                            // picture.
                            if (mvp.anonymStatus == 1) {
                                ImageLoader.loadResourceWithDefaults(
                                    it.context, R.drawable.ic_avatar_hide, it.circleImageView
                                )
                            } else {
                                ImageLoader.loadImageWithPlaceholder(
                                    it.context, mvp.lowQualityImg, it.circleImageView, R.drawable.ic_default, R.drawable.ic_default
                                )
                            }
                        }
                        // Visibility depends only on lowQualityImg, not on anonymStatus, so a
                        // header whose image URL is empty or missing is hidden whichever drawable
                        // was loaded.
                        it.visibility = if (TextUtils.isEmpty(pkInfo.roomUserPkMvpVO?.lowQualityImg)) View.GONE else View.VISIBLE
                    }

                    // Update PK Charm header
                    val imgHeadMeili = activity.binding.root.findViewById<EffectsHeaderView>(R.id.img_head_meili)
                    imgHeadMeili?.let {
                        val charm = pkInfo.roomUserPkCharmVO
                        if (charm != null) {
                            if (charm.anonymStatus == 1) {
                                ImageLoader.loadResourceWithDefaults(
                                    it.context, R.drawable.ic_avatar_hide, it.circleImageView
                                )
                            } else {
                                ImageLoader.loadImageWithPlaceholder(
                                    it.context, charm.lowQualityImg, it.circleImageView, R.drawable.ic_default, R.drawable.ic_default
                                )
                            }
                        }
                        // The charm header follows the same rule as the MVP header: no image URL
                        // means no header.
                        it.visibility = if (TextUtils.isEmpty(pkInfo.roomUserPkCharmVO?.lowQualityImg)) View.GONE else View.VISIBLE
                    }
                } else {
                    // The PK area is hidden on every update that does not report a PK room,
                    // including a null PkInfo.
                    activity.binding.viewStub3.visibility = View.GONE
                    activity.pkDialogShown = false // Reset when not in PK room
                }
                return Unit
            }
            else -> {
                val event = p as BannerEvent
                // Posted when a call is accepted while in a voice room: like the floating room's
                // handler of the same event, the room is left and the screen closed.
                activity.exitRoom(false, true)
                return Unit
            }
        }
    }
}
