/*
 * Routes LiveData updates to one screen, with the integer type fixed at construction choosing how
 * target and each emitted value are cast. Types 0 to 4 serve GameCenterSubFragment,
 * PhoneLoginActivity, AristocracyFragment, GiftLuckyListFragment and SpecialOfferDialogActivity.
 * Any other number treats target as VerifyCodeForThirdBindFragment. A target of another class
 * fails with ClassCastException inside onChanged. Each branch then pushes the value into that
 * screen's adapter, views or dialogs.
 */
package app.game.ui

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.game.model.TitleGame
import app.util.ImageLoader
import com.talbetix.game.fragment.GameCenterSubFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.fragment.LoginProblemDialogFragment
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity

/**
 * Observer shared by several screens; [type] selects which screen [target] is.
 */
class ViewObserver<T>(
    val target: Any,
    val type: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        when (type) {
            0 -> {
                with(target as GameCenterSubFragment) {
                    // Inside this branch type is always 0, so only the first title's gameList
                    // reaches the adapter. An empty list or a null gameList leaves the adapter
                    // unchanged.
                    val v = value as List<TitleGame>
                    // type indexes the title list; a tab whose index is past the list end, or
                    // whose title has no gameList, keeps its current adapter contents.
                    v.getOrNull(type)?.let { items ->
                        items.gameList?.let {
                            adapter.submitList(it)
                        }
                    }
                }
            }

            1 -> {
                with(target as PhoneLoginActivity) {
                    (value as String?)?.let {
                        // Null and empty strings open no dialog.
                        if (!TextUtils.isEmpty(it)) {
                            // return@let leaves only the let block, so the dialog is not shown on
                            // an activity that is already finishing.
                            if (isFinishing) return@let
                            LoginProblemDialogFragment.newInstance(it)
                                .show(supportFragmentManager, "LoginProblemDialogFragment")
                        }
                    }
                }
            }

            2 -> {
                with(target as AristocracyFragment) {
                    val list = value as List<AristocracyListItem>
                    if (list.isNotEmpty()) {
                        // position picks the item. An empty list or a position past the end
                        // changes nothing, and currentItem keeps its earlier item.
                        list.getOrNull(position)?.let { item ->
                            currentItem = item
                            binding?.imageView?.let { it ->
                                ImageLoader.load(it, item.backgroundUrl, R.drawable.ari_card_bg, R.drawable.ari_card_bg)
                            }

                            adapter.submitList(item.details)

                            // Only the currency string "1" gives a dollar price with the subscribe
                            // label. Every other value is priced in coins with the activate label.
                            if (item.currency == "1") {
                                binding?.textView1?.text = getString(
                                    R.string.dollar_price,
                                    ImageLoader.moneyFormat(item.price)
                                )
                                binding?.progressButton?.setText(R.string.subscribe)
                            } else {
                                binding?.textView1?.text = getString(
                                    R.string.coins_price,
                                    ImageLoader.moneyFormat(item.price)
                                )
                                binding?.progressButton?.setText(R.string.activate)
                            }
                            // Here item.enable only sets the button's opacity, full or half.
                            binding?.progressButton?.alpha = if (item.enable) 1.0f else 0.5f
                        }
                    }
                }
            }

            3 -> {
                // 观察礼物列表变化，避免不必要的刷新
                with(target as GiftLuckyListFragment) {
                    @Suppress("UNCHECKED_CAST")
                    val newGifts = (value as List<Gift>)

                    // A refresh with the same non-zero count as the adapter is treated as a state
                    // change of the same gifts. It is applied only when the selected gift is a
                    // lucky star. Example: the adapter shows 8 items, 8 gifts arrive and the
                    // selection is not a lucky star, so gifts and the adapter stay as they were.
                    if (newGifts.size == (binding.recyclerView.adapter?.itemCount ?: 0) && newGifts.isNotEmpty()) {
                        // 大小一致时只在选中幸运礼物时刷新选中状态
                        val currentGift = selectedGift
                        if (currentGift != null && currentGift.isLuckStar()) {
                            // 使用新对象而不是修改原有对象
                            val newMappedGifts = newGifts.map { newGift ->
                                val mappedGift = newGift.copy()
                                // 选中状态与当前选中的礼物一致
                                mappedGift.isSelected = newGift.giftId == currentGift.giftId
                                // Copies go to submitList, so the adapter receives new instances
                                // and the incoming objects' isSelected flags are left untouched.
                                mappedGift
                            }
                            // gifts is filled with the same copies given to the adapter, keeping
                            // both in step.
                            gifts.clear()
                            gifts.addAll(newMappedGifts)
                            giftAdapter.submitList(newMappedGifts)
                        }
                    } else {
                        // 只有当list为空或者大小不一致时才进行完整更新
                        // Check if source data contains any gift with currency 5
                        autoRefresh = newGifts.any { (it).currency == 5 }

                        // autoRefresh above is recomputed only on this full-update path; a
                        // same-size refresh keeps its earlier value. A mutable copy serves as the
                        // working list stored into gifts below.
                        val newGiftsList = newGifts.toMutableList()

                        // 确定选择哪个礼物
                        // 策略：
                        // 1. 首先尝试根据 selectedGiftId 找到对应的礼物
                        // 2. 如果找不到，根据 selectLuckyGift 标志尝试找到幸运礼物
                        // 3. 如果都找不到，保持之前选中的礼物，否则选择第一个礼物

                        var selectedIndex = -1
                        // Example: selectedGiftId -1L, selectLuckyGift true, list [A, B] where B
                        // is a lucky star. Strategy 2 picks B at index 1. With selectedGiftId -1L
                        // and selectLuckyGift false, control goes straight to strategy 3.
                        var giftToSelect: Gift? = null

                        // selectedGiftId 是 -1L 且不需要选择幸运礼物时跳过策略1和策略2
                        if (selectedGiftId != -1L || selectLuckyGift) {
                            // 策略1: 尝试根据 selectedGiftId 找到对应的礼物
                            giftToSelect = newGiftsList.find {
                                // The -1L test inside the predicate stops strategy 1 from matching
                                // when only selectLuckyGift led here. Ids are compared as strings,
                                // so selectedGiftId 42 matches giftId "42".
                                selectedGiftId != -1L && it.giftId == selectedGiftId.toString()
                            }

                            // 策略2: 如果没找到，根据 selectLuckyGift 标志尝试找到幸运礼物
                            if (giftToSelect == null) {
                                // 优先尝试使用 isLuckStar() 方法查找幸运礼物
                                giftToSelect = newGiftsList.find { newGift -> selectLuckyGift && newGift.isLuckStar() }

                                // 如果还没找到，尝试根据 giftInfo 判断是否是幸运礼物
                                if (giftToSelect == null) {
                                    // Reached only when no gift reports isLuckStar(). With
                                    // selectLuckyGift false, both lucky searches return null.
                                    giftToSelect = newGiftsList.find { newGift ->
                                        selectLuckyGift && newGift.giftInfo?.giftType == "luckyGift"
                                    }
                                }
                            }
                        }

                        // 如果找到了要选中的礼物，更新选中状态和索引
                        if (giftToSelect != null) {
                            // Clearing the id means a requested selection is consumed by the first
                            // full update that finds it.
                            selectedGiftId = null // clear selectedGiftId
                            selectedGift = giftToSelect
                            // 避免在Fragment不在RESUMED状态时更新ViewModel
                            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                // The view model is written only while RESUMED. In other states
                                // selectedGift changes locally and currentSelectGift keeps its
                                // older gift.
                                viewModel.currentSelectGift.value = selectedGift
                            }
                            // giftToSelect was taken from newGiftsList, so the index is at least
                            // 0.
                            selectedIndex = newGiftsList.indexOfFirst { it.giftId == giftToSelect.giftId }

                            gifts.clear()
                            gifts.addAll(newGiftsList)

                            // 更新列表，选中找到的礼物
                            updateList(selectedIndex)
                        } else {
                            // 策略3: 保持之前选中的礼物
                            val maintainedGift = newGiftsList.find { it.giftId == selectedGift?.giftId }
                            // When the old selection is still present, selectedGift keeps the old
                            // object rather than the matching new instance, and the view model is
                            // not written.
                            if (maintainedGift == null) {
                                // 如果仍然找不到，选择第一个礼物
                                val firstGift = newGiftsList.firstOrNull()
                                // On an empty list this sets selectedGift to null.
                                selectedGift = firstGift
                                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    viewModel.currentSelectGift.value = selectedGift
                                }
                            }

                            // On both paths gifts holds the whole new list before updateList runs.
                            // This path passes null instead of an index.
                            gifts.clear()
                            gifts.addAll(newGiftsList)

                            // 使用updateList来更新列表
                            updateList(null)
                        }
                    }
                }
            }

            4 -> {
                with(target as SpecialOfferDialogActivity) {
                    @Suppress("UNCHECKED_CAST")
                    value as Boolean
                    // The standalone cast above smart-casts value to Boolean. true stores a newly
                    // shown loading dialog in loadingDialog, and false dismisses whichever dialog
                    // is stored there.
                    if (value) {
                        loadingDialog = LoadingUtils.showLoadingDialog(this)
                    } else {
                        loadingDialog?.dismiss()
                    }
                }
            }

            else -> {
                with(target as VerifyCodeForThirdBindFragment) {
                    // Every type outside 0 to 4 lands here, so a mistyped observer for another
                    // screen fails this cast.
                    binding.loadingLayout.isVisible = value as Boolean
                }
            }
        }
    }
}
