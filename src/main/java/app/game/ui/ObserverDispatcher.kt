/*
 * A single LiveData observer whose kind, fixed at construction, selects the type that target is
 * cast to and how each emitted value is applied to it. Each branch casts both target and value to
 * the types its kind expects, so a mismatched pair throws ClassCastException. The branches fill a
 * game list, toggle loading indicators, set the visibility and text of bound views, open or
 * dismiss a loading dialog, or refresh a floating call window's avatars and stop a match.
 */
package app.game.ui

import androidx.constraintlayout.core.state.u5d3
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.welvotia.FloatBallManager
import app.game.model.TitleGame
import app.image.ImageLoader
import app.seat.DeferredTaskRunnable
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.game.fragment.GameListDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MatchDetail
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.login.act.InformationActivity
import com.talbetix.soulu.user.databinding.LayoutItemSettingNewBinding
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.aristocracy.AristocracyHeaderFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.NewPackageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按 [kind] 分派到不同页面的 LiveData 观察者，[target] 为对应的页面或视图。
 */
class ObserverDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {

    /**
     * Dispatch depends on kind alone, and the value's runtime type is never checked before it is
     * cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> run {
                val owner = target as GameListDialogFragment;
                val list1 = value as List<TitleGame>
                // Only the first TitleGame's gameList is shown, so an empty list, a null first
                // entry or a null or empty gameList leaves the adapter unchanged.
                val gameInfoList = list1.getOrNull(0)?.gameList
                if (!gameInfoList.isNullOrEmpty()) {
                    val photoAdapter = owner.adapter
                    photoAdapter.submitList(gameInfoList, DeferredTaskRunnable(3))
                }
            }
            1 -> run {
                val owner = target as InformationActivity
                val isLoading = value as Boolean
                owner.binding.userInformationSubmit.setLoading(isLoading)
            }
            5 -> run {
                val owner = target as LayoutItemSettingNewBinding
                val unprotectView = owner.arrowDesc;
                val userInfo = value as UserInfo?;
                userInfo ?: return;
                // Both true and null count as unprotected and show the hint; only an explicit
                // false hides it and clears its text. A null UserInfo returns before the view is
                // touched.
                if (userInfo.isUnProtected != false) {
                    unprotectView.isVisible = true
                    // If the string lookup yields null, the text falls back to an empty string.
                    unprotectView.text = u5d3.ג(R.string.Binding_Account_7) ?: ""

                } else {
                    unprotectView.isVisible = false
                    unprotectView.text = null
                }
            }
            2 -> run {
                val owner = target as AristocracyHeaderFragment
                val list = value as List<AristocracyListItem>
                if (list.isEmpty()) return;
                // argType is used as an index into the list, so an empty list or an index past its
                // end returns without changes; for example, argType 2 with a two-item list does
                // nothing.
                val wallet = list.getOrNull(owner.argType) ?: return;
                // The url is kept in the view's tag, so a repeated emission with the same url does
                // not load the animation again.
                if (binding2(owner).svgaView.tag != wallet.url) {
                    binding2(owner).svgaView.load(wallet.url)
                    binding2(owner).svgaView.tag = wallet.url
                }
                // Owned items show the badge and hide the content area, and items not owned do the
                // reverse.
                binding2(owner).badgeContainer.isVisible = wallet.own
                binding2(owner).contentContainer.isVisible = !wallet.own
                // A null remainDays is shown as 0.
                binding2(owner).subtitleText.text =
                    owner.getString(R.string.you_are_the, wallet.title, "" + (wallet.remainDays ?: 0))
                binding2(owner).titleText.text = wallet.title
            }
            4 -> run {
                val isLoading = value as Boolean
                val owner = target as NewPackageFragment
                if (isLoading) {
                    val activity = owner.activity
                    // Without an attached activity, no dialog is built and loadingDialog is set to
                    // null.
                    owner.loadingDialog = if (activity == null) {
                        null
                    } else {
                        val dialog = CustomViewDialog.Builder(activity).build()
                        // show() runs in a coroutine launched on the activity's lifecycleScope
                        // with the main dispatcher, so it is queued as a later main-thread task
                        // rather than run inline.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            dialog.show()
                        }
                        dialog
                    }
                } else {
                    // Dismisses the last stored dialog, if any; loadingDialog keeps its reference
                    // afterwards.
                    owner.loadingDialog?.dismiss()
                }
            }
            3 -> run {
                val owner = target as CoinsFragment
                val isLoading = value as Boolean
                owner.binding.progressBar.isVisible = isLoading
            }
            else -> run {
                val owner = target as WelvoTiaService
                val detail = value as MatchDetail?;
                // Only floatType 3 on the service's callData triggers the refresh, and a null
                // callData skips the whole branch.
                if (owner.callData?.floatType == 3) {
                    val headAvatar = detail?.otherHeadAvatarImgVO?.headAvatarUrl
                    // 刷新悬浮窗中的对方头像
                    val view = FloatBallManager.floatView
                    if (view != null) {
                        val binding = view.binding
                        // The avatar url is written into the float view's data first, and the
                        // three image loads read it back from there, so if data is null every load
                        // receives null.
                        view.data?.userAvatar = headAvatar
                        ImageLoader.loadUrlWithPlaceholder(
                            binding.avatarImage, view.data?.userAvatar,
                            R.drawable.ic_default, R.drawable.ic_default
                        )
                        ImageLoader.loadUrlWithPlaceholder(
                            binding.localAvatarImage, view.data?.userAvatar,
                            R.drawable.ic_default, R.drawable.ic_default
                        )
                        ImageLoader.loadImageSafely(
                            binding.ivBackground.context, binding.ivBackground, view.data?.userAvatar
                        )
                    }
                    // A null detail or restTime becomes Long.MAX_VALUE, so the match keeps
                    // running; only a remaining time of zero or less calls onMatchStopped.
                    val restTime = detail?.restTime ?: Long.MAX_VALUE
                    if (restTime <= 0) {
                        owner.onMatchStopped(3, "restTime=0")
                    }
                }
            }
        }
    }

    /**
     * Returns the fragment's binding, and the kind 2 branch uses it for every view access.
     */
    private fun binding2(owner: AristocracyHeaderFragment) = owner.binding
}
