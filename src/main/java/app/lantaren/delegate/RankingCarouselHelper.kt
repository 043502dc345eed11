/*
 * Rotates one header area among three views: a top-three ranking strip, a today-income text and a
 * week-income text. It switches every five seconds with out and in animations, but only when the
 * room info shows positive day or week coins; otherwise only the ranking stays visible. The
 * constructor builds the view list, fills the ranking view and decides whether to launch the loop
 * in the given scope. The loop and the animation listeners share currentViewIndex and isAnimating.
 * Each view is refreshed from currentRoomInfo through updateViewData just before it appears.
 */
package app.lantaren.delegate

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.logging.LogUtils
import app.util.getShowNum
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomActivityMainBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 排行榜轮播管理器
 * 负责管理排行榜数据的轮播显示
 */
class RankingCarouselHelper(
    private val binding: TrtcvoiceroomActivityMainBinding,
    private val coroutineScope: CoroutineScope,
    roomInfo: RoomInfo?
) {

    // 轮播相关变量
    var currentViewIndex = 0
    /**
     * The order of this list matters: positions 0, 1 and 2 match the branches in updateViewData
     * and the skip rule in the loop, which treats 1 as today and 2 as week.
     */
    private val carouselViews = mutableListOf<View>()
    /**
     * Set true when a switch begins and cleared only when the in animation ends or the fallback
     * path runs; while it is true, loop ticks do nothing.
     */
    var isAnimating = false
    /**
     * Decided once in checkDataAndStartCarousel and checked again on every loop tick.
     */
    private var shouldStartCarousel = false

    // 当前房间信息
    private var currentRoomInfo: RoomInfo? = roomInfo

    /**
     * Holds the running loop; the loop reads its isActive after each delay to decide whether to
     * exit.
     */
    var carouselJob: Job? = null

    // 记录排行榜变更时间戳
    private var rankChangeTimeStamp: Long = 0
    /**
     * Order matters: the view list must exist before index 0 is bound and before the loop can
     * index it. The timestamp falls back to 0L when there is no room info.
     */
    init {
        Log.d("RankingCarouselHelper", "RankingCarouselHelper init")
        initializeCarouselViews()
        updateViewData(currentViewIndex)
        checkDataAndStartCarousel()
        rankChangeTimeStamp = roomInfo?.rankChangeTimeStamp ?: 0L
    }

    /**
     * 初始化轮播视图列表
     */
    private fun initializeCarouselViews() {
        Log.d("RankingCarouselHelper", "initializeCarouselViews: 初始化轮播视图")

        // 添加轮播视图
        carouselViews.add(binding.linearContainer3)     // 视图0: 排行榜
        // textView2 and textView5 are both carousel pages and the TextViews that bindIncomeText
        // writes into.
        carouselViews.add(binding.textView2)      // 视图1: 今日数据
        carouselViews.add(binding.textView5)       // 视图2: 本周数据

        // 初始时只显示第一个视图
        carouselViews.forEachIndexed { index, view ->
            view.visibility = if (index == 0) View.VISIBLE else View.GONE
        }

        Log.d("RankingCarouselHelper", "initializeCarouselViews: 添加了 ${carouselViews.size} 个视图到轮播列表")
    }

    /**
     * 检查数据并启动轮播
     */
    private fun checkDataAndStartCarousel() {
        // 检查是否有有效的数据
        shouldStartCarousel = hasValidDataForCarousel()
        Log.d("RankingCarouselHelper", "checkDataAndStartCarousel: roomInfo=$currentRoomInfo, shouldStartCarousel=$shouldStartCarousel")

        // Any earlier job is cancelled before the new launch, so one helper drives at most one
        // loop from this path.
        if (shouldStartCarousel) {
            Log.d("RankingCarouselHelper", "checkDataAndStartCarousel: 开始轮播")
            // 取消之前的任务（如果存在）
            carouselJob?.cancel()
            // 启动轮播
            carouselJob = coroutineScope.launch {
                scheduleNextCarouselSwitch()
            }
        } else {
            Log.d("RankingCarouselHelper", "checkDataAndStartCarousel: 只显示排行榜")
            // 如果没有数据，只显示排行榜
            showRankingOnly()
        }
    }

    /**
     * 检查是否有收益数据（用于判断是否需要轮播）
     */
    private fun hasTodayIncome(): Boolean {
        // A null room or null coins count as 0.0, so zero and negative totals both mean no income.
        val todayIncome = currentRoomInfo?.dayTotalCoins ?: 0.0
        return todayIncome > 0
    }

    private fun hasWeekIncome(): Boolean {
        val weekIncome = currentRoomInfo?.weekTotalCoins ?: 0.0
        return weekIncome > 0
    }

    /**
     * 检查是否有有效的轮播数据
     */
    private fun hasValidDataForCarousel(): Boolean {
        // The carousel runs if either total is positive; with both at zero only the ranking is
        // shown.
        val canStartCarousel = hasTodayIncome() || hasWeekIncome()
        Log.d("RankingCarouselHelper", "hasValidDataForCarousel: hasTodayIncome=${hasTodayIncome()}, hasWeekIncome=${hasWeekIncome()}, canStartCarousel=$canStartCarousel")
        return canStartCarousel
    }

    suspend fun scheduleNextCarouselSwitch() {
        while (true) {
            // One tick every 5000 ms. The loop ends only through cancellation or the isActive
            // check below.
            delay(5000L)
            if (carouselJob?.isActive != true) {
                Log.d("RankingCarouselHelper", "scheduleNextCarouselSwitch: 协程已取消，停止轮播")
                break
            }
            // If the previous switch has not finished animating, this tick is skipped and the next
            // try comes 5 s later.
            if (!isAnimating && shouldStartCarousel) {
                isAnimating = true
                // 获取当前视图和下一个视图
                val currentView = carouselViews[currentViewIndex]
                // Wraps around: from index 2, (2 + 1) % 3 gives 0, which is the ranking.
                var nextViewIndex = (currentViewIndex + 1) % carouselViews.size
                val isToday = nextViewIndex == 1
                // Example: from index 0 with today 0 and week 300, the next index becomes 2. If
                // week is also 0, it becomes 0, so the ranking animates out and back in. Only the
                // today slot is checked; from index 1, index 2 is entered whatever the week value
                // is.
                if (isToday && !hasTodayIncome()) {
                    // 如果今日无收益，跳到本周视图
                    nextViewIndex = if (hasWeekIncome()) 2 else 0
                }
                val nextView = carouselViews[nextViewIndex]
                Log.d("RankingCarouselHelper", "switchToNextView: currentViewIndex=$currentViewIndex, nextIndex=$nextViewIndex")
                try {
                    // 创建动画
                    val outAnimation = AnimationUtils.loadAnimation(currentView.context, R.anim.view_switcher_out)
                    val inAnimation = AnimationUtils.loadAnimation(currentView.context, R.anim.view_switcher_in)
                    // 当前视图消失动画
                    outAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        // Hides the old view, shows the new one and binds its data before the in
                        // animation starts, so the new view appears already filled.
                        override fun onAnimationEnd(animation: Animation?) {
                            // 隐藏当前视图
                            currentView.visibility = View.GONE
                            // 显示下一个视图
                            nextView.visibility = View.VISIBLE
                            // 更新下一个视图的数据
                            updateViewData(nextViewIndex)
                            // 开始下一个视图的动画
                            nextView.startAnimation(inAnimation)
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    // 下一个视图进入动画
                    inAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        // Only here do the index advance and the busy flag clear, so the loop
                        // cannot start another switch halfway through.
                        override fun onAnimationEnd(animation: Animation?) {
                            // 更新当前索引
                            currentViewIndex = nextViewIndex
                            // 动画结束
                            isAnimating = false
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    // 开始当前视图消失动画
                    currentView.startAnimation(outAnimation)
                } catch (e: Exception) {
                    // Only exceptions from loading or starting the animations reach here. The
                    // listener bodies run later, outside this try. The fallback applies the same
                    // end state at once without animation.
                    LogUtils.errorWithCause("RankingCarouselHelper", "switchToNextView: 动画失败，直接切换", e)
                    // 如果动画失败，直接切换
                    currentView.visibility = View.GONE
                    nextView.visibility = View.VISIBLE
                    updateViewData(nextViewIndex)
                    currentViewIndex = nextViewIndex
                    isAnimating = false
                }
            } else {
                Log.d("RankingCarouselHelper", "scheduleNextCarouselSwitch: 跳过切换，重新安排")
            }
        }
    }

    /**
     * 只显示排行榜
     */
    private fun showRankingOnly() {
        // Uses the binding's groupRanking, todayIncome and weekIncome views directly rather than
        // the carousel list, then resets the index to 0 so the ranking data is loaded.
        binding.apply {
            // 排行榜始终显示
            groupRanking.visibility = View.VISIBLE
            todayIncome.visibility = View.GONE
            weekIncome.visibility = View.GONE
        }

        // 重置轮播索引
        currentViewIndex = 0
        updateViewData(0)
    }

    /**
     * 更新视图数据
     */
    fun updateViewData(viewIndex: Int) {
        // Does nothing when there is no room info, and indices outside 0..2 match no branch.
        // Exceptions are logged and swallowed, so a failed bind inside an animation callback does
        // not propagate.
        try {
            // 判断房间信息是否存在，避免空指针异常
            if (currentRoomInfo == null) {
                Log.d("RankingCarouselHelper", "updateViewData: currentRoomInfo is null, skipping update")
            } else {
                Log.d("RankingCarouselHelper", "updateViewData: viewIndex=$viewIndex, roomInfo=$currentRoomInfo")

                // 根据视图索引更新相应的数据
                when (viewIndex) {
                    // 排行榜
                    0 -> updateRankingData()
                    // 今日总收益数据
                    1 -> updateTodayIncomeData()
                    // 本周总收益数据
                    2 -> updateWeekIncomeData()
                }
            }
        } catch (e: Exception) {
            LogUtils.errorWithCause("RankingCarouselHelper", "updateViewData: 数据更新异常", e)
        }
    }

    /**
     * 更新排行榜数据
     */
    private fun updateRankingData() {
        // 更新排行榜
        val topUser = currentRoomInfo?.rankList?.getOrNull(0)
        // getOrNull keeps a short or null list safe. Example: with two entries, frameContainer11
        // is hidden and avatarView4 gets a null user.
        val secondUser = currentRoomInfo?.rankList?.getOrNull(1)
        val thirdUser = currentRoomInfo?.rankList?.getOrNull(2)

        Log.d("RankingCarouselHelper", "updateRankingData: rank1=$topUser, rank2=$secondUser, rank3=$thirdUser")

        // 显示/隐藏排行榜
        binding.frameContainer9.visibility = if (topUser != null) View.VISIBLE else View.GONE
        binding.frameContainer10.visibility = if (secondUser != null) View.VISIBLE else View.GONE
        binding.frameContainer11.visibility = if (thirdUser != null) View.VISIBLE else View.GONE

        // 加载头像
        loadRankAvatar(binding.avatarView2, topUser)
        // Avatars load even for null users; those go to the URL branch with a null address.
        loadRankAvatar(binding.avatarView3, secondUser)
        loadRankAvatar(binding.avatarView4, thirdUser)
    }

    /**
     * 更新今日收益数据
     */
    private fun updateTodayIncomeData() {
        val dayTotalCoins = currentRoomInfo?.dayTotalCoins
        // A null resource string becomes empty, so the text then starts with a space and the bold
        // span starts at index 1.
        bindIncomeText(dayTotalCoins, ResourceHelper.getStr(R.string.room_Contribution_text1) ?: "", binding.textView2, "updateTodayIncomeData")
    }

    private fun updateWeekIncomeData() {
        val weekTotalCoins = currentRoomInfo?.weekTotalCoins
        bindIncomeText(weekTotalCoins, ResourceHelper.getStr(R.string.room_Contribution_text2) ?: "", binding.textView5, "updateWeekIncomeData")
    }

    companion object {

        /**
         * 绑定收益数据到TextView
         * @param income 收益数据
         * @param titleStrRes 标题字符串
         * @param textNumber2 要绑定的TextView
         * @param logTag 日志标签
         */
        private fun bindIncomeText(
            income: Double?,
            titleStrRes: String,
            textNumber2: TextView,
            logTag: String
        ) {
            // A null income leaves the TextView's previous text unchanged.
            income?.let {
                // 转换失败时按 0 处理
                val longValue = try {
                    // Double.toLong truncates toward zero, for example 1234.9 becomes 1234.
                    it.toLong()
                } catch (e: Exception) {
                    LogUtils.errorWithCause("RankingCarouselHelper", "convertToLong: 数据转换失败, value=$it", e)
                    0L
                }
                // The title, one space, then the number formatted by getShowNum.
                val displayText = titleStrRes + " " + longValue.getShowNum()
                textNumber2.text = SpannableStringBuilder(displayText).apply {
                    // Bolds only the number. For a 5-character title, the span runs from index 6
                    // to the end, which is everything after the space.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        titleStrRes.length + 1,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                Log.d("RankingCarouselHelper", "$logTag: incomeValue=$income, longValue=$longValue, displayText=${textNumber2.text}")
            }
        }

        /**
         * 加载排行榜头像
         * @param view 头像ImageView
         * @param userInfo 用户信息
         */
        private fun loadRankAvatar(view: ImageView, userInfo: UserInfo?) {
            // An anonymStatus of 1 shows the hidden-avatar drawable. Any other value, or a null
            // user, loads headAvatar with ic_default passed for both drawable arguments.
            if (userInfo?.anonymStatus == 1) {
                ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, view)
            } else {
                ImageLoader.loadUrlWithPlaceholder(
                    view,
                    userInfo?.headAvatar,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
            }
        }
    }
}
