/*
 * Shows a tabbed emoji panel whose tabs come from emojiInfoLists, filtered by the from argument,
 * and turns each emoji click into a recent-list insert, the photo picker or an EmojiSendEvent.
 * onViewCreated styles the panel for its screen, places a blurred half-size snapshot of the
 * activity content behind it, and asks the activity-scoped EmojiViewModel to refresh. The model's
 * loading status then picks which load-state callback is shown. getTabTitles and
 * createTabFragments walk the same list with the same filter, so title n belongs to page n. Each
 * child list is handed this fragment, and static and custom emoji clicks land in the two click
 * methods here.
 */
package com.talbetix.soulu.common.emoji

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.emoji2.EmojiClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.databinding.FragmentEmojiBinding
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.widget.SvgaView
import com.kingja.loadsir.callback.SuccessCallback
import app.event5.EmojiSendEvent
import app.image.EventBus2
import com.talbetix.picturecrop.BitmapUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.emoji.EmojiPhotoCallback
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.session.UserInfoService
import app.util.StringCryptoUtil
import app.util.SystemPerformanceUtils
import app.util.ToastHelper

@Route(path = "/common/EmojiFragment")
class EmojiFragment : TabViewPagerFragment(), EmojiClickListener {

    /**
     * Read by getTabTitles and createTabFragments; when it is null, both return empty arrays.
     */
    var emojiInfoLists: List<EmojiInfoList>? = null
    /**
     * Set from outside; when it is null, photo picking and its result listener are skipped.
     */
    var selectPhotoManager: SelectPhotoManager? = null
    val binding by lazy { FragmentEmojiBinding.inflate(layoutInflater) }
    /**
     * A missing argument becomes the empty string, which matches none of the screen checks below,
     * so every list gets a tab.
     */
    val from by lazy { arguments?.getString("ARG_PARAM_FROM") ?: "" }
    /**
     * Lazy, so the value is fixed at first read: from "message id" takes the message id argument,
     * which may be null, and any other screen gets the current epoch milliseconds as text, so
     * every EmojiSendEvent from one instance carries the same id.
     */
    val sourceId by lazy {
        if ("message id" == from) {
            arguments?.getString("message id")
        } else {
            System.currentTimeMillis().toString()
        }
    }
    var staticEmojiClickListener: StaticEmojiClickListener? = null
    /**
     * Scoped to the activity, so fragments in that activity share the same lists and loading
     * status.
     */
    val viewModel: EmojiViewModel by activityViewModels {
        app.ui.click.LazyInvoker(this, 23).invoke() as ViewModelProvider.Factory
    }

    companion object {
        /**
         * Shared by all instances and starts at 1; only room panels overwrite it, with the page
         * the user last selected.
         */
        var lastIndex = 1

        /** [from] names the screen that shows the emojis; [messageId] is the source when from is "message id". */
        @JvmStatic
        @JvmOverloads
        fun newInstance(from: String, roomId: String? = null, messageId: String? = null): EmojiFragment =
            EmojiFragment().apply {
                // These keys must match the ones read back by from and sourceId.
                arguments = Bundle().apply {
                    putString("ARG_PARAM_FROM", from)
                    putString("ARG_PARAM_ROOM_ID", roomId)
                    putString("message id", messageId)
                }
            }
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
        // Clears the manager's launcher reference together with this view.
        selectPhotoManager?.launcher = null
    }

    override fun getTabTitles(): Array<String> {
        val titles = mutableListOf<String>()
        emojiInfoLists?.forEach {
            // chat_topic and accost_add only show type "4" lists, room hides type "0" lists, and
            // every other screen shows all of them. Example: lists of types 0, 2 and 4 give tabs
            // for 4 on chat_topic, 2 and 4 on room, and all three elsewhere.
            if (from == "chat_topic" || from == "accost_add") {
                if (it.type == "4") {
                    titles.add(it.getDisplayName())
                }
            } else if (from == "room" && it.type == "0") {
            } else {
                titles.add(it.getDisplayName())
            }
        }
        return titles.toTypedArray()
    }

