/*
 * Drives the dialog's ball-draw sequence. updateData loads the first ball and queues the free-time
 * balls. After that, each finished-animation callback picks the next step: draw the next queued
 * ball, post the won amount, play a free-time SVGA, or finish. drawIndex, ballList and currentBall
 * hold that progress, and results reach the UI through the exposed LiveData fields. Once deActive
 * clears canDraw, most draw steps return early.
 */
package com.talbetix.soulu.calvofen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.image.EventBus2

import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.calvofen.data.BallItem
import com.talbetix.soulu.calvofen.data.BallVO
import com.talbetix.soulu.calvofen.data.SuperMatch
import com.talbetix.soulu.calvofen.supermatch.DrawMode

import app.event5.SuperMatchStartDrawEvent

/**
 * SuperMatchDialog 的 viewModel
 */
class SuperMatchDialogViewModel : ViewModel() {

    /**
     * Index of the next free-time ball in ballList. updateData resets it to 0 and
     * startFreeTimeDraw advances it, so it reads 1 after the first free draw.
     */
    private var drawIndex = 0

    /**
     * The ball whose items are being shown. It becomes null once startFreeTimeDraw runs past the
     * end of ballList.
     */
    var currentBall: BallVO? = null

    // 是否还可以抽奖了
    var canDraw = true

    // 待抽的球列表
    val ballList = ArrayList<BallVO>()

    // 中奖的内容列表
    val itemListLiveData = MutableLiveData<List<BallItem>>()
    val itemListExposed: LiveData<List<BallItem>> = itemListLiveData

    // 中奖内容列表的可见性
    private val dropDownVisibleLiveData = MutableLiveData<Boolean>()
    val dropDownVisibleExposed: LiveData<Boolean> = dropDownVisibleLiveData

    // 触发大奖动画
    private val bigWinEventLiveData = BusMutableLiveData<Int>()
    val bigWinEventExposed: LiveData<Int> = bigWinEventLiveData

    // 完成了dialog所有动画
    val finishDialogLiveData = MutableLiveData(false)
    val finishDialogExposed: LiveData<Boolean> = finishDialogLiveData

    // 非免费时间，中奖的金额
    private val amountLiveData = MutableLiveData(0)
    val amountExposed : LiveData<Int> = amountLiveData

    // SVGA
    private val svgaLiveData = MutableLiveData<String>()
    val svgaExposed : LiveData<String> = svgaLiveData


    /**
     * Starts the dialog with [superMatch]: its ball is shown first, and its free-time balls are
     * drawn after it.
     */
    fun updateData(superMatch: SuperMatch) {
        drawIndex = 0
        ballList.clear()
        // A null freeTime leaves the queue empty, so the non-free-time path finishes the dialog
        // after the first ball.
        superMatch.freeTime?.let { ballList.addAll(it) }
        currentBall = superMatch.ballVO
        updateDataAndShowDropDownAnimation()
    }

    /** The balls in [items] have arrived: each switches from dropping down to its draw animation. */
    fun startDraw(items: MutableLiveData<List<BallItem>>) {
        if (!canDraw) return
        // Copies each item with state Draw and writes a new list back, so observers see a fresh
        // list; a null value stays null.
        items.value = items.value?.map { it.copy(state = DrawMode.Draw) }
    }

    /** The dialog is closing: no further draw starts. */
    fun deActive() {
        canDraw = false
    }

    /**
     * 大奖动画完成的回调
     */
    fun onBigWinPlayFinish() {
        if (ballList.isEmpty()) {
            finishDialog()
        } else {
            startFreeAnimation()
        }
    }

    /**
     * dialog内部收奖后的动画和数据填充已经播放完成
     * 处理一些免费时间的逻辑
     */
    fun onDrawAnimationPlayFinish() {
        if (!canDraw) return
        // The free-time check comes first, so a free-time ball continues the free draws before its
        // status or the remaining queue is looked at.
        if (currentBall?.isFreeTime == true) {
            startFreeTimeDraw()
        } else if (currentBall?.status == 2) {
            // This branch posts the ball's amount and leaves the dialog open; nothing here
            // finishes it.
            amountLiveData.postValue(currentBall?.amount)
        } else {
            if (ballList.isEmpty()) {
                finishDialog()
            } else {
                startFreeAnimation()
            }
        }
    }

    /**
     * 完成动画
     */
    fun finishDialog(){
        finishDialogLiveData.postValue(true)
    }

    /**
     * 免费时间开始播动画
     */
    private fun startFreeAnimation() {
        // Only queue sizes 10, 5 and 1 have an SVGA. For example, 3 queued balls skip the
        // animation and finish the dialog.
        when(ballList.size) {
            10 -> {
                svgaLiveData.postValue("free_time_10.svga")
            }
            5 -> {
                svgaLiveData.postValue("free_time_5.svga")
            }
            1 -> {
                svgaLiveData.postValue("free_time_1.svga")
            }
            else -> {
                finishDialog()
            }
        }
    }

    /**
     * 免费时间开始抽奖
     */
    fun startFreeTimeDraw() {
        if (!canDraw) return
        // Post-increment reads ballList[drawIndex] and then moves on; with 2 queued balls, the
        // third call gets null and finishes.
        currentBall = ballList.getOrNull(drawIndex++)

        if (currentBall == null) {
            finishDialog()
        } else {
            updateDataAndShowDropDownAnimation()
        }
    }

    /**
     * 展示抽奖结果
     */
    private fun updateDataAndShowDropDownAnimation() {
        if (!canDraw) return

        val itemList = currentBall?.itemList
        if (itemList == null) {
            finishDialog()
        } else {
            // 传递下次开球
            EventBus2.Holder.instance.post(SuperMatchStartDrawEvent(drawIndex, ballList.size, 0))
            // These use setValue, so this path must run on the main thread, unlike the postValue
            // calls elsewhere.
            dropDownVisibleLiveData.value = true
            itemListLiveData.value = itemList
        }
    }

}
