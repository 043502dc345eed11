/*
 * Shows one chat conversation in an undimmed bottom sheet 65% of the screen tall. onViewCreated
 * copies the chat values from the arguments into fields. It then passes them on twice to a
 * TUIC2CChatFragment, which is the pager's only page: as plain bundle entries and as a serialized
 * ChatInfo. The chat page and its C2CChatPresenter are made by reflection, and a failure in those
 * steps is caught so the sheet still opens, possibly with an empty pager. When the view goes away
 * inside LantaRenActivity, the close listener and a ToggleEvent fire if no
 * ImPopFragmentBottomSheet is left.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.data.ChatInfo
import app.data.DraftInfo
import com.talbetix.func.lantaren.databinding.FragmentChatDetailDialogBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import app.event5.ToggleEvent
import util.ScreenUtils
import app.image.EventBus2

class ChatDetailPopBottomSheet @JvmOverloads constructor(
    val listener: OnCloseListener? = null
) : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Inflated on first use in onCreateView. onDestroy reads it again to detach the pager adapter.
     */
    private val binding by lazy { FragmentChatDetailDialogBinding.inflate(layoutInflater) }
    /**
     * These fields are filled from the arguments in onViewCreated. Without arguments they keep
     * these defaults, and the sheet then shows no chat page because chatType stays 0.
     */
    var chatId: String? = null
    var chatType = 0
    var chatName: String? = null
    var from: String? = null
    var isTopChat = false
    var isOfficial = false
    var draftText: String? = null
    var draftTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.rootLayout
    }

    override fun onDestroy() {
        // Detaching the adapter before super lets the pager drop its reference to the adapter that
        // holds the chat page.
        binding.tabPager.adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onClose and ToggleEvent(false, 0) fire only under LantaRenActivity, and only when no
        // ImPopFragmentBottomSheet is left in its fragment manager.
        if (activity is LantaRenActivity) {
            val manager = (activity as LantaRenActivity).supportFragmentManager
            // Looks in the activity's fragment manager, not this sheet's child manager, so other
            // open pop sheets count too.
            val imPopFragments = manager.fragments.filterIsInstance<ImPopFragmentBottomSheet>()
            val count = imPopFragments.count()
            if (count == 0) {
                listener?.onClose()
                EventBus2.Holder.instance.post(ToggleEvent(false, 0))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is null when there is no dialog, so each call below is skipped. A dim of 0f
        // leaves the room behind the sheet undimmed.
        val window = dialog?.window
        window?.setDimAmount(0f)
        // The window neither resizes nor pans for the keyboard, and the keyboard stays hidden when
        // the sheet opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys must match the caller's. "is_official" is read and written in snake_case,
        // unlike the other keys.
        arguments?.let {
            chatId = it.getString("chatId")
            chatType = it.getInt("chatType", 0)
            chatName = it.getString("chatName")
            from = it.getString("from")
            isTopChat = it.getBoolean("isTopChat", false)
            isOfficial = it.getBoolean("is_official", false)
            draftText = it.getString("draftText")
            draftTime = it.getLong("draftTime", 0)
        }

        binding.nameText.text = chatName

        binding.avatarImage.setOnClickListener {
            dismiss()
        }

        binding.tabPager.apply {
            adapter = FmPagerAdapter(this@ChatDetailPopBottomSheet).apply {
                setFragments(
                    run {
                        // 仅单聊会话显示聊天页
                        if (chatType != 1) {
                            return@run arrayListOf<Fragment>()
                        }
                        // newInstance needs a public no-argument constructor. If that fails, the
                        // pager gets no pages.
                        val fragment: Fragment = try {
                            TUIC2CChatFragment::class.java.newInstance() as Fragment
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@run arrayListOf<Fragment>()
                        }
                        // Uses the same keys read from the arguments, plus isHalfScreen, so the
                        // chat page gets the same values the sheet received.
                        val bundle = Bundle().apply {
                            putString("chatId", chatId)
                            putInt("chatType", chatType)
                            putString("chatName", chatName)
                            putString("from", from)
                            putBoolean("isTopChat", isTopChat)
                            putBoolean("is_official", isOfficial)
                            putString("draftText", draftText)
                            putLong("draftTime", draftTime)
                            // 半屏模式标记
                            putBoolean("isHalfScreen", true)
                        }

                        try {
                            // Here chatType, chatId and from are ChatInfo's own properties, so the
                            // sheet's values are qualified. A draft is attached only if there is
                            // text or a positive time. With draftText null and draftTime 0, draft
                            // stays unset.
                            val builder = ChatInfo().apply {
                                chatType = this@ChatDetailPopBottomSheet.chatType
                                chatId = this@ChatDetailPopBottomSheet.chatId
                                setChatName(this@ChatDetailPopBottomSheet.chatName)
                                from = this@ChatDetailPopBottomSheet.from
                                topChat = this@ChatDetailPopBottomSheet.isTopChat
                                officialUser = this@ChatDetailPopBottomSheet.isOfficial
                                // 如果有草稿信息，设置到 ChatInfo 中
                                if (this@ChatDetailPopBottomSheet.draftText != null || this@ChatDetailPopBottomSheet.draftTime > 0) {
                                    val draftInfo = DraftInfo().apply {
                                        draftText = this@ChatDetailPopBottomSheet.draftText
                                        draftTime = this@ChatDetailPopBottomSheet.draftTime
                                    }
                                    draft = draftInfo
                                }
                            }
                            // Reads the static CHAT_INFO constant, so get(null) needs no instance.
                            // If the field is missing or not a String, the key falls back to
                            // "chatInfo".
                            val chatInfoKey = try {
                                TUIChatConstants::class.java.getDeclaredField("CHAT_INFO")
                                    .get(null) as String
                            } catch (e: Exception) {
                                "chatInfo"
                            }
                            bundle.putSerializable(chatInfoKey, builder)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        fragment.arguments = bundle
                        // 使用反射设置 Presenter
                        try {
                            // The presenter is bound to this sheet's Lifecycle, not the chat
                            // page's. getMethod finds setPresenter only if it is public and takes
                            // exactly C2CChatPresenter. If anything fails, the page gets no
                            // presenter from here.
                            val presenter = C2CChatPresenter::class.java.getConstructor(Lifecycle::class.java)
                                .newInstance(lifecycle)
                            fragment.javaClass
                                .getMethod("setPresenter", C2CChatPresenter::class.java)
                                .invoke(fragment, presenter)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        listOf(fragment)
                    }
                )
            }
        }
    }

    /**
     * Called from onDestroyView when the last ImPopFragmentBottomSheet has gone.
     */
    interface OnCloseListener {
        fun onClose()
    }

    override fun getScreenHeight(): Int {
        // Example: a 2000 px screen gives 2000 × 0.65 = 1300 px. toInt drops any fraction.
        return (ScreenUtils.getScreenHeight(requireContext()) * 0.65).toInt()
    }
}
