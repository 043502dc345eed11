/*
 * Acts as the SweetBarrageView adapter for party bullets, keeping at most four counted as active
 * at once. After init, setListAndUpdateWorker stores the list, and fillBarrages enqueues payloads
 * keyed by bullet index; createView reuses or inflates a view and tags it with that key.
 * recycleView reads the key back, frees the index, pools the view and refills, so each finished
 * bullet lets the next one in. Bullets are picked round-robin, and an index that is already active
 * is never picked again.
 */
package party

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.talbetix.func.lantaren.databinding.ItemPartyBulletBinding
import com.talbetix.func.lantaren.widget.SweetBarrageView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.PartyBulletItem
import app.image.ImageLoader
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentLinkedQueue

/**
     * 直接实现 BarrageAdapter 接口。
     * 从 ThemeHolder 的 bullets 列表中按规则循环分配弹幕：
     * - 最多同时展示 4 张
     * - 当某张弹幕被回收，且当前展示数量小于 4 张时，从数据中按规则补充
     */
class ThemeHolder(
        val iconResId: Int,
        val backgroundResId: Int
    ) : SweetBarrageView.BarrageAdapter {
        /**
         * Spare bullet views for createView to reuse; recycleView keeps at most 12.
         */
        val recycledViews = ConcurrentLinkedQueue<View>()
        /**
         * Set by init and cleared by release; fillBarrages does nothing while it is null.
         */
        var barrageView: SweetBarrageView? = null
        val bullets = ArrayList<PartyBulletItem>()
        // 轮询索引，用于按规则依次分配弹幕
        var nextIndex = 0
        // 轮询队列：保存应该按轮询顺序展示的 bullet 索引
        val rotationQueue = ArrayDeque<Int>()
        // 当前正在展示或等待展示的弹幕索引（用于避免重复）
        val activeIndices = HashSet<Int>() // 当前正在展示的弹幕索引
        val visibleIndices = HashSet<Int>() // 当前可见的弹幕索引

        /**
         * key is the bullet's index in bullets as a decimal string, which recycleView reads back
         * to free that index.
         */
        data class PartyBulletPayload(
            val key: String,
            val item: PartyBulletItem
        )

        /**
         * Returns null for data that is not a PartyBulletPayload; a pooled view is reused before a
         * new one is inflated.
         */
        override fun createView(context: Context?, parent: SweetBarrageView, data: Any?): View? {
            val payload = data as? PartyBulletPayload ?: return null
            val item = payload.item

            // 复用 View 或创建新的
            val view = recycledViews.poll() ?: run {
                val binding = ItemPartyBulletBinding.bind(
                    LayoutInflater.from(context).inflate(R.layout.item_party_bullet, parent, false)
                )
                binding.root
            }

            val binding = ItemPartyBulletBinding.bind(view)

            // 设置背景（泡泡效果）
            binding.bulletLayout.setBackgroundResource(backgroundResId)
            // 泡泡背景随布局方向镜像
            binding.bulletLayout.background?.setAutoMirrored(true)

            // 设置头像框
            binding.headFrame.setImageResource(iconResId)

            // 设置文本
            binding.bulletText.text = item.text ?: ""
            // 加载头像（显示在头像框内部）
            ImageLoader.loadUrl(binding.avatar, item.headAvatar)

            view.tag = payload.key // 记录 bullet 的稳定索引

            return view
        }

        /**
         * A tag that is blank or not a number frees no index, but the view is still pooled and a
         * refill still runs.
         */
        override fun recycleView(view: View) {
            val key = view.tag as? String
            if (!key.isNullOrBlank()) {
                val bulletIndex = key.toIntOrNull()
                if (bulletIndex != null) {
                    activeIndices.remove(bulletIndex)
                    visibleIndices.remove(bulletIndex)
                }
            }

            if (recycledViews.size < 12) {
                recycledViews.offer(view)
            }
            fillBarrages()
        }

        /** Plays the bullets on [view] from now on. */
        fun init(view: SweetBarrageView) {
            barrageView = view
            view.viewHolder = this
        }

        /** Takes [list] as the bullets to play and fills the free places at once. */
        fun setListAndUpdateWorker(list: List<PartyBulletItem>) {
            bullets.clear()
            bullets.addAll(list)
            rotationQueue.clear()
            // Indices that still fit the new list stay counted as busy, so bullets on screen keep
            // their slots; higher indices are dropped.
            activeIndices.retainAll { it < list.size }
            visibleIndices.retainAll { it < list.size }
            fillBarrages()
        }

        /** Stops the bullets: the view is released and let go. */
        fun release() {
            // After this, fillBarrages returns early until init is called again.
            barrageView?.release()
            barrageView = null
            recycledViews.clear()
            rotationQueue.clear()
            activeIndices.clear()
            visibleIndices.clear()
        }

        fun fillBarrages() {
            val barrage = barrageView ?: return
            val snapshot = bullets
            if (snapshot.isEmpty()) return

            val maxVisible = 4
            // Example: with three bullets active there is one slot; with four or more there is
            // none and nothing is added.
            val slots = maxVisible - activeIndices.size
            if (slots <= 0) return

            // Enqueues the first in-range, non-busy index from rotationQueue. Busy indices go to
            // the back, out-of-range ones are dropped, and it makes at most one pass.
            fun addFromRotation() {
                if (rotationQueue.isEmpty()) return
                val size = rotationQueue.size
                var attempts = 0
                while (attempts < size && rotationQueue.isNotEmpty()) {
                    attempts++
                    val i = rotationQueue.removeFirst()
                    if (i >= snapshot.size) continue
                    if (i in activeIndices || i in visibleIndices) {
                        rotationQueue.addLast(i)
                        continue
                    }

                    activeIndices.add(i)
                    visibleIndices.add(i)

                    val item = snapshot.getOrNull(i) ?: continue
                    barrage.enqueue(PartyBulletPayload(i.toString(), item))
                    return
                }
            }

            repeat(slots) {
                var added = false
                if (rotationQueue.isNotEmpty()) {
                    val before = visibleIndices.size
                    addFromRotation()
                    // A slot counts as filled from the queue only if visibleIndices grew.
                    added = visibleIndices.size > before
                }
                if (added) return@repeat

                val indexToAdd = if (snapshot.isNotEmpty()) {
                    var candidate: Int? = null
                    var attempts = 0
                    val maxAttempts = snapshot.size
                    // Round-robin over at most snapshot.size indices. Example: five bullets,
                    // nextIndex 3, with 3 and 4 busy: both are skipped, 0 is chosen and nextIndex
                    // becomes 1.
                    while (attempts < maxAttempts) {
                        attempts++
                        if (nextIndex >= snapshot.size) nextIndex = 0
                        val i = nextIndex
                        nextIndex = (nextIndex + 1) % snapshot.size
                        if (i !in activeIndices && i !in visibleIndices) {
                            candidate = i
                            break
                        }
                    }
                    candidate
                } else {
                    null
                }

                // When every bullet is already busy, as with two bullets both on screen, the slot
                // stays empty until a view is recycled.
                if (indexToAdd != null) {
                    activeIndices.add(indexToAdd)
                    visibleIndices.add(indexToAdd)
                    snapshot.getOrNull(indexToAdd)?.let {
                        barrage.enqueue(PartyBulletPayload(indexToAdd.toString(), it))
                    }
                }
            }
        }
}
