/*
 * Shows the quick-reply picker as a bottom sheet sized to 62% of the screen height. The sheet
 * hosts a CustomChatTopicFragment that receives this dialog's chatId and showFirstTab arguments
 * and uses the dialog as its click listener. A text or truth pick posts a SendCustomTextEvent
 * carrying the chat id and closes the sheet, and any CoinChangeEvent on the event bus closes it
 * too. The bus subscription lives in a CompositeDisposable that is created on demand and that
 * onDestroyView disposes and clears. The companion's show opens the sheet over the topmost
 * FragmentActivity.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.CustomChatText
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCustomChatTopicBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener
import io.reactivex.android.schedulers.AndroidSchedulers
import util.ScreenUtils
import app.image.EventBus2
import app.event5.CoinChangeEvent
import app.event5.SendCustomTextEvent
import disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 快捷回话底部弹窗
 *
 */
class CustomChatTopicDialog : BottomSheetDialogFragment(),
    CustomChatTopicListener {

    /**
     * The binding is inflated once through ٯ, on its first read in onCreateView, so a recreated
     * view returns the same root view.
     */
    private val binding: DialogCustomChatTopicBinding by lazy { ٯ(this) }
    private val chatId: String? by lazy { arguments?.getString("chatId") }
    private val showFirstTab: Boolean by lazy { arguments?.getBoolean("showFirstTab") ?: false }

    // 定义一个成员变量来持有CompositeDisposable实例
    private var compositeDisposable: CompositeDisposable? = null

    // 提供一个方法来添加Disposable对象到compositeDisposable
    private fun addDisposable(disposable: Disposable?): Boolean {
        // A null Disposable is not stored and the method returns false; otherwise it returns the
        // result of CompositeDisposable.add.
        if (disposable == null) return false
        // The container is created here so that a subscription added after onDestroyView cleared
        // the field still has one to go into.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable!!.add(disposable)
    }

    private fun initRxBus() {
        // Any coin change closes the sheet, and observeOn moves the dismiss onto the main thread.
        val disposable = EventBus2.Holder.instance.observe(CoinChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismissAllowingStateLoss() }
        addDisposable(disposable)
    }

    private fun initWindow(dialog: BottomSheetDialog) {
        // For example, a 2000 px screen gives 1240 px, which becomes both the root's height and
        // the peek height.
        val maxHeight = (ScreenUtils.getScreenHeight(context) *0.62).toInt()
        val lp = binding.root.layoutParams
        lp.height = maxHeight
        binding.root.layoutParams = lp
        dialog.behavior.isFitToContents = true
        dialog.behavior.peekHeight = maxHeight
        // The sheet starts expanded, so the full height shows at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 确保在销毁视图时清理资源
        compositeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            // Nulling the field lets addDisposable build a fresh container if the view is created
            // again.
            compositeDisposable = null
        }
    }
    override fun onTextClick(text: CustomChatText?, extra: String?) {
        text?.let {
            // When text is null nothing is posted and the sheet stays open; extra and a null
            // chatId are passed on as given.
            EventBus2.Holder.instance.post(SendCustomTextEvent(chatId, text, extra))
            dismissAllowingStateLoss()
        }
    }

    override fun onTruthClick(text: CustomChatText?, extra: String?) {
        text?.let {
            // Handled exactly like onTextClick.
            EventBus2.Holder.instance.post(SendCustomTextEvent(chatId, text, extra))
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because a BottomSheetDialogFragment's dialog is a BottomSheetDialog, and
        // the window is sized before the child is added.
        initWindow(dialog as BottomSheetDialog)

        // commitNow creates the child synchronously, and replace swaps out any child left in
        // flContainer by an earlier view.
        childFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, CustomChatTopicFragment().apply {
                arguments = Bundle().apply {
                    putString("chatId", chatId)
                    putBoolean("showFirstTab", showFirstTab)
                }
                // The listener is a plain field that the Bundle does not keep, so it is set again
                // each time this runs.
                listener = this@CustomChatTopicDialog
            })
            .commitNowAllowingStateLoss()
        // A new subscription is made on each view creation, and onDestroyView disposes the one
        // before it.
        initRxBus()
    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    /**
     * ٯ inflates the dialog's binding with the owner's layoutInflater.
     */
    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ٯ(owner: CustomChatTopicDialog): DialogCustomChatTopicBinding = DialogCustomChatTopicBinding.inflate(owner.layoutInflater)


        /**
         * 显示dialog.
         *
         */
        fun show(
            chatId: String?,
            showFirstTab: Boolean = false
        ) {
            // Any exception from the lookup or from show is swallowed, so the call fails silently.
            try {
                // The sheet attaches to whatever activity ActivityLifecycleManager reports as the
                // top one.
                val activity = ActivityLifecycleManager.getTopActivity()

                // Nothing is shown when there is no top activity, when it is finishing, or when it
                // is not a FragmentActivity.
                if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                    // 需要显示dialog
                    val dialogFragment = CustomChatTopicDialog()
                    dialogFragment.arguments = Bundle().apply {
                        putString("chatId", chatId)
                        putBoolean("showFirstTab", showFirstTab)
                    }
                    // The sheet is added with no tag, so repeated calls can stack several sheets.
                    dialogFragment.show(activity.supportFragmentManager, null)
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
