/*
 * Shows a bottom-sheet menu for one conversation with up to three rows: mark read, pin or unpin,
 * and delete. `show` works out which rows apply from the `ConversationInfo` and the caller's
 * `refer`, and `newInstance` packs those choices into the argument bundle. The lazy properties
 * read the choices back, and `onViewCreated` applies them to the views. Row clicks go through
 * companion functions to the `ClickListener` held in a field. The pin switch's selected state and
 * `isPined` change only once the listener reports success.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page

import com.tencent.qcloud.tuikit.tuiconversation.util.create
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.config.RemoteConfig
import app.config.RoomConfig
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.data.ConversationCustomData
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.databinding.FragmentConversationMenuBinding

class ConversationMenuFragment : BottomSheetDialogFragment() {

    /**
     * Pin and unpin take a callback because the switch waits for the result, while delete and read
     * need none because the menu closes right after calling them.
     */
    interface ClickListener {
        fun onPinClick(callback: IUIKitCallback<Any>)
        fun onUnPinClick(callback: IUIKitCallback<Any>)
        fun onDeleteClick()
        fun onReadClick()
    }

    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ٵ(owner: ConversationMenuFragment): FragmentConversationMenuBinding =
            FragmentConversationMenuBinding.inflate(owner.layoutInflater)

        /** The conversation's name (the body of its name lazy). */
        @JvmStatic
        fun و(owner: ConversationMenuFragment): String? = owner.arguments?.getString(ARG_PARAM_NAME)

        /** The pin switch: pins or unpins the conversation; the switch follows once the listener succeeds. */
        @JvmStatic
        fun onPinSwitchClick(fragment: ConversationMenuFragment, v: View?) {
            // `isPined` is nullable, so `null` counts as unpinned here and leads into the pin
            // branch.
            if (fragment.isPined == true) {
                fragment.listener?.onUnPinClick(object : IUIKitCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        fragment.isPined = false
                        fragment.binding.switchPin.isSelected = fragment.isPined == true
                    }

                    // An empty `onError` leaves `isPined` and the switch at their old values, so a
                    // failed unpin changes nothing on screen.
                    override fun onError(
                        module: String?,
                        code: Int,
                        desc: String?
                    ) {
                    }
                })
            } else {
                // Only pinning is gated by the privilege check, which runs in this fragment's
                // `lifecycleScope`, while unpinning above goes straight to the listener.
                FeatureFlags.privilegeChecker.check(fragment.lifecycleScope, PrivilegeType.PRIVILEGE_12) {
                    if (it?.isEnable() == true) {
                        fragment.listener?.onPinClick(object : IUIKitCallback<Any> {
                            override fun onSuccess(data: Any?) {
                                fragment.isPined = true
                                fragment.binding.switchPin.isSelected = fragment.isPined == true
                            }

                            override fun onError(
                                module: String?,
                                code: Int,
                                desc: String?
                            ) {
                            }
                        })
                    } else {
                        // When the privilege is not enabled, the checker's text is shown as a
                        // toast and `clear` is called for the same privilege type, and the
                        // listener is not called.
                        ToastHelper.showText(it?.text)
                        FeatureFlags.privilegeChecker.clear(PrivilegeType.PRIVILEGE_12)
                    }
                }
            }
        }

        /** The "delete" row: the listener removes the conversation and the menu closes. */
        @JvmStatic
        fun onDeleteItemClick(fragment: ConversationMenuFragment, v: View?) {
            fragment.listener?.onDeleteClick()
            // `dismissAllowingStateLoss` closes the sheet even if the host's state has already
            // been saved, where a plain dismiss could throw.
            fragment.dismissAllowingStateLoss()
        }

        /** The "mark read" row: the listener clears the unread count and the menu closes. */
        @JvmStatic
        fun onReadItemClick(fragment: ConversationMenuFragment, v: View?) {
            fragment.listener?.onReadClick()
            fragment.dismissAllowingStateLoss()
        }

        /** Whether the "mark read" row shows; absent arguments fall back to true, showing every row. */
        @JvmStatic
        fun readShowReadArg(fragment: ConversationMenuFragment): Boolean =
            fragment.arguments?.getBoolean(ARG_SHOW_READ, true) ?: true


        /**
         * These keys are shared by the bundle that `newInstance` writes and the lazy properties
         * that read it, so renaming one side alone makes reads fall back to their defaults.
         */
        private const val ARG_PARAM_NAME = "ARG_PARAM_NAME"
        private const val ARG_PARAM_USER_ID = "ARG_PARAM_USER_ID"
        private const val ARG_SHOW_READ = "ARG_SHOW_READ"
        private const val ARG_IS_PINED = "ARG_IS_PINED"
        private const val ARG_SHOW_PIN = "ARG_SHOW_PIN"
        private const val ARG_SHOW_DELETE = "ARG_SHOW_DELETE"

        /**
         * Creates the menu with its arguments and click listener.
         */
        @JvmStatic
        private fun newInstance(
            userId: String?,
            name: String?,
            showRead: Boolean,
            isPined: Boolean,
            showPin: Boolean,
            showDelete: Boolean,
            listener: ClickListener?
        ): ConversationMenuFragment {
            val fragment = ConversationMenuFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PARAM_USER_ID, userId)
            bundle.putString(ARG_PARAM_NAME, name)
            bundle.putBoolean(ARG_SHOW_READ, showRead)
            bundle.putBoolean(ARG_IS_PINED, isPined)
            bundle.putBoolean(ARG_SHOW_PIN, showPin)
            bundle.putBoolean(ARG_SHOW_DELETE, showDelete)
            fragment.arguments = bundle
            // The listener lives only in this field and not in the bundle, so a fragment rebuilt
            // from its arguments has a `null` listener and the `?.` calls do nothing.
            fragment.listener = listener
            return fragment
        }

        @JvmStatic
        fun show(
            childFragmentManager: FragmentManager,
            conversationInfo: ConversationInfo?,
            refer: String?,
            listener: ConversationMenuFragment.ClickListener?
        ) {
            // Without a conversation or user ID, no menu is shown.
            val userId = conversationInfo?.getConversation()?.getUserID() ?: return
            val isTop = conversationInfo.isTop
            // An official pin is looked up only for conversations already on top and requires the
            // custom data field to equal 1, so an unpinned conversation never counts as officially
            // pinned.
            val officialPinTop = if (isTop) ConversationCustomData.create(conversationInfo.conversation)?.officialPinTop == 1 else false
            val showReadMenu = conversationInfo.unRead > 0
            // From the message box (`refer` equal to "msg_box") the pin row is always hidden;
            // elsewhere it also needs a non-system user ID, `RoomConfig.showRoom()` and no
            // official pin.
            val showPinMenu = if (refer != "msg_box") {
                !RemoteConfig.isSystemServerId(userId) && RoomConfig.showRoom() && !officialPinTop
            } else {
                false
            }
            // An officially pinned conversation can be neither deleted nor unpinned from this
            // menu.
            val showDeleteMenu = !officialPinTop

            // This check prevents an empty sheet. For example, an officially pinned conversation
            // with `unRead` 0 has every row hidden and returns here, while with `unRead` 3 the
            // sheet opens showing only the read row.
            if (!showPinMenu && !showReadMenu && officialPinTop) {
                return
            }

            // Any exception from creating or showing the sheet is swallowed, so the menu simply
            // does not appear.
            try {
                newInstance(
                    userId,
                    conversationInfo.showName,
                    showReadMenu,
                    isTop,
                    showPinMenu,
                    showDeleteMenu,
                    listener
                ).show(childFragmentManager, null)
            } catch (e: Exception) {
            }
        }


    }

    /**
     * The binding is inflated once per fragment instance, so `onCreateView` and `onViewCreated`
     * work on the same root view.
     */
    private val binding by lazy {
        FragmentConversationMenuBinding.inflate(layoutInflater)
    }

    private val name: String? by lazy {
        arguments?.getString(ARG_PARAM_NAME)
    }

    private val userId: String? by lazy {
        arguments?.getString(ARG_PARAM_USER_ID)
    }

    private val showRead: Boolean by lazy { readShowReadArg(this) }

    /**
     * With no arguments, the pin and delete rows default to visible.
     */
    private val showPin: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_PIN, true) ?: true
    }

    private val showDelete: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_DELETE, true) ?: true
    }

    /**
     * The value starts as `null` and is filled from the arguments in `onViewCreated`, and the
     * click handlers then keep it in step with the switch.
     */
    private var isPined: Boolean? = null
    private var listener: ClickListener? = null

    override fun getTheme(): Int {
        return R.style.conversation_menu_dialog_style
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing pin flag reads as `false`, so the switch starts unselected.
        isPined = arguments?.getBoolean(ARG_IS_PINED, false)

        binding.itemDelete.apply {
            setOnClickListener { onDeleteItemClick(this@ConversationMenuFragment, it) }
        }

        binding.itemRead.visibility = if (showRead) View.VISIBLE else View.GONE
        binding.itemDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        binding.itemPin.visibility = if (showPin) View.VISIBLE else View.GONE

        binding.itemRead.apply {
            setOnClickListener { onReadItemClick(this@ConversationMenuFragment, it) }
        }

        // The switch gets its state and click handler only when the pin row is visible, so a
        // hidden row is never wired up.
        if (showPin) {
            binding.switchPin.isSelected = isPined == true
            binding.switchPin.setOnClickListener { onPinSwitchClick(this@ConversationMenuFragment, it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
