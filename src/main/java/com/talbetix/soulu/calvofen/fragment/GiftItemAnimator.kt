/*
 * Animates the rows of a RecyclerView list in two phases. The animate* overrides only settle the
 * holder, set its starting alpha or translation and queue it. runPendingAnimations then starts
 * removals at once, moves and changes after the remove duration, and additions after removals plus
 * the longer of move and change. Each delayed batch sits in movesList, changesList or
 * additionsList until its runnable runs, and each started holder sits in an m*Animations list.
 * endAnimation and endAnimations jump one holder or all of them to the final state and dispatch
 * the finished callbacks, and isRunning reads every list plus activeCount to decide when the list
 * is idle.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.gift.animation.GiftMoveListener
import app.gift.animation.GiftRemoveListener

/**
 * Item animator of the gift player's gift list: rows fade in, fade out and slide.
 * The bookkeeping follows RecyclerView's DefaultItemAnimator: pending work is collected by the
 * animate* calls and started by [runPendingAnimations]; each running animation is held in one of
 * the m*Animations lists until its end action removes it.
 * [TopGiftItemAnimator] reuses this bookkeeping with its own animation listeners.
 */
open class GiftItemAnimator : SimpleItemAnimator() {
    /**
     * Holders queued by animateRemove; runPendingAnimations fades them out first, with no delay.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Each MoveInfo stores a start position that already includes any translation the view had
     * when it was queued.
     */
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * Batches handed to a delayed runnable; a batch stays listed until its runnable has started
     * it, so endAnimation can still finish holders that have not begun to animate.
     */
    val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    val movesList = ArrayList<ArrayList<MoveInfo>>()
    val changesList = ArrayList<ArrayList<ChangeInfo>>()

    @JvmField
    val mAddAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val mMoveAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val mRemoveAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Holds outgoing change rows; TopGiftItemAnimator also adds the incoming ones here through
     * trackNewChange.
     */
    @JvmField
    val mChangeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Incoming rows of started change animations; onChangeFinished drops a row when its new side
     * finishes, and endAnimations cancels whatever remains.
     */
    private val incomingChanges = ArrayList<RecyclerView.ViewHolder>()

    /** Change animations of incoming rows still running; their listener counts them down. */
    var activeCount = 0

    /**
     * A queued move: from is where the row is drawn now, to is its new layout position.
     */
    class MoveInfo(
        val holder: RecyclerView.ViewHolder,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int
    )

