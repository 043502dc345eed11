/*
 * Produces a value on demand for one of several screens. Each branch casts value to one specific
 * fragment or activity, then does one of three things: it inflates a layout into a view-binding
 * object, reads one argument from the host's Bundle with a fallback, or runs a one-off action and
 * returns Unit. The caller must pair index with the matching host type, or invoke throws
 * ClassCastException. Nothing is cached, so every invoke inflates or reads again.
 */
package ui.loadsir

import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.model2.SeedGiftInfo
import app.util.ExperimentEventHandler
import com.talbetix.func.lantaren.databinding.FragmentCreatePkBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R

// Shared Function0 for several screens; index selects which one runs.
class ViewSupplier(val value: Any?, val index: Int) : Function0<Any?> {

    /**
     * The return type is Any?, so each caller casts the result to whatever its branch yields: a
     * binding, a String?, an Int or Int?, a list, a view model or Unit.
     */
    override fun invoke(): Any? {
        // Indexes 0 to 14 each pick a branch. Any other index, negatives included, falls to the
        // else branch, which reads param_room_maxcount and falls back to 15 when either the key or
        // the Bundle is missing.
        return when (index) {
            // ========== backpack ==========
            0 -> {
                // FragmentBackpackExpiredBinding.inflate(LayoutInflater)
                val inflater = (value as com.talbetix.func.backpack.list.BackpackExpiredFragment).layoutInflater
                // A null parent with attachToRoot false returns the layout's root unattached. The
                // cast to LinearLayout when the binding is built needs that root to be a
                // LinearLayout.
                val root = inflater.inflate(R.layout.fragment_backpack_expired, null, false)
                // Each required child is looked up by id. A missing one throws
                // NullPointerException, and the message names the id through getResourceName.
                val recycleView = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(root, R.id.recycle_view)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycle_view)}")
                val swipeRefresh = ViewBindings.findChildViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(root, R.id.swipe_refresh)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.swipe_refresh)}")
                // The title_bar lookup only checks that the view is present, and the view itself
                // is not passed to the binding.
                ViewBindings.findChildViewById<android.widget.FrameLayout>(root, R.id.title_bar)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_bar)}")
                // The binding constructor takes its arguments by position, so they must stay in
                // the order root, recycler view, swipe refresh.
                com.talbetix.func.backpack.databinding.FragmentBackpackExpiredBinding(root as android.widget.LinearLayout, recycleView, swipeRefresh)
            }
            // ========== call ==========
            1 -> (value as com.talbetix.func.match.call.CallFragment).arguments?.getString("extra3")
            // ========== chat ==========
            2 -> (value as com.talbetix.func.match.end.ChatEndFragment).arguments?.getString("room_id")
            // ========== match ==========
            3 -> {
                // FragmentMatchRuleBinding.inflate(LayoutInflater)
                val inflater = (value as com.talbetix.func.match.match.MatchRuleFragment).layoutInflater
                val root = inflater.inflate(R.layout.fragment_match_rule, null, false)
                // As in the expired layout, title_bar must exist or inflation fails, yet the
                // binding receives only the root.
                ViewBindings.findChildViewById<android.widget.FrameLayout>(root, R.id.title_bar)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_bar)}")
                com.talbetix.func.match.databinding.FragmentMatchRuleBinding(root as android.widget.LinearLayout)
            }
            // ========== lantaren ==========
            4 -> (value as com.talbetix.func.lantaren.dialog.NewbieSeedDialogFragment).arguments?.getSerializable("NEWBIE_SEED_MODEL") as? SeedGiftInfo
            // A missing Bundle or a missing key both give an empty list rather than null, so
            // callers can iterate without a null check.
            5 -> (value as com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment).arguments?.getParcelableArrayList<Parcelable>("arg_other_rewards") ?: emptyList<Parcelable>()
            // Bundle.getInt without a default returns 0 for an absent key, so the result is null
            // only when arguments itself is null.
            6 -> (value as com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment).arguments?.getInt("shareType")
            // An absent key and an absent Bundle both give -1, so callers check a single sentinel
            // value.
            7 -> (value as com.talbetix.func.lantaren.ui.invite.InviteOnMicDialogFragment).arguments?.getInt("mic_position", -1) ?: -1
            // Unlike the mic_position branch, a null Bundle gives null here, while an absent key
            // gives -1.
            8 -> (value as com.talbetix.func.lantaren.ui.mic.MicManagerListFragment).arguments?.getInt("type", -1)
            9 -> {
                // FragmentCreatePkBinding.inflate(LayoutInflater)
                val inflater = (value as com.talbetix.func.lantaren.ui.pk.CreatePkFragment).layoutInflater
                val root = inflater.inflate(R.layout.fragment_create_pk, null, false)
                // The lookups run in sequence, so the first missing id throws and no later view is
                // checked.
                val createButton = ViewBindings.findChildViewById<com.talbetix.ui_component.widget.ProgressButton>(root, R.id.btn_create)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btn_create)}")
                val punishEdit = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatEditText>(root, R.id.et_punish)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.et_punish)}")
                val arrow1 = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatImageView>(root, R.id.iv_arrow1)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv_arrow1)}")
                val arrow2 = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatImageView>(root, R.id.iv_arrow2)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv_arrow2)}")
                val memberPickView = ViewBindings.findChildViewById<com.talbetix.func.lantaren.ui.pk.view.PkMemberPickView>(root, R.id.member_pick_view)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.member_pick_view)}")
                val durationValue = ViewBindings.findChildViewById<android.widget.TextView>(root, R.id.pk_duration_value)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.pk_duration_value)}")
                val ruleValue = ViewBindings.findChildViewById<android.widget.TextView>(root, R.id.pk_rule_value)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.pk_rule_value)}")
                val redDiamondSwitch = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatImageView>(root, R.id.red_diamond_switch_view)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.red_diamond_switch_view)}")
                ViewBindings.findChildViewById<android.widget.FrameLayout>(root, R.id.title_bar)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_bar)}")
                val includeRedText = ViewBindings.findChildViewById<android.widget.TextView>(root, R.id.tv_include_red)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_include_red)}")
                val chooseDuration = ViewBindings.findChildViewById<androidx.constraintlayout.widget.ConstraintLayout>(root, R.id.view_choose_duration)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_choose_duration)}")
                val chooseRule = ViewBindings.findChildViewById<androidx.constraintlayout.widget.ConstraintLayout>(root, R.id.view_choose_rule)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_choose_rule)}")
                val includeRed = ViewBindings.findChildViewById<androidx.constraintlayout.widget.ConstraintLayout>(root, R.id.view_include_red)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_include_red)}")
                // There are eleven positional arguments: root, then the views in the constructor's
                // order, so reordering them would bind the wrong views.
                FragmentCreatePkBinding(root as android.widget.LinearLayout, createButton, punishEdit, memberPickView, durationValue, ruleValue, redDiamondSwitch, includeRedText, chooseDuration, chooseRule, includeRed)
            }
            // When extraInfo or its userId is null, the result falls back to an empty string
            // instead of null.
            10 -> (value as com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment).extraInfo?.userId ?: ""
            // A missing key and a missing Bundle both give 0.
            11 -> (value as com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment).arguments?.getInt("firstPos", 0) ?: 0
            12 -> {
                val activity = value as com.talbetix.func.lantaren.ui.room.MusicListActivity
                val intent = Intent("android.intent.action.GET_CONTENT", null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "audio/*")
                try {
                    // The result comes back with request code 1001. If no app handles the intent,
                    // the exception is swallowed, so the report below is still sent.
                    activity.startActivityForResult(intent, 1001)
                } catch (e: Exception) {
                }
                // The report goes out whether or not the picker opened, and it is tagged with the
                // activity's referPage.
                ExperimentEventHandler.newReport("local").refer(activity.referPage).send()
                // Unit gives this action branch a defined, non-null value for invoke to return.
                Unit
            }
            13 -> {
                val activity = value as com.talbetix.func.lantaren.ui.room.LantaRenActivity
                try {
                    // The dialog is added with the tag giftList1. Exceptions from building or
                    // showing it are swallowed, such as the IllegalStateException that show can
                    // throw after the activity's state is saved.
                    com.talbetix.func.lantaren.ui.room.LantaRenActivity.showGiftDialog(activity)
                        .show(activity.supportFragmentManager, "giftList1")
                } catch (e: Exception) {
                }
                Unit
            }
            14 -> {
                // The fragment must be attached to a LantaRenActivity, or the cast throws.
                // Scoping to the activity shares one LantaRenViewModel with the activity and its
                // other fragments.
                val activity = (value as com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment).activity as com.talbetix.func.lantaren.ui.room.LantaRenActivity
                // The get call returns the instance already held in the activity's ViewModelStore,
                // so repeated invokes do not create a new view model.
                ViewModelProvider(activity).get(LantaRenViewModel::class.java)
            }
            else -> (value as com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment).arguments?.getInt("param_room_maxcount", 15) ?: 15
        }
    }
}
