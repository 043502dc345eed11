/*
 * Fills the end-of-call screen and sends the user's choice on it. Every call detail comes from the
 * fragment arguments, read lazily, and feeds both the view model factory and the page name.
 * onViewCreated wires the listeners, marks the interrupt check for match calls, starts loading the
 * call detail and shows the other user's nick and id when it arrives. A radio change goes through
 * toggleFollow, which sends the option through the view model and unchecks or reverts the button
 * when a request is running or fails.
 */
package com.talbetix.func.match.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentChatEndBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import app.event5.GiftReceivedEvent
import app.call.starter.MatchInterruptUtils
import app.session.UserInfoService
import app.image.EventBus2
import app.image.ImageLoader
import app.image.StatusBarUtils

@Route(path = "/match/ChatEndFragment")
class ChatEndFragment : SmartBaseFragment() {
    companion object
    private val binding by lazy { FragmentChatEndBinding.inflate(layoutInflater) }
    /**
     * viewModels is lazy, so the factory and the argument fields it reads are first used when
     * viewModel is touched in onViewCreated.
     */
    val viewModel: ChatEndViewModel by viewModels {
        ChatEndViewModel.Factory(userId, roomId, refer, source, recordId)
    }
    val roomId by lazy { arguments?.getString("room_id") }
    val recordId by lazy { arguments?.getString("record_id") }
    val userId by lazy { arguments?.getString("user_id") }
    private val isStarter by lazy { arguments?.getString("is_starter") }
    val source by lazy { arguments?.getString("from") }
    val refer by lazy { arguments?.getString("refer") }
    private val callType by lazy { arguments?.getString("type") }
    private val isVideo by lazy { arguments?.getBoolean("isVideo") ?: false }

    /**
     * An unknown or missing source falls back to the base page name. The result is also sent as
     * refer in openUserCenter.
     */
    override fun getPageName(): String = when (source) {
        "video_call" -> "VideoCallEndPage"
        "im_voice" -> "IMCallEndPage"
        "match" -> "MatchCallEndPage"
        else -> super.getPageName()
    }
    private var isClicked = false
    /**
     * True only while an error handler flips a radio back, so the listener call caused by that
     * flip is ignored.
     */
    private var isReverting = false
    /**
     * onDestroy runs the interrupt check only while this stays true.
     */
    var shouldRelease = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        EventBus2.Holder.instance.post(GiftReceivedEvent())
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (shouldRelease) {
            MatchInterruptUtils.checkInterruptOnLaunch()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setViewHeightToStatusBar(binding.horizontalDividerView, activity)
        ImageLoader.loadUrlWithPlaceholder(
            binding.secondaryAvatarImage,
            UserInfoService.getUserInfo()?.getLowQualityImg(),
            R.drawable.ic_default,
            R.drawable.ic_default,
        )
        // Only match calls show the view-only button and store false through saveInterruptCheck.
        binding.viewOnlyButton.isVisible = source == "match"
        if (source == "match") {
            MatchInterruptUtils.saveInterruptCheck(false)
        }
        binding.levelImage.setOnClickListener {
            openUserCenter(userId ?: "")
        }
        binding.genderImage.setOnClickListener {
            openUserCenter(userId ?: "")
        }
        binding.avatarImage.setOnClickListener {
            activity?.finish()
        }
        binding.secondaryAvatarImage.setOnClickListener {
            openUserCenter(userId ?: "")
        }
        // Options 2 and 3 react only to becoming checked. Option 1 sends "1" when checked and "0"
        // when unchecked.
        binding.option3Radio.setOnCheckedChangeListener { _, click ->
            if (!click) return@setOnCheckedChangeListener
            toggleFollow(binding.option3Radio, "3")
        }
        binding.option1Radio.setOnCheckedChangeListener { _, isChecked ->
            toggleFollow(binding.option1Radio, if (isChecked) "1" else "0")
        }
        binding.option2Radio.setOnCheckedChangeListener { _, click ->
            if (!click) return@setOnCheckedChangeListener
            toggleFollow(binding.option2Radio, "2")
        }
        binding.optionsLayout.setOnClickListener {
            activity?.finish()
        }
        binding.viewOnlyButton.setOnClickListener {
            activity?.finish()
        }
        // matchDetail starts as null and a failed request posts null, so the observer leaves the
        // texts unchanged until a detail arrives.
        viewModel.fetchMatchDetail()
        viewModel.matchDetail.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.titleText.text = it.nick ?: ""
            binding.messageText.text = "ID:${it.sid}"
        }
    }

    private fun toggleFollow(checkBox: AppCompatRadioButton, targetAction: String?) {
        if (isReverting) return
        // While a request is in flight the button is unchecked instead of sending. For options 2
        // and 3, the listener call this triggers stops at its checked test.
        if (viewModel.isLoading) {
            checkBox.isChecked = false
            return
        }
        // On failure the button is set back to the opposite of its current state. For option 1,
        // that change would otherwise send a second request with the reversed action.
        viewModel.updateFollow(
            action = targetAction,
            success = {},
            error = {
                isReverting = true
                checkBox.isChecked = checkBox.isChecked.not()
                isReverting = false
            }
        )
    }

    /** The follow sent from this page went through: the detail shows the user as followed. */
    fun onFollowSuccess() {
        viewModel.isLoading = false
        viewModel.updateFollowState(true)
    }

    fun onFollowFailed() {
        viewModel.isLoading = false
    }

    fun openUserCenter(userId: String) {
        // An empty user id still builds the link, with an empty userId parameter.
        val ss = "soulu://soulu/user/UserCenterActivity?userId=$userId&refer=${getPageName()}"
        BaseApplication.AppHolder.fetchUIBus().dispatch(null, ss)
    }

}
