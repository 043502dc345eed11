/*
 * Shows a room share sheet: a horizontal row of share apps above a user link page built through
 * the router. onCreate fills the share target lists in ShareAppsRepository. These lists persist
 * between openings and are rebuilt only when empty or when the app language has changed.
 * onViewCreated then reads the primary list, so it must run after onCreate. visibilityListener is
 * called with true after a successful show and with false on dismiss.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.BaseApplication
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentShareDialogBinding
import com.talbetix.func.lantaren.ui.popwidget.adapter.ShareAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import app.resolve.ResolveTarget
import router.Router
import app.model3.ShareAppsRepository
import util.Analytics
import app.util.LanguageHelper
import app.ui.click.CallbackDispatcher
import app.gift.wish.DeferredValue

class ShareBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {
    /**
     * Shared with the host activity, so eventTag comes from activity-wide state.
     */
    val viewModel by activityViewModels<LantaRenViewModel>()
    private val binding = lazy { FragmentShareDialogBinding.inflate(layoutInflater) }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter = lazy { ShareAdapter(requireContext(), CallbackDispatcher(this, 27), DeferredValue(this, 7)) }
    private val shareUrl = lazy {
        arguments?.getString("shareUrl")
    }

    val roomInfo = lazy {
        arguments?.getParcelable<RoomInfo>("roomInfo")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Acts as the cache check: when it still holds targets from an earlier opening, the system
        // is not queried again.
        val allTargets = ShareAppsRepository.tertiaryTargets
        // Labels are localized, so the cached targets are rebuilt after a language change
        if (!TextUtils.equals(ShareAppsRepository.defaultShareText, LanguageHelper.getLang())) {
            // Storing the current language means later openings skip the rebuild until the
            // language changes again.
            ShareAppsRepository.defaultShareText = LanguageHelper.getLang()
            allTargets.clear()
        }
        if (allTargets.isEmpty()) {
            val primaryTargets = ShareAppsRepository.primaryTargets
            // All three lists are cleared together, so no entry from an earlier build survives
            // next to new ones.
            primaryTargets.clear()
            val otherTargets = ShareAppsRepository.secondaryTargets
            otherTargets.clear()
            allTargets.clear()
            val resolveInfos = ShareAppsRepository.queryShareActivities(context)
            val copyTarget = ResolveTarget()
            copyTarget.title = "copy"
            copyTarget.flags = R.drawable.ic_share_link
            copyTarget.packageName = BaseApplication.application.getString(R.string.copy_link)
            // Added before the loop, so the copy entry always leads the primary row after a
            // rebuild.
            primaryTargets.add(copyTarget)
            for (info in resolveInfos) {
                if (info == null) {
                    continue
                }
                val target = ResolveTarget()
                target.resolveInfo = info
                // Well-known social apps go to the primary row, the rest to the secondary list
                if ("com.facebook.katana" != info.activityInfo.packageName
                    && "com.twitter.android" != info.activityInfo.packageName
                    && "com.facebook.lite" != info.activityInfo.packageName
                    && "com.whatsapp" != info.activityInfo.packageName
                    && "com.snapchat.android" != info.activityInfo.packageName
                ) {
                    // These are dropped outright, because continue also skips adding them to the
                    // full list.
                    if ("com.tencent.mm.ui.tools.AddFavoriteUI" == info.activityInfo.name
                        || "com.google.android.apps.maps" == info.activityInfo.packageName
                    ) {
                        continue
                    }
                    otherTargets.add(target)
                } else {
                    // This single activity of a primary-row app is skipped, so only that app's
                    // other share entries appear.
                    if ("com.twitter.app.dm.DMActivity" == info.activityInfo.name) {
                        continue
                    }
                    primaryTargets.add(target)
                }
                // Every kept app target lands here, but the copy entry does not. If no app is
                // kept, the list stays empty and the next onCreate queries again.
                allTargets.add(target)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.value.root
    }

    var visibilityListener: ((Boolean) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        visibilityListener?.invoke(false)
    }

    override fun getScreenHeight(): Int {
        // Wrap content lets the sheet's height follow its contents instead of a share of the
        // screen.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.report("room_share_pop_show", currentText, viewModel.eventTag)

        val list = ShareAppsRepository.primaryTargets

        // With no primary targets the row is hidden rather than left as an empty strip.
        if (list.isEmpty()) {
            binding.value.shareRecyclerView.visibility = View.GONE
        }

        // commitAllowingStateLoss lets the commit go through even after state is saved, at the
        // cost of the change not being restored.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_content,
            Router.getInstance().build("/user/UserLinkFragment")
                .withString("pageMode", "modeDark")
                .withString("userId", "")
                .withString("roomId", roomInfo.value?.roomSystemId?.toString())
                .withString("roomName", roomInfo.value?.roomName)
                .withString("roomCover", roomInfo.value?.roomCover)
                .withString("pageType", "typeFriendsShareRoom")
                .navigation() as Fragment
        ).commitAllowingStateLoss()

        // Share text and room info are set before the adapter is attached, so the first bind
        // already has them.
        adapter.value.apply {
            shareText = this@ShareBottomSheetDialogFragment.shareUrl.value
            roomInfo = this@ShareBottomSheetDialogFragment.roomInfo.value
        }.also {
            binding.value.shareRecyclerView.adapter = it
            binding.value.shareRecyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            adapter.value.items.addAll(list)
            adapter.value.notifyDataSetChanged()
        }


    }


    override fun show(manager: FragmentManager, tag: String?) {
        // If the base show throws, the exception is swallowed and the listener is never told true,
        // so it never reports a sheet that failed to open.
        try {
            super.show(manager, tag)
            visibilityListener?.invoke(true)
        } catch (e: Exception) {
            // Ignore
        }
    }

}