    override fun createTabFragments(): Array<Fragment> {
        val fragments = mutableListOf<Fragment>()
        emojiInfoLists?.forEach {
            // Must mirror the filter in getTabTitles exactly, or titles and pages fall out of
            // step.
            if (from == "chat_topic" || from == "accost_add") {
                if (it.type == "4") {
                    fragments.add(newEmojiListFragment(it.type, from))
                }
            } else if (from == "room" && it.type == "0") {

            } else {
                fragments.add(newEmojiListFragment(it.type, from))
            }
        }
        return fragments.toTypedArray()
    }

    private fun newEmojiListFragment(type: String?, from: String): Fragment {
        return EmojiListFragment.newInstance(type, from, this@EmojiFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before updateLoadingStatus can show any callback on this root.
        registerLoadService(binding.root)
        when (from) {
            "room" -> {
                binding.root.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                binding.tabLayout.setTabTextColors(
                    android.graphics.Color.parseColor("#B3FFFFFF"),
                    android.graphics.Color.parseColor("#FFFFFF")
                )
            }

            "chat", "group_chat", "accost_add" -> {
                binding.root.setBackgroundColor(android.graphics.Color.parseColor("#F2F3F5"))
                binding.tabLayout.setTabTextColors(
                    android.graphics.Color.parseColor("#B3FFFFFF"),
                    android.graphics.Color.parseColor("#FFFFFF")
                )
            }

            "chat_topic" -> {
                binding.root.setBackgroundColor(android.graphics.Color.WHITE)
            }
            else -> {}
        }
        // Screens other than chat_topic and accost_add get a snapshot of the activity content as
        // their backdrop.
        lifecycleScope.launch {
            if (from != "chat_topic" && from != "accost_add") {
                // 截屏的
                try {
                    val decorView = requireActivity().findViewById<View>(android.R.id.content)
                    // The bitmap is half the content size, so 1080x2340 becomes 540x1170; a zero
                    // measured size makes createBitmap throw, which lands in the catch fallback.
                    val bitmap: Bitmap = Bitmap.createBitmap(
                        decorView.measuredWidth / 2,
                        decorView.measuredHeight / 2,
                        Bitmap.Config.ARGB_4444
                    )
                    val canvas = Canvas(bitmap)
                    // Scaling by 0.5 lets the full-size content fit the half-size bitmap.
                    canvas.scale(0.5f, 0.5f)
                    // Set only while the content draws into this canvas and reset to 0 right
                    // after.
                    SvgaView.canvasCode = canvas.hashCode()
                    decorView.draw(canvas)
                    SvgaView.canvasCode = 0
                    if (!SystemPerformanceUtils.isLowPer()) {
                        // The blur runs off the main thread; the result is darkened with a
                        // translucent black fill, then handed back to the main thread and set on
                        // the image view.
                        launch(Dispatchers.IO) {
                            val blurBitmap = BitmapUtils.blur(bitmap)
                            val blurCanvas = Canvas(blurBitmap)
                            blurCanvas.drawColor("#88000000".toColorInt())
                            launch(Dispatchers.Main) {
                                binding.imageView.post {
                                    binding.imageView.setImageBitmap(blurBitmap)
                                }
                            }
                        }
                    } else {
                        // Low-performance devices skip the blur and get a flat colour instead, the
                        // same one used when the snapshot fails.
                        binding.root.setBackgroundColor(
                            requireContext().resources.getColor(R.color.color_00_90)
                        )
                    }
                } catch (e: Exception) {
                    binding.root.setBackgroundColor(
                        requireContext().resources.getColor(R.color.color_00_90)
                    )
                }
            }
        }
        binding.viewPager.apply {
            // Only the room screen records the selected page, in the shared lastIndex.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (from == "room") {
                        lastIndex = position
                    }
                }
            })
        }

        // The refresh is requested before observing; LiveData hands any value already set to these
        // observers once the view is active.
        viewModel.refreshEmoji()
        viewModel.allListLiveData.observe(viewLifecycleOwner) { list: List<EmojiInfoList> ->
            com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher(this, 16).invoke(list)
        }
        viewModel.loadingStatusLiveData().observe(viewLifecycleOwner) {
            updateLoadingStatus()
        }
        initImageSelect()
    }

    private fun initImageSelect() {
        // Photo results go to EmojiPhotoCallback, which is built around this fragment.
        selectPhotoManager?.setResultListener(EmojiPhotoCallback(this))
    }

    override fun onStaticEmojiClick(emoIJInfo: EmojiInfo?) {
        if (emoIJInfo != null) {
            // chat_topic and accost_add do not record recents, but the click is still forwarded to
            // the listener.
            if (from != "chat_topic" && from != "accost_add") viewModel.insertRecent(emoIJInfo)
            staticEmojiClickListener?.onStaticEmojiClick(emoIJInfo)
        }
    }

    interface StaticEmojiClickListener {
        fun onStaticEmojiClick(emoIJInfo: EmojiInfo?)
    }

    override fun onEmojiClick(item: EmojiInfo?) {
        if (item != null) {
            // Every non-null click is reported before any access check, so clicks refused below
            // are still logged.
            StringCryptoUtil.logReport(
                "custom_emoji_click", item.id ?: "", from,
                null, null, item.type ?: ""
            )
            when (item.type) {
                "2" -> {
                    val userInfo = UserInfoService.getUserInfo()
                    if (userInfo != null && (item.useLevel ?: 0) > 0) {
                        if (userInfo.vipLevel < (item.useLevel ?: 0)) {
                            ToastHelper.showText(
                                String.format(
                                    Locale.US,
                                    getString(R.string.toast_emoji_for_vip),
                                    item.useLevel
                                )
                            )
                            return
                        }
                    }
                }

                "3" -> {
                    // Type "3" needs an aristocrat whose aristocratStatus, parsed as an integer
                    // with null counted as 0, is at least useLevel. A status that does not parse
                    // ends the click silently through the catch, and with no user info the check
                    // is skipped.
                    val userInfo = UserInfoService.getUserInfo()
                    if (userInfo != null) {
                        try {
                            if (!userInfo.isAristocrat()) {
                                // 非贵族
                                ToastHelper.showStringResToast(R.string.emoji_for_aristocracy)
                                return
                            }

                            if (Integer.parseInt(userInfo.aristocratStatus ?: "0") < (item.useLevel
                                    ?: 0)
                            ) {
                                ToastHelper.showStringResToast(R.string.emoji_for_aristocracy)
                                return
                            }
                        } catch (e: Exception) {
                            return
                        }
                    }
                }
                else -> {

                }
            }

            // The "pic" item opens the photo picker instead of sending, and nothing happens
            // without user info. If getMyAdminPower contains 0 the picker opens at once; otherwise
            // it opens only after the PRIVILEGE_14 check grants access, and a refusal does nothing
            // here.
            if (item.id == "pic") {
                val userInfo = UserInfoService.getUserInfo()
                if (userInfo != null) {
                    if (UserInfoService.getMyAdminPower()?.contains(0) == true) {
                        viewModel.insertRecent(item)
                        selectPhotoManager?.launch(1)
                    } else {
                        FeatureFlags.checkPrivilege(lifecycleScope, PrivilegeType.PRIVILEGE_14) { granted ->
                            if (granted) {
                                viewModel.insertRecent(item)
                                selectPhotoManager?.launch(1)
                            }
                        }
                    }
                }
            } else {
                // Every other emoji is stored in recents and posted on the event bus with this
                // fragment's sourceId.
                viewModel.insertRecent(item)
                EventBus2.Holder.instance.post(
                    EmojiSendEvent(sourceId, item)
                )
            }
        }
    }

    // Rebuilds the tabs and pages from the current emojiInfoLists.
    fun updateLoadingStatus() {
        // Any remote list already loaded shows the content straight away, whatever the status.
        // Otherwise status 0, 1 and -1 pick the loading, content and error views, and any other
        // value leaves the view as it is.
        if (viewModel.remoteList.isNotEmpty()) {
            showCallBack(SuccessCallback::class.java)
        } else when (viewModel.loadingStatusLiveData().value) {
            0 -> showCallBack(LoadingCallback::class.java)
            1 -> showCallBack(SuccessCallback::class.java)
            -1 -> showCallBack(ErrorCallback::class.java)
        }
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // A retry from the error view repeats the same refresh, and its status changes come back
        // through the observer set in onViewCreated.
        viewModel.refreshEmoji()
    }
}