    /**
     * A queued change of an old row into a new one; each holder is set to null once its side has
     * finished, and the info is done when both are null.
     */
    class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        val fromX: Int = 0,
        val fromY: Int = 0,
        val toX: Int = 0,
        val toY: Int = 0
    )

    /**
     * Starts queued work in stages: removals now, moves and changes once removals end, additions
     * once everything before them ends. Example: with removeDuration 120 and moveDuration and
     * changeDuration 250, pending removals and moves start the moves at 120 ms and the additions
     * at 370 ms.
     */
    override fun runPendingAnimations() {
        val removalsPending = pendingRemovals.isNotEmpty()
        val movesPending = pendingMoves.isNotEmpty()
        val changesPending = pendingChanges.isNotEmpty()
        val additionsPending = pendingAdditions.isNotEmpty()
        /**
         * With nothing queued it returns without dispatching anything.
         */
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return
        }
        for (holder in pendingRemovals) {
            animateRemoveImpl(holder)
        }
        pendingRemovals.clear()
        if (movesPending) {
            // Copies the queue so animateMove calls made during the delay fill a fresh
            // pendingMoves list.
            val moves = ArrayList(pendingMoves)
            movesList.add(moves)
            pendingMoves.clear()
            val mover = Runnable {
                for (info in moves) {
                    animateMoveImpl(info.holder, info.fromX, info.fromY, info.toX, info.toY)
                }
                moves.clear()
                movesList.remove(moves)
            }
            if (removalsPending) {
                // The runnable is posted on the first moving row's view, and the whole batch waits
                // for the removals.
                moves[0].holder.itemView.postOnAnimationDelayed(mover, removeDuration)
            } else {
                mover.run()
            }
        }
        if (changesPending) {
            val changes = ArrayList(pendingChanges)
            changesList.add(changes)
            pendingChanges.clear()
            val changer = Runnable {
                for (change in changes) {
                    animateChangeImpl(change)
                }
                changes.clear()
                changesList.remove(changes)
            }
            val holder = changes[0].oldHolder
            // The change batch is posted on the first old row's view; when that holder is null the
            // batch starts at once, even after removals.
            if (removalsPending && holder != null) {
                holder.itemView.postOnAnimationDelayed(changer, removeDuration)
            } else {
                changer.run()
            }
        }
        if (additionsPending) {
            val additions = ArrayList(pendingAdditions)
            additionsList.add(additions)
            pendingAdditions.clear()
            val adder = Runnable {
                for (holder in additions) {
                    animateAddImpl(holder)
                }
                additions.clear()
                additionsList.remove(additions)
            }
            if (removalsPending || movesPending || changesPending) {
                val removeDuration = if (removalsPending) removeDuration else 0L
                val moveDuration = if (movesPending) moveDuration else 0L
                val changeDuration = if (changesPending) changeDuration else 0L
                // Only stages that have work add to the delay. Example: removals 120 and changes
                // 250 with no moves give 120 + max(0, 250) = 370 ms.
                val totalDelay = removeDuration + maxOf(moveDuration, changeDuration)
                additions[0].itemView.postOnAnimationDelayed(adder, totalDelay)
            } else {
                adder.run()
            }
        }
    }

    /**
     * Only queues the row; the fade starts in runPendingAnimations. resetAnimation first finishes
     * any earlier animation of the same holder. Returning true asks RecyclerView to call
     * runPendingAnimations.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        pendingRemovals.add(holder)
        return true
    }

    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        // Recorded before start, so isRunning reports true while the fade runs.
        mRemoveAnimations.add(holder)
        animation.setDuration(removeDuration).alpha(0f)
            .setListener(removeListener(view, animation, holder)).start()
    }

    /**
     * Hook for subclasses; the listener gets the view, its animator, the holder and this animator.
     */
    protected open fun removeListener(view: View, animation: ViewPropertyAnimator, holder: RecyclerView.ViewHolder): Animator.AnimatorListener =
        GiftRemoveListener(view, animation, holder, this)

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        // Starts invisible so the row does not show before its delayed fade-in.
        holder.itemView.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    private fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        mAddAnimations.add(holder)
        animation.alpha(1f).setDuration(addDuration)
            .setListener(addListener(view, animation, holder)).start()
    }

    protected open fun addListener(view: View, animation: ViewPropertyAnimator, holder: RecyclerView.ViewHolder): Animator.AnimatorListener =
        AddAnimatorListener(view, animation, holder, this)

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        val view = holder.itemView
        // The current translation is added, so a row caught mid-move starts from where it is drawn
        // rather than from its old layout position.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        resetAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        // With no distance to cover the move is finished at once, and false tells RecyclerView
        // there is nothing to run.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        // The view already sits at its new layout position, and the negative translation draws it
        // at the old one until the move brings translation back to 0. Example: from y 300 to y 100
        // gives deltaY -200 and translationY 200.
        if (deltaX != 0) {
            view.translationX = -deltaX.toFloat()
        }
        if (deltaY != 0) {
            view.translationY = -deltaY.toFloat()
        }
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    private fun animateMoveImpl(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int) {
        val view = holder.itemView
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        // Translation is animated to 0 only on an axis that moves, so the other axis keeps
        // whatever value it has.
        if (deltaX != 0) {
            view.animate().translationX(0f)
        }
        if (deltaY != 0) {
            view.animate().translationY(0f)
        }
        // View.animate() returns the same ViewPropertyAnimator for a view, so this duration and
        // listener also apply to the translations set above.
        val animation = view.animate()
        mMoveAnimations.add(holder)
        animation.setDuration(moveDuration)
            .setListener(moveListener(holder, deltaX, view, deltaY, animation)).start()
    }

    protected open fun moveListener(
        holder: RecyclerView.ViewHolder, deltaX: Int, view: View, deltaY: Int, animation: ViewPropertyAnimator
    ): Animator.AnimatorListener = GiftMoveListener(this, holder, deltaX, view, deltaY, animation)

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        if (oldHolder === newHolder) {
            // Same holder: the change is played as a move.
            return animateMove(oldHolder, fromX, fromY, toX, toY)
        }
        // Translation and alpha are read before resetAnimation, which can change them, and
        // restored afterwards so the old row leaves from where it is drawn.
        val prevTranslationX = oldHolder.itemView.translationX
        val prevTranslationY = oldHolder.itemView.translationY
        val prevAlpha = oldHolder.itemView.alpha
        resetAnimation(oldHolder)
        // The distance still to cover. Example: fromX 0, toX 100 and prevTranslationX 20 give
        // deltaX 80.
        val deltaX = (toX - fromX - prevTranslationX).toInt()
        val deltaY = (toY - fromY - prevTranslationY).toInt()
        oldHolder.itemView.translationX = prevTranslationX
        oldHolder.itemView.translationY = prevTranslationY
        oldHolder.itemView.alpha = prevAlpha
        resetAnimation(newHolder)
        // The new row starts at the offset, fully transparent, and animateChangeImpl brings it to
        // translation 0 and alpha 1.
        newHolder.itemView.translationX = -deltaX.toFloat()
        newHolder.itemView.translationY = -deltaY.toFloat()
        newHolder.itemView.alpha = 0f
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
        return true
    }

    /**
     * Cross-fades the pair over changeDuration: the old view slides by the layout change and fades
     * out, while the new one slides in from its offset and fades in.
     */
    private fun animateChangeImpl(changeInfo: ChangeInfo) {
        val oldHolder = changeInfo.oldHolder
        val view = oldHolder?.itemView
        val newHolder = changeInfo.newHolder
        val newView = newHolder?.itemView
        if (view != null) {
            val oldViewAnim = view.animate().setDuration(changeDuration)
            mChangeAnimations.add(oldHolder!!)
            oldViewAnim.translationX((changeInfo.toX - changeInfo.fromX).toFloat())
            oldViewAnim.translationY((changeInfo.toY - changeInfo.fromY).toFloat())
            oldViewAnim.alpha(0f).setListener(changeOldListener(view, oldViewAnim, changeInfo)).start()
        }
        if (newView != null) {
            val newViewAnimation = newView.animate()
            // The incoming row is recorded in incomingChanges, so endAnimations can cancel it, and
            // through trackNewChange, so isRunning counts it.
            incomingChanges.add(newHolder!!)
            trackNewChange(newHolder)
            newViewAnimation.translationX(0f).translationY(0f).setDuration(changeDuration).alpha(1f)
                .setListener(changeNewListener(newView, newViewAnimation, changeInfo)).start()
        }
    }

    protected open fun changeOldListener(view: View, animation: ViewPropertyAnimator, changeInfo: ChangeInfo): Animator.AnimatorListener =
        ChangeOldHolderListener(view, animation, changeInfo, this)

    protected open fun changeNewListener(view: View, animation: ViewPropertyAnimator, changeInfo: ChangeInfo): Animator.AnimatorListener =
        ChangeNewHolderListener(view, animation, changeInfo, this)

    /** Counts the incoming row's running change; [ChangeNewHolderListener] counts it down. */
    protected open fun trackNewChange(holder: RecyclerView.ViewHolder) {
        activeCount++
    }

    /**
     * Only the incoming side is listed in incomingChanges, so only that side is removed here.
     */
    override fun onChangeFinished(item: RecyclerView.ViewHolder, oldItem: Boolean) {
        if (!oldItem) incomingChanges.remove(item)
    }

    /**
     * Walks backwards so a removal does not shift entries still to visit. An info is dropped only
     * after both of its holders are finished.
     */
    private fun endChangeAnimation(infoList: MutableList<ChangeInfo>, item: RecyclerView.ViewHolder) {
        for (i in infoList.indices.reversed()) {
            val changeInfo = infoList[i]
            if (endChangeAnimationIfNecessary(changeInfo, item)) {
                if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                    infoList.remove(changeInfo)
                }
            }
        }
    }

    /**
     * Finishes both sides of one change; the info itself stays in whatever list holds it.
     */
    private fun endChangeAnimationIfNecessary(changeInfo: ChangeInfo) {
        changeInfo.oldHolder?.let { endChangeAnimationIfNecessary(changeInfo, it) }
        changeInfo.newHolder?.let { endChangeAnimationIfNecessary(changeInfo, it) }
    }

    /**
     * Returns false when item belongs to neither side. Otherwise it nulls that side, snaps the
     * view to alpha 1 with no translation, and reports oldItem true for the outgoing row.
     */
    private fun endChangeAnimationIfNecessary(changeInfo: ChangeInfo, item: RecyclerView.ViewHolder): Boolean {
        var oldItem = false
        if (changeInfo.newHolder === item) {
            changeInfo.newHolder = null
        } else if (changeInfo.oldHolder === item) {
            changeInfo.oldHolder = null
            oldItem = true
        } else {
            return false
        }
        item.itemView.alpha = 1f
        item.itemView.translationX = 0f
        item.itemView.translationY = 0f
        dispatchChangeFinished(item, oldItem)
        return true
    }

    /**
     * Forces one holder to its final state wherever it is: queued, waiting in a delayed batch, or
     * animating.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        // Cancelling runs the listeners' end actions, which clear the running lists.
        view.animate().cancel()
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === item) {
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(item)
                pendingMoves.removeAt(i)
            }
        }
        endChangeAnimation(pendingChanges, item)
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            view.alpha = 1f
            dispatchAddFinished(item)
        }
        // The delayed runnables loop over these same list objects, so a holder removed here is
        // never started later.
        for (i in changesList.indices.reversed()) {
            val changes = changesList[i]
            endChangeAnimation(changes, item)
            if (changes.isEmpty()) {
                changesList.removeAt(i)
            }
        }
        for (i in movesList.indices.reversed()) {
            val moves = movesList[i]
            for (j in moves.indices.reversed()) {
                if (moves[j].holder === item) {
                    view.translationY = 0f
                    view.translationX = 0f
                    dispatchMoveFinished(item)
                    moves.removeAt(j)
                    if (moves.isEmpty()) {
                        movesList.removeAt(i)
                    }
                    // Stops at the first match in this batch; the batch may just have been removed
                    // from movesList.
                    break
                }
            }
        }
        for (i in additionsList.indices.reversed()) {
            val additions = additionsList[i]
            if (additions.remove(item)) {
                view.alpha = 1f
                dispatchAddFinished(item)
                if (additions.isEmpty()) {
                    additionsList.removeAt(i)
                }
            }
        }
        // Reports the end to RecyclerView if this was the last animation.
        dispatchFinishedWhenDone()
    }

    /**
     * Puts back the default interpolator, created once from a ValueAnimator, then finishes
     * whatever the holder was doing so that a new request starts from a settled view.
     */
    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = ValueAnimator().interpolator
        }
        holder.itemView.animate().interpolator = defaultInterpolator
        endAnimation(holder)
    }

    /**
     * activeCount stands for the incoming change rows, which this check does not read from
     * incomingChanges.
     */
    override fun isRunning(): Boolean {
        return pendingAdditions.isNotEmpty() || pendingChanges.isNotEmpty() || pendingMoves.isNotEmpty() ||
            pendingRemovals.isNotEmpty() || mMoveAnimations.isNotEmpty() || mRemoveAnimations.isNotEmpty() ||
            mAddAnimations.isNotEmpty() || mChangeAnimations.isNotEmpty() || movesList.isNotEmpty() ||
            additionsList.isNotEmpty() || changesList.isNotEmpty() || activeCount > 0
    }

    /** Tells the RecyclerView that all animations are over once nothing is pending or running. */
    fun dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }

    fun dispatchAnimationsFinishedIfIdle() {
        dispatchFinishedWhenDone()
    }

    /**
     * Finishes everything in order: queued work first, then delayed batches, then the running
     * animations, and finally reports the end to RecyclerView.
     */
    override fun endAnimations() {
        for (i in pendingMoves.indices.reversed()) {
            val item = pendingMoves[i]
            val view = item.holder.itemView
            view.translationY = 0f
            view.translationX = 0f
            dispatchMoveFinished(item.holder)
            pendingMoves.removeAt(i)
        }
        for (i in pendingRemovals.indices.reversed()) {
            dispatchRemoveFinished(pendingRemovals[i])
            pendingRemovals.removeAt(i)
        }
        for (i in pendingAdditions.indices.reversed()) {
            val item = pendingAdditions[i]
            item.itemView.alpha = 1f
            dispatchAddFinished(item)
            pendingAdditions.removeAt(i)
        }
        for (i in pendingChanges.indices.reversed()) {
            endChangeAnimationIfNecessary(pendingChanges[i])
        }
        pendingChanges.clear()
        // If no batch or running animation is left, the steps below have nothing to do.
        if (!isRunning()) {
            return
        }
        for (i in movesList.indices.reversed()) {
            val moves = movesList[i]
            for (j in moves.indices.reversed()) {
                val moveInfo = moves[j]
                val view = moveInfo.holder.itemView
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(moveInfo.holder)
                moves.removeAt(j)
                if (moves.isEmpty()) {
                    movesList.remove(moves)
                }
            }
        }
        for (i in additionsList.indices.reversed()) {
            val additions = additionsList[i]
            for (j in additions.indices.reversed()) {
                val item = additions[j]
                item.itemView.alpha = 1f
                dispatchAddFinished(item)
                additions.removeAt(j)
                if (additions.isEmpty()) {
                    additionsList.remove(additions)
                }
            }
        }
        for (i in changesList.indices.reversed()) {
            val changes = changesList[i]
            for (j in changes.indices.reversed()) {
                endChangeAnimationIfNecessary(changes[j])
                if (changes.isEmpty()) {
                    changesList.remove(changes)
                }
            }
        }
        cancelAll(mRemoveAnimations)
        cancelAll(mMoveAnimations)
        cancelAll(mAddAnimations)
        cancelAll(mChangeAnimations)
        cancelAll(incomingChanges)
        incomingChanges.clear()
        dispatchAnimationsFinished()
    }

    /**
     * Reverse order keeps the indices valid if a cancel removes the holder from the list being
     * walked.
     */
    private fun cancelAll(viewHolders: List<RecyclerView.ViewHolder>) {
        for (i in viewHolders.indices.reversed()) {
            viewHolders[i].itemView.animate().cancel()
        }
    }

    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ): Boolean {
        // With any payload, RecyclerView may rebind the same holder, and animateChange then plays
        // the change as a move; without payloads the superclass decides.
        return payloads.isNotEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads)
    }

    companion object {
        /**
         * Shared by all instances and set on first use by resetAnimation.
         */
        private var defaultInterpolator: android.animation.TimeInterpolator? = null

        /** Runs an animation end action; a failure there must not escape the animator callback. */
        @JvmStatic
        fun safeRun(action: () -> Any?) {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
