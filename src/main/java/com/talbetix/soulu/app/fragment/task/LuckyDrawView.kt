package com.talbetix.soulu.app.fragment.task

import android.animation.ValueAnimator
import android.content.Context
import android.support.v4.media.u5d1_2
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.u69f_2
import signin.SignInInfo
import app.trace.TraceLog
import unnamed.CommonHelper

class LuckyDrawView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(
    context, attrs, 0
) {

    var onDrawClick: OnDrawClickListener? = null
        set(value) {
            TraceLog.logEnter(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            field = value
            adapter.listener = value
            TraceLog.logExit(
                u5d1_2.ה(
                    "",
                    "", u69f_2.א("", ""), "",
                    ""
                ),
                u69f_2.א("", "")
            )
        }
        get() {
            TraceLog.logEnter(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            return field.also {
                TraceLog.logExit(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
        }

    private val adapter = LuckyDrawAdapter(null)
    var canStart: Boolean = true
        set(value) {
            TraceLog.logEnter(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            field = value
            TraceLog.logExit(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
        }
    var animationStep: Int = 0
        set(value) {
            TraceLog.logEnter(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            field = value
            TraceLog.logExit(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
        }
    var currentAnimator: ValueAnimator? = null

    init {
        setAdapter(adapter)

        val layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                TraceLog.logExit(
                    CommonHelper.decodeName(
                        "", "",
                        u69f_2.א("", ""), "",
                        ""
                    ),
                    u69f_2.א("", "")
                )
                return false
            }
        }
        this.layoutManager = layoutManager
    }

    fun setData(items: List<SignInInfo.RewardBrief>?) {
        TraceLog.logEnter(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        // 如果传入的数据不为空，则更新列表
        items?.let {
            adapter.updateItems(it)
        }
        TraceLog.logExit(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }

    private fun setCurrentPosition(position: Int) {
        TraceLog.logEnter(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        adapter.updateSelection(position)
        TraceLog.logExit(
            u5d1_2.ה(
                "",
                "", u69f_2.א("", ""),
                "", ""
            ),
            u69f_2.א("", "")
        )
    }

    fun setSignPos(position: Int) {
        TraceLog.logEnter(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        adapter.currentPosition = position
        adapter.notifyDataSetChanged()
        TraceLog.logExit(
            u5d1_2.ה(
                "",
                "", u69f_2.א("", ""), "",
                ""
            ),
            u69f_2.א("", "")
        )
    }

    override fun onDetachedFromWindow() {
        TraceLog.logEnter(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        super.onDetachedFromWindow()
        // 页面销毁时释放动画资源
        currentAnimator?.cancel()
        TraceLog.logExit(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }

    interface OnDrawClickListener {
        fun onDrawStart()
        fun onDrawEnd()

        /** The centre sign-in cell was tapped. */
        fun onSign()
    }

    companion object {
        @JvmStatic
        fun updatePositionFromAnimator(view: LuckyDrawView, it: ValueAnimator) {
            CommonHelper.decodeName(
                "", "",
                u69f_2.א("", ""), "", ""
            )
            // 动画值对 8 取模，在八个格子间循环
            view.setCurrentPosition((it.animatedValue as Int) % 8)
            TraceLog.logExit(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
        }

        @JvmStatic
        fun selectPosition(view: LuckyDrawView, position: Int) {
            TraceLog.logEnter(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            view.setCurrentPosition(position)
            TraceLog.logExit(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
        }
    }
}
