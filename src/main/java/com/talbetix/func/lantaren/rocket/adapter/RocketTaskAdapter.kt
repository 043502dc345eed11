/*
 * Lists rocket tasks with a title, a reward label, a reward icon and a go or done button. The
 * theme is lucky when theme is 1, which is the default, and normal for other values. Each bind
 * stores the task in its holder, and the button listener, installed once per holder, reads that
 * field at tap time to pass the current task to onGoClick. Diffing is keyed by taskId. The reward
 * label is painted with a horizontal gradient whose length is estimated from text size and
 * character count.
 */
package com.talbetix.func.lantaren.rocket.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RocketTaskItem
import com.talbetix.func.lantaren.databinding.ItemRocketTaskBinding
import com.talbetix.soulu.R
import app.image.ImageLoader
import com.talbetix.soulu.common.utils.ResourceHelper

class RocketTaskAdapter(
    val onGoClick: (RocketTaskItem) -> Unit
) : ListAdapter<RocketTaskItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * 0: normal
     * 1: lucky
     */
    var theme: Int = 1

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RocketTaskItem>() {
            // Keyed by taskId, so a status change on the same task updates that row in place.
            override fun areItemsTheSame(oldItem: RocketTaskItem, newItem: RocketTaskItem): Boolean {
                return oldItem.taskId == newItem.taskId
            }

            override fun areContentsTheSame(oldItem: RocketTaskItem, newItem: RocketTaskItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    class TaskViewHolder(
        val binding: ItemRocketTaskBinding,
        val onGoClick: (RocketTaskItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a tap before binding does nothing.
         */
        var task: RocketTaskItem? = null
        init {
            // Only the button view is clickable, not the whole row. Its listener does not check
            // status, so a completed task still reaches onGoClick.
            binding.descText.setOnClickListener { task?.let(onGoClick) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskViewHolder(
            ItemRocketTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false),
            onGoClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val task = getItem(position)
        // A snapshot of the theme so every check in this bind agrees.
        val theme = theme
        (holder as TaskViewHolder).apply {
            this.task = task
            binding.titleText.text = task.title ?: ""
            // The label is a localized prefix, a colon, then the reward name. A null name leaves
            // just the prefix and the colon.
            binding.rewardText.text = ResourceHelper.getStr(R.string.reward_tab) + ":" +
                    (task.rewardName ?: "")
            ImageLoader.loadUrl(binding.iconImage, task.rewardIcon)

            // Only status 1 counts as complete. Every other value shows the go label and the go
            // background.
            val isComplete = task.status == 1
            val isLuckyTheme = theme == 1

            binding.root.setBackgroundResource(
                if (isLuckyTheme) R.drawable.bg_task_item_rocket_lucky
                else R.drawable.bg_task_item_rocket_normal
            )

            binding.descText.apply {
                // The if expression sets the button background as a side effect and yields the
                // label text.
                text = if (isComplete) {
                    setBackgroundResource(
                        if (isLuckyTheme) R.drawable.bg_rocket_task_done_btn_lucky
                        else R.drawable.bg_rocket_task_done_btn_normal
                    )
                    ResourceHelper.getStr(R.string.done)
                } else {
                    setBackgroundResource(
                        if (isLuckyTheme) R.drawable.bg_rocket_task_btn_lucky
                        else R.drawable.bg_rocket_task_btn_normal
                    )
                    ResourceHelper.getStr(R.string.go)
                }
            }

            // Lucky uses two stops at 0.01 and 1, and normal uses three with the light colour at
            // 0.5. Each colours array must match its positions array in length, or LinearGradient
            // throws IllegalArgumentException.
            val gradientColors = if (isLuckyTheme) {
                intArrayOf(Color.parseColor("#F2DAFF"), Color.parseColor("#8750FF"))
            } else {
                intArrayOf(Color.parseColor("#D3A97F"), Color.parseColor("#FFF6ED"), Color.parseColor("#D3A97F"))
            }
            val positions = if (isLuckyTheme) {
                floatArrayOf(0.01f, 1f)
            } else {
                floatArrayOf(0.01f, 0.5f, 1f)
            }

            // The gradient ends at textSize times the character count. For example, textSize 36
            // and a 12-character label end it at x 432. CLAMP repeats the end colour past that
            // point.
            val gradient = LinearGradient(
                0f, 0f, binding.rewardText.paint.textSize * binding.rewardText.text.length, 0f,
                gradientColors, positions, Shader.TileMode.CLAMP
            )
            // The shader is replaced on every bind, so a recycled holder switches theme correctly.
            // invalidate redraws the text with the new shader.
            binding.rewardText.paint.shader = gradient
            binding.rewardText.invalidate()
        }
    }

}
