/*
 * Shows the outcome of a rocket round as a full-screen dialog, built once in onViewCreated from
 * the serialized RewardInfo argument. The lucky flag picks one of two drawable sets. The first
 * three contributors fill three fixed slots. The rewards go either into one large slot or into a
 * row of inflated items, and the other rewards feed a horizontal list. A repeating animator is
 * started in onViewCreated and cancelled in onDestroyView, so its listener stops receiving frames
 * once the view is gone.
 */
package com.talbetix.func.lantaren.rocket

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.utils.loadUrl
import app.util.getShowNum
import app.lantaren.rocket.RocketResultAnimatorListener
import com.talbetix.func.lantaren.databinding.ItemRocketSmallBinding
import com.talbetix.func.lantaren.databinding.RocketResultDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import reward.RewardInfo

class RocketResultDialogFragment : BaseDialogFragment() {

    val binding by lazy { RocketResultDialogBinding.inflate(layoutInflater) }
    /**
     * Null when the arguments are missing or the stored value is not a RewardInfo; every later
     * read uses safe calls, so the dialog then shows only its static parts.
     */
    private val rocketResult by lazy { arguments?.getSerializable("key_result") as? RewardInfo }
    private val luckyFlag by lazy { arguments?.getInt("key_lucky") }
    private val barrageAdapter = BarrageAdapter()
    /**
     * Repeats without end with a one-second cycle, so its update listener is called on every frame
     * until cancel is called in onDestroyView.
     */
    private val animator = ValueAnimator.ofInt(0, 1).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the root of the lazily inflated binding, so the same view tree is handed back if
        // the view is created again.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Elvis binds tighter than ==, so a missing flag counts as 0 and the dialog is lucky only
        // when key_lucky is exactly 1.
        val isLucky= luckyFlag?:0 == 1
        barrageAdapter.lucky=isLucky
        binding.contentLayout2.background = ResourceHelper.getDrawable(
            if (isLucky) R.drawable.bg_rocket_result_content_lucky else R.drawable.bg_rocket_result_content_normal
        )
        binding.hintText.setBackgroundResource(
            if (isLucky) R.drawable.bg_rocket_result_btn_lucky else R.drawable.bg_rocket_result_btn_normal
        )
        binding.crownImage.setBackgroundResource(
            if (isLucky) R.drawable.rocket_result_star_top1_lucky else R.drawable.rocket_result_star_top1_normal
        )
        binding.hintImage.setBackgroundResource(
            if (isLucky) R.drawable.rocket_result_star_top2_lucky else R.drawable.rocket_result_star_top2_normal
        )
        binding.rankImage.setBackgroundResource(
            if (isLucky) R.drawable.rocket_result_star_top3_lucky else R.drawable.rocket_result_star_top3_normal
        )
        binding.starImage.setImageResource(if (isLucky) R.drawable.img_rocket_text_title_lucky else R.drawable.img_rocket_text_title_normal)
        // getOrNull keeps short lists safe: with two contributors topThree is null and the third
        // slot is left as the layout defines it.
        val topOne=rocketResult?.contributors?.getOrNull(0)
        val topTwo=rocketResult?.contributors?.getOrNull(1)
        val topThree=rocketResult?.contributors?.getOrNull(2)

        topOne?.let {
            binding.bottomFrame.visibility = View.VISIBLE
            binding.avatarImage.loadUrl(it.headAvatar)
            binding.confirmText.text = it.nickName
            binding.rankText.visibility =View.VISIBLE
            binding.rankText.text =it.coinAmount.getShowNum()
        }
        topTwo?.let {
            binding.bottomFrame2.visibility = View.VISIBLE
            binding.avatarImage2.loadUrl(it.headAvatar)
            binding.countText.text = it.nickName
            binding.rewardText.visibility =View.VISIBLE
            binding.rewardText.text =it.coinAmount.getShowNum()
        }
        topThree?.let {
            binding.giftIconLayout.visibility = View.VISIBLE
            binding.avatarImage3.loadUrl(it.headAvatar)
            binding.nameText.text =it.nickName
            binding.timeText.visibility =View.VISIBLE
            binding.timeText.text = it.coinAmount.getShowNum()
        }

        val rewards=rocketResult?.rewards
        // Null or empty rewards leave both the large slot and flexLayout untouched.
        if(!rewards.isNullOrEmpty()){
            val rewardSize=rewards.size
            // A single reward goes into the large content slot with its image and text.
            if (rewardSize==1){
                val reward=rewards.getOrNull(0)
                binding.contentLayout.visibility = View.VISIBLE
                (if (luckyFlag==1){
                    binding.bgImage
                } else {
                    binding.bgImage
                }).loadUrl(reward?.rewardUrl)
                binding.labelText.text = reward?.rewardText
            }
            // With two or more rewards the large slot is hidden, and one small item per reward is
            // inflated and appended to flexLayout by addView, since the inflater is told not to
            // attach it.
            if (rewardSize>1){
                binding.contentLayout.visibility = View.GONE
                rewards.forEach { rewardInfo ->
                    val itemBinding =
                        ItemRocketSmallBinding.inflate(
                            LayoutInflater.from(binding.flexLayout.context), binding.flexLayout, false)
                    binding.flexLayout.addView(itemBinding.root)
                    itemBinding.ivImg.loadUrl(rewardInfo?.rewardUrl)
                    itemBinding.tvText.text = rewardInfo?.rewardText
                }
            }
        }

        // The list is horizontal and takes no user input.
        binding.userList.setUserInputEnable(false)
        binding.userList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.userList.adapter = barrageAdapter


        val otherRewards = rocketResult?.otherRewards
        // When the adapter has no list, otherRewards are not shown; otherwise its contents are
        // replaced, and it stays empty if otherRewards is null.
        barrageAdapter.items?.let {adapterList->
            adapterList.clear()
            if (otherRewards != null){
                adapterList.addAll(otherRewards)
            }
        }
        barrageAdapter.notifyDataSetChanged()
        // The listener receives the fragment itself and is driven by the endless animator started
        // on the next line.
        animator.addUpdateListener(RocketResultAnimatorListener(this))
        animator.start()

        binding.hintText.setOnClickListener{
            // dismissAllowingStateLoss closes the dialog even after the host state is saved, where
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.noteText.text=rocketResult?.rewardText
        binding.valueText.text=rocketResult?.contributeText
    }

}
