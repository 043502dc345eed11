/*
 * Runs a form for sending a packet of coins split among users. onCreate copies limits from an
 * activity-scoped config into the fragment-scoped LpSentViewModel, and onViewCreated then wires
 * the layout to that model. LiveData from the model fills the amount and user-count fields, while
 * text watchers and click handlers built on this fragment feed input back into it. setConditions
 * highlights one of three conditions and shows contentLayout only for condition 2. The limits must
 * be set in onCreate before onViewCreated reads them for the tips, the toasts and the default
 * amount.
 */
package com.talbetix.soulu.common.packet

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import com.talbetix.soulu.common.databinding.FragmentLordeNiaSendBinding
import com.talbetix.soulu.common.packet.viewmodel.LpSentViewModel
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.utils.ResourceHelper
import app.config.RemoteConfig
import text.AmountTextWatcher
import app.packet.text.UsersCountTextWatcher
import app.packet.text.UsersNowSpan
import app.packet.text.SentTextWatcher
import app.trace.TraceLog
import app.util.ThreadUtils

class LordeNiaSentFragment : MultiLogFragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater on first access, so every
     * onCreateView call for this instance hands out the same binding.
     */
    val binding: FragmentLordeNiaSendBinding by lazy { FragmentLordeNiaSendBinding.inflate(layoutInflater) }

    val viewModel: LpSentViewModel by viewModels()
    /**
     * Shared with the host activity and read for the config and the current user count, while
     * viewModel is scoped to this fragment.
     */
    val lpViewModel: LordeNiaViewModel by activityViewModels()

    /**
     * Preset amounts indexed by selectedIndex in updateCoinButtons, replaced in onCreate when
     * RemoteConfig supplies a list.
     */
    var amountOptions: List<Int> = listOf(5, 25, 50, 250, 500, 1500, 2500, 5000)

    /**
     * Only brackets a trace pair and answers false.
     */
    override fun logPageEvent(): Boolean {
        TraceLog.beginTrace("logPageEvent", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        TraceLog.endTrace("logPageEvent", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        super.onCreate(savedInstanceState)
        //1.初始化参数
        val cfg = lpViewModel.getConfigInfo().value
        //1.1 金币初始化
        if (cfg != null) {
            viewModel.setCoinsMax(cfg.redCoinMax)
            viewModel.setCoinsMin(cfg.redCoinMin)
            viewModel.setCoinsAve(cfg.averageCoin)
            // The default amount is three times the minimum, so a minimum of 10 gives 30, which
            // onViewCreated later puts in the amount field.
            viewModel.setCoinsDef(cfg.redCoinMin * 3)
            //1.2 用户初始化
            viewModel.setUsersMax(cfg.redNumMax)
            viewModel.setUsersMin(cfg.redNumMin)
            viewModel.setCoinsFly(cfg.floatCoin)
        }

        //当前人数不超过上限
        viewModel.setUsersNow(if(lpViewModel.getUserNow() >= viewModel.getUsersMax()) viewModel.getUsersMax() else lpViewModel.getUserNow())

        // A non-null remote list replaces the defaults in full, even when it is empty, in which
        // case updateCoinButtons finds no option.
        if (RemoteConfig.getLordeNiaCoinsList() != null) amountOptions = RemoteConfig.getLordeNiaCoinsList()!!
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        // Returns the lazily built binding root rather than inflating with the given inflater.
        val returnValue = binding.getRoot()
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        return returnValue
    }

    override fun onDestroyView() {
        TraceLog.beginTrace("onDestroyView", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        super.onDestroyView()
        // ninthLabel's text holds a UsersNowSpan built with this fragment, and the binding
        // outlives the view, so both texts set in onViewCreated are dropped here.
        binding.ninthLabel.text = null
        binding.secondLabel.text = null
        TraceLog.endTrace("onDestroyView", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        super.onViewCreated(view, savedInstanceState)

        TraceLog.beginTrace("initView", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")

        TraceLog.beginTrace("initCoins", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        viewModel.getFCoins().observe(viewLifecycleOwner) {
            val coins = it.toString()
            // Skips setText when the field already shows the value, so a change that came from
            // typing is not written back and does not fire the field's watcher again for the same
            // text.
            if (binding.amountInput.text.toString() != coins) {
                binding.amountInput.setText(coins)
            }
        }

        viewModel.getFUsers().observe(viewLifecycleOwner) {
            val users = it.toString()
            if (binding.messageInput.text.toString() != users) {
                binding.messageInput.setText(users)
            }
        }
        // The coinsFly value is read once here, so later changes to it do not update the tip.
        binding.secondLabel.text = ResourceHelper.getStr(R.string.lp_flying_tips, viewModel.getCoinsFly().toString())

        binding.thirdLabel.text = resources.getString(R.string.lp_coins_tips, viewModel.getCoinsMin().toString(), viewModel.getCoinsMax().toString())

        // Every error event repeats the range shown in thirdLabel, e.g. 10 and 500 filled into
        // lp_coins_tips.
        viewModel.getErrorCoins().observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.lp_coins_tips, viewModel.getCoinsMin().toString(), viewModel.getCoinsMax().toString()),
                Toast.LENGTH_SHORT
            ).show()
        }

        // The index is reset, but the amount starts from the configured default, not
        // amountOptions[0]; setFCoins reaches amountInput through the observer above.
        selectedIndex = 0
        viewModel.setFCoins(viewModel.getCoinsDef())
        TraceLog.endTrace("initCoins", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")

        //用户参数
        TraceLog.beginTrace("initUsers", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        binding.messageInput.textDirection = View.TEXT_DIRECTION_LTR
        // The only shown path that enables the submit button again after its click handler
        // disables it.
        viewModel.getShowBalanceNotEnough().observe(viewLifecycleOwner) { binding.submitText.isEnabled = true }

        // A second observer on the same LiveData compares as strings, hiding the quick-input label
        // when the count equals usersNow (40 and 40) and showing it for any other value.
        viewModel.getFUsers().observe(viewLifecycleOwner) {
            binding.ninthLabel.visibility =
                if (it.toString() == viewModel.getUsersNow().toString()) View.GONE else View.VISIBLE
        }

        binding.messageInput.addTextChangedListener(UsersCountTextWatcher(this))

        //快捷输入人数，点击区域从空格之后开始
        val msg = SpannableStringBuilder()
        // The leading space lies before start, so the span runs from index 1 to the end, including
        // the trailing " >", and the space is not part of the tap area.
        msg.append(" ")
        val quickInputSpan = UsersNowSpan(this@LordeNiaSentFragment)
        val start = msg.length
        msg.append(ResourceHelper.getStr(R.string.lp_quick_input, viewModel.getUsersNow().toString()))
        msg.append(" >")
        msg.setSpan(quickInputSpan, start, msg.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // An immutable copy of the builder is set, and LinkMovementMethod is what routes touches
        // on the text to its clickable spans.
        binding.ninthLabel.text = SpannedString(msg)
        binding.ninthLabel.movementMethod = LinkMovementMethod.getInstance()

        // Shows the allowed range directly, e.g. "1 ~ 100".
        viewModel.getErrorUsers().observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                "${viewModel.getUsersMin()} ~ ${viewModel.getUsersMax()}",
                Toast.LENGTH_SHORT
            ).show()
        }
        TraceLog.endTrace("initUsers", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")

        //监听输入
        binding.titleInput.hint = ResourceHelper.getStr(R.string.lp_max_chars, "50")
        binding.amountInput.hint = ResourceHelper.getStr(R.string.lp_max_chars, "30")
        binding.titleInput.addTextChangedListener(SentTextWatcher(this))
        // Disables itself so repeated taps do nothing until the balance-not-enough event enables
        // it again.
        binding.submitText.setOnClickListener { binding.submitText.isEnabled = false }
        binding.firstLabel.setOnClickListener { binding.titleInput.requestFocus() }

        TraceLog.beginTrace("initConditions", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        // Each condition has an icon and a label that both select it: 1 through secondIcon or
        // fifthLabel, 3 through firstIcon or fourthLabel, and 2 through thirdIcon or sixthLabel.
        binding.secondIcon.setOnClickListener { setConditions(1) }
        binding.fifthLabel.setOnClickListener { setConditions(1) }

        binding.firstIcon.setOnClickListener { setConditions(3) }
        binding.fourthLabel.setOnClickListener { setConditions(3) }

        binding.thirdIcon.setOnClickListener { setConditions(2) }
        binding.sixthLabel.setOnClickListener { setConditions(2) }

        binding.amountInput.addTextChangedListener(AmountTextWatcher(this@LordeNiaSentFragment))

        // Starts with condition 1 selected, after all the watchers and listeners are attached.
        setConditions(1)
        TraceLog.endTrace("initConditions", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        TraceLog.endTrace("initView", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
    }




    //状态量设置
    var lastCount = 0
    /**
     * Position in amountOptions; an index outside the list leaves the amount unchanged in
     * updateCoinButtons.
     */
    var selectedIndex = 0

    /** The chosen amount option becomes the amount to send. */
    fun updateCoinButtons() {
        // getOrNull turns an out-of-range index, e.g. 8 with the eight default options, into a
        // no-op.
        amountOptions.getOrNull(selectedIndex)?.let { viewModel.setFCoins(it) }
    }

    /**
     * Records cnt in the model, resets all three icons, both notes and the three backgrounds, then
     * marks only the chosen condition; a value other than 1, 2 or 3 leaves nothing selected and
     * hides contentLayout.
     */
    fun setConditions(cnt: Int) {
        TraceLog.beginTrace("setConditions", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
        viewModel.setCondition(cnt)
        binding.secondIcon.setImageResource(R.drawable.ic_unsel_white)
        binding.firstIcon.setImageResource(R.drawable.ic_unsel_white)
        binding.thirdIcon.setImageResource(R.drawable.ic_unsel_white)
        binding.seventhLabel.visibility = View.GONE
        binding.eighthLabel.visibility = View.GONE

        binding.tipLayout.setBackgroundResource(android.R.color.transparent)
        binding.typeLayout.setBackgroundResource(android.R.color.transparent)
        binding.amountLayout.setBackgroundResource(android.R.color.transparent)
        when (cnt) {
            1 -> {
                binding.secondIcon.setImageResource(R.drawable.ic_sel_white)
                binding.tipLayout.setBackgroundResource(R.drawable.bg_lucky_packet_item)
            }
            2 -> {
                binding.eighthLabel.visibility = View.VISIBLE
                binding.eighthLabel.setText(R.string.lp_condition_ps)
                binding.thirdIcon.setImageResource(R.drawable.ic_sel_white)
                binding.amountLayout.setBackgroundResource(R.drawable.bg_lucky_packet_item)
                // Posted 200 ms later, so the focus request runs after this call has already made
                // contentLayout visible below.
                ThreadUtils.postDelayed({
                    binding.amountInput.requestFocus()
                }, 200)
            }
            3 -> {
                binding.firstIcon.setImageResource(R.drawable.ic_sel_white)
                binding.eighthLabel.visibility = View.VISIBLE
                binding.eighthLabel.setText(R.string.lp_condition_follow)
                binding.typeLayout.setBackgroundResource(R.drawable.bg_lucky_packet_item)
            }
        }
        binding.contentLayout.visibility = if (cnt == 2) View.VISIBLE else View.GONE
        TraceLog.endTrace("setConditions", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
    }


}
