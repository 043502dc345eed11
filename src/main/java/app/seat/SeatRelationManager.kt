/*
 * Draws animated relation badges between adjacent occupied seats of a voice room and keeps them in
 * step with seat changes. Seat lists arrive through updateSeats or applySeatList, which store the
 * entities and schedule a debounced SeatSyncTask. That task queries relation pairs for the seated
 * users on the IO dispatcher and caches them per user through updateRelations; it can then post a
 * u5da_2 runnable on the seat RecyclerView. showRelationEffect looks up a cp or friend resource
 * number for two seat indexes and then creates, repositions or removes an SvgaView in the overlay,
 * tracked in activeEffects under an order-independent key. reset cancels pending work and returns
 * the shared state to its defaults.
 */
package app.seat

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.preload.u5da_2
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import app.network2.ApiProvider
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.RelationPairsQueryRequest
import com.talbetix.soulu.common.data.custommsg.UserRelationItem
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SeatRelationManager {

    /**
     * Debounce window: a seat update that arrives within 200 ms of the previous one cancels the
     * earlier query task, so a burst of updates ends in a single relation query.
     */
    private const val QUERY_DELAY_MS = 200L
    /**
     * Bounds of the numbered SVGA asset files; a resource number outside 1..6 is clamped, so 9
     * plays file 6.
     */
    private const val RELATION_RESOURCE_MIN = 1
    private const val RELATION_RESOURCE_MAX = 6

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failing query coroutine from cancelling the scope, and
     * Main.immediate lets the post-query steps run on the main thread without an extra dispatch
     * when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Record of one shown badge. relationType and resourceNo let showRelationEffect keep the
     * current view when the same relation is requested again, and the weak reference lets a
     * detached view be collected.
     */
    data class ActiveRelationEffect(
        val leftSeatIndex: Int,
        val rightSeatIndex: Int,
        val relationType: Int,
        val resourceNo: Int,
        val svgaView: WeakReference<SvgaView>,
    )

    private data class SeatState(
        val userId: String?,
        val isUsed: Boolean,
        val isClose: Boolean,
        val hideInfo: Boolean,
    )

    var seatRecyclerView: WeakReference<RecyclerView>? = null
    var overlayLayout: WeakReference<FrameLayout>? = null
    @JvmField
    var currentMode = 1
    private var seatEntities: List<LantaRenSeatEntity> = emptyList()
    var roomId: Long = 0L
    private var sessionToken: Any = emptyMap<Any, Any>()
    /**
     * Keyed by seatPairKey, so the pairs (3, 2) and (2, 3) share the entry "2_3".
     */
    @JvmField
    val activeEffects = HashMap<String, ActiveRelationEffect>()
    private var pendingRefresh: SeatSyncTask? = null
    /**
     * Kept so that updateMode and reset can remove a post that has not run yet before adding
     * another.
     */
    var pendingLayoutRunnable: u5da_2? = null

    /**
     * Seat views outside the RecyclerView: findSeatView uses primarySeatView for seat 0 in mode
     * 13, and secondarySeatView and tertiarySeatView for seats 0 and 1 in mode 14.
     */
    var primarySeatView: WeakReference<View>? = null
    var secondarySeatView: WeakReference<View>? = null
    var tertiarySeatView: WeakReference<View>? = null

    @JvmStatic
    fun getSeatGroups(mode: Int): List<List<Int>> = when (mode) {
        1 -> listOf(listOf(0, 1, 2, 3, 4), listOf(5, 6, 7, 8, 9))
        11 -> listOf(
            listOf(0, 1, 2, 3, 4),
            listOf(5, 6, 7, 8, 9),
            listOf(10, 11, 12, 13, 14),
            listOf(15, 16, 17, 18, 19)
        )

        7 -> listOf(
            listOf(0, 1, 2, 3),
            listOf(4, 5, 6, 7),
            listOf(8, 9, 10, 11)
        )

        9 -> listOf(
            listOf(0, 1, 2, 3),
            listOf(4, 5, 6, 7, 8, 9),
            listOf(10, 11, 12, 13, 14, 15)
        )

        2 -> listOf(listOf(1, 2, 3, 4), listOf(5, 6, 7, 8))
        3 -> listOf(listOf(1, 2, 3, 4), listOf(5, 6, 7, 8))
        13 -> listOf(
            listOf(1, 2, 3, 4, 5),
            listOf(6, 7, 8, 9, 10),
            listOf(11, 12, 13, 14, 15),
            listOf(16, 17, 18, 19, 20)
        )

        8 -> listOf(
            listOf(1, 2, 3, 4, 5),
            listOf(6, 7, 8, 9, 10),
            listOf(11, 12, 13, 14, 15)
        )

        14 -> listOf(
            listOf(0, 1),
            listOf(2, 3, 4, 5, 6),
            listOf(7, 8, 9, 10, 11),
            listOf(12, 13, 14, 15, 16),
            listOf(17, 18, 19, 20, 21)
        )

        else -> emptyList()
    }

    @JvmStatic
    fun isRelationMode(mode: Int): Boolean = when (mode) {
        1,
        2,
        3,
        9,
        8,
        7,
        11,
        13,
        14 -> true
        else -> false
    }

    @JvmStatic
    fun applySeatList(
        mode: Int,
        seatList: List<LantaRenSeatEntity>,
        refreshLayout: Boolean,
    ) {
        // Mode and list are stored even outside relation modes, so later lookups always see the
        // latest seats.
        currentMode = mode
        seatEntities = seatList
        if (!isRelationMode(mode)) {
            // Leaving relation mode removes every badge at once instead of waiting for a delayed
            // query.
            clearAllEffects()
            return
        }

        val task = SeatSyncTask(refreshLayout)
        // Only the newest task stays scheduled; each call restarts the 200 ms wait.
        pendingRefresh?.let { mainHandler.removeCallbacks(it) }
        pendingRefresh = task
        mainHandler.postDelayed(task, QUERY_DELAY_MS)
    }

    @JvmStatic
    fun updateSeats(
        mode: Int,
        seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>,
        refreshLayout: Boolean = false,
    ) {
        // The position in the incoming list becomes the seat index, so the list must be ordered by
        // seat.
        val entities = seatInfoList.mapIndexed { index, seat ->
            toSeatEntity(index, seat)
        }
        applySeatList(mode, entities, refreshLayout)
    }

    @JvmStatic
    fun reset() {
        // Pending query and layout posts are cancelled first so neither runs against the cleared
        // state.
        pendingRefresh?.let { mainHandler.removeCallbacks(it) }
        pendingRefresh = null
        seatRecyclerView?.get()?.let { recyclerView ->
            pendingLayoutRunnable?.let { recyclerView.removeCallbacks(it) }
        }
        pendingLayoutRunnable = null
        clearAllEffects()
        relationItemsByUserId.clear()
        sessionToken = emptyMap<Any, Any>()
        roomId = 0L
        currentMode = 1
        seatEntities = emptyList()
        primarySeatView = null
        secondarySeatView = null
        tertiarySeatView = null
    }

    fun updateRelations(list: List<UserRelationItem>) {
        // Calls from other threads are re-posted to the main handler, so this method touches the
        // cache only on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { updateRelations(list) }
            return
        }
        // Each item replaces an earlier entry for the same user; items with a null or blank user
        // id are dropped, and users absent from the list keep their old entries.
        list.forEach { item ->
            val userId = item.getUserId()
            if (!userId.isNullOrBlank()) {
                relationItemsByUserId[userId] = item
            }
        }
        pruneRelationCache()
    }

    @JvmStatic
    fun queryAndRefresh(
        sceneCode: Int,
        userIds: List<String>,
        refreshLayout: Boolean,
    ) {
        // Blank ids are removed and duplicates collapsed, so ["a", "", "a"] sends ["a"].
        val validIds = userIds.filter { it.isNotBlank() }.distinct()
        // Scene 2 is queried even when the current mode shows no relations.
        if (validIds.isEmpty() || sceneCode != 2 && !isRelationMode(currentMode)) {
            return
        }
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                // runCatching turns any exception into null, and the coroutine then ends without
                // changing anything.
                runCatching {
                    ApiProvider.createService(RoomApi::class.java)
                        .getAllRelationPairs(
                            RelationPairsQueryRequest(validIds, sceneCode, roomId)
                        )
                }.getOrNull()
            } ?: return@launch

            // A failed response leaves the cache unchanged; a null body counts as an empty list.
            if (response.isSuccess) {
                updateRelations(response.body ?: emptyList())
                if (refreshLayout) {
                    // Passing null keeps currentMode and only reposts the layout runnable.
                    updateMode(null)
                }
            }
        }
    }

    /**
     * Each failed check removes any badge already shown for the pair, so calling this after a seat
     * change also clears stale badges. Without a bound overlay and RecyclerView it returns with
     * activeEffects untouched.
     */
    fun showRelationEffect(leftIndex: Int, rightIndex: Int) {
        val container = overlayLayout?.get() ?: return
        if (seatRecyclerView?.get() == null) return

        val leftSeat = seatEntities.getOrNull(leftIndex)
        if (leftSeat == null) {
            removeRelationEffect(leftIndex, rightIndex)
            return
        }
        val rightSeat = seatEntities.getOrNull(rightIndex)
        if (rightSeat == null) {
            removeRelationEffect(leftIndex, rightIndex)
            return
        }
        // A seat counts as occupied when it is used, not closed, not hidden and has a non-blank
        // user id.
        val bothOccupied = bothSeatsOccupied(leftSeat, rightSeat)
        if (!bothOccupied) {
            removeRelationEffect(leftIndex, rightIndex)
            return
        }

        val leftUserId = leftSeat.userId
        if (leftUserId == null) {
            removeRelationEffect(leftIndex, rightIndex)
            return
        }
        val rightUserId = rightSeat.userId
        if (rightUserId == null) {
            removeRelationEffect(leftIndex, rightIndex)
            return
        }
        // The cp relation (type 0) wins; friends are checked only when no positive cp number
        // exists. Example: cp number 0 and friend number 3 give (1, 3).
        val info = findRelationCount(0, leftUserId, rightUserId)
            ?.let { Pair(0, it) }
            ?: findRelationCount(1, leftUserId, rightUserId)?.let { Pair(1, it) }
        if (info == null) {
            removeRelationEffect(leftIndex, rightIndex)
            return
        }
        val relationType = info.first
        val resourceNo = info.second

        // Asset name: relation prefix plus the resource number clamped to the available files
        val svgaName = "${if (relationType == 0) "voice_room_seat_cp_" else "voice_room_seat_friend_"}${
            resourceNo.coerceIn(
                RELATION_RESOURCE_MIN,
                RELATION_RESOURCE_MAX
            )
        }.svga"
        val key = seatPairKey(leftIndex, rightIndex)
        val existing = activeEffects[key]
        // Same relation and resource number: the existing view is kept and only repositioned,
        // provided it is still attached to the current overlay.
        if (existing?.relationType == relationType && existing.resourceNo == resourceNo) {
            val existingView = existing.svgaView.get()
            if (existingView != null && existingView.parent == container) {
                if (!bothSeatsOccupied(leftSeat, rightSeat)) {
                    removeRelationEffect(leftIndex, rightIndex)
                    return
                }
                val latestLeftSeat = seatEntities.getOrNull(leftIndex)
                val latestRightSeat = seatEntities.getOrNull(rightIndex)
                if (latestLeftSeat == null ||
                    latestRightSeat == null ||
                    !bothSeatsOccupied(latestLeftSeat, latestRightSeat)) {
                    removeRelationEffect(leftIndex, rightIndex)
                    return
                }
                // When a seat view can no longer be found, the badge is removed instead of staying
                // at a stale position.
                if (positionEffectView(existingView, leftIndex, rightIndex)) {
                    return
                } else {
                    removeRelationEffect(leftIndex, rightIndex)
                    return
                }
            }
            // A view that is detached or sits in another overlay is released and its entry dropped
            // so a fresh view is built below.
            if (existingView != null) {
                releaseEffectView(existingView)
            }
            activeEffects.remove(key)
        }

        // When the relation or resource number changed, the old view is released before a new one
        // replaces it under the same key.
        activeEffects[key]?.svgaView?.get()?.let(::releaseEffectView)

        val overlay = overlayLayout?.get() ?: throw IllegalStateException("overlay not bound")
        // A 64 dp square pinned top-left, so the margins set by positionEffectView act as
        // coordinates inside the overlay.
        val svgaView = SvgaView(overlay.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                DensityUtils.dpToPx(64), DensityUtils.dpToPx(64)
            ).apply {
                gravity = Gravity.TOP or Gravity.LEFT
            }
            clearsAfterDetached = false
        }
        if (svgaView.parent == null) {
            overlay.addView(svgaView)
        }

        // The view is attached before positioning; if either seat view is missing it is released
        // again and no entry is recorded.
        if (!positionEffectView(svgaView, leftIndex, rightIndex)) {
            releaseEffectView(svgaView)
            return
        }

        svgaView.onLoadedPlay = true

        // The asset is decoded from the app assets and the callback hands the result to the view;
        // the entry below is recorded at once, before decoding completes.
        val parser = SVGAParser.shareParser()
        parser.init(svgaView.context.applicationContext)
        parser.decodeFromAssets(svgaName, SvgaLoadCallback(svgaView, svgaName))

        activeEffects[key] = ActiveRelationEffect(
            leftIndex, rightIndex, relationType, resourceNo, WeakReference(svgaView)
        )
    }

    /**
     * Centers the view on the midpoint of the two seat centers. Example: centers (100, 200) and
     * (300, 200) with a 168 px view give leftMargin 200 - 84 = 116 and topMargin 116. Returns
     * false when the overlay or either seat view is missing.
     */
    private fun positionEffectView(
        svgaView: SvgaView,
        leftIndex: Int,
        rightIndex: Int,
    ): Boolean {
        val container = overlayLayout?.get() ?: return false
        val leftSeat = findSeatView(leftIndex) ?: return false
        val rightSeat = findSeatView(rightIndex) ?: return false

        val leftPos = getCenterInLayout(leftSeat, container)
        val rightPos = getCenterInLayout(rightSeat, container)

        var extraOffsetX = 0
        if (currentMode == 3) {
            val pair = Pair(
                minOf(leftIndex, rightIndex),
                maxOf(leftIndex, rightIndex)
            )
            if (pair == Pair(2, 3) || pair == Pair(6, 7)) extraOffsetX = 0
        }

        val posX = (leftPos.first + rightPos.first) / 2f + extraOffsetX
        val posY = (leftPos.second + rightPos.second) / 2f

        // Falls back to fresh 64 dp params when the view carries params of another type.
        val lp = (svgaView.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(
                DensityUtils.dpToPx(64), DensityUtils.dpToPx(64)
            )
        lp.gravity = Gravity.TOP or Gravity.LEFT
        lp.leftMargin = (posX - lp.width / 2).toInt()
        lp.topMargin = (posY - lp.height / 2).toInt()
        svgaView.layoutParams = lp
        // Raised above siblings so overlay children added later do not cover it.
        svgaView.bringToFront()
        return true
    }

    @JvmStatic
    fun releaseEffectView(svgaView: SvgaView) {
        svgaView.showStatic()
        svgaView.clear()
        (svgaView.parent as? FrameLayout)?.removeView(svgaView)
    }

    private fun removeRelationEffect(leftIndex: Int, rightIndex: Int) {
        val key = seatPairKey(leftIndex, rightIndex)
        activeEffects.remove(key)?.svgaView?.get()?.let(::releaseEffectView)
    }

    @JvmStatic
    fun clearAllEffects() {
        // Views that were already collected are skipped, but every entry is cleared.
        activeEffects.values.forEach { it.svgaView.get()?.let(::releaseEffectView) }
        activeEffects.clear()
    }

    @JvmStatic
    fun updateMode(mode: Int?) {
        if (mode != null) {
            currentMode = mode
        }
        seatRecyclerView?.get()?.let { recyclerView ->
            // Replace any pending layout request with a new one.
            pendingLayoutRunnable?.let { recyclerView.removeCallbacks(it) }
            val runnable = u5da_2(recyclerView, 2)
            pendingLayoutRunnable = runnable
            recyclerView.post(runnable)
        }
    }

    /**
     * The user ids are read when the task runs, not when it is scheduled, so the latest
     * seatEntities are queried with scene 2.
     */
    private class SeatSyncTask(private val refreshLayout: Boolean) : Runnable {
        override fun run() {
            queryAndRefresh(2, getActiveUserIds(), refreshLayout)
        }
    }

    private class SvgaLoadCallback(
        private val targetView: SvgaView,
        private val svgaFileName: String,
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            targetView.setVideoItem(videoItem)
        }

        override fun onError() {
        }
    }

    /**
     * Status 1 marks a used seat and 2 a closed one; any other status is neither.
     */
    private fun toSeatEntity(index: Int, seat: TRTCVoiceRoomDef.SeatInfo): LantaRenSeatEntity {
        return LantaRenSeatEntity(
            index = index,
            userId = seat.userId,
            isUsed = seat.status == 1,
            isClose = seat.status == 2,
            hideInfo = seat.hideInfo
        )
    }

    /**
     * Fixed seat views are returned only while shown; a fixed seat never falls back to the list
     * lookup, so a hidden fixed view yields null.
     */
    private fun findSeatView(seatIndex: Int): View? {
        when (currentMode) {
            13 ->
                if (seatIndex == 0) primarySeatView?.get() else null

            14 -> when (seatIndex) {
                0 -> secondarySeatView?.get()
                1 -> tertiarySeatView?.get()
                else -> null
            }

            else -> null
        }?.takeIf { it.isShown }?.let { return it }

        // Seats that have a fixed view are not looked up in the seat list.
        val hasFixedSeatView = when (currentMode) {
            13 -> seatIndex == 0
            14 -> seatIndex == 0 || seatIndex == 1
            else -> false
        }
        if (!hasFixedSeatView) {
            val recyclerView = seatRecyclerView?.get() ?: return null
            val adapter = recyclerView.adapter as? LantaRenSeatAdapter
            // The adapter position is found by matching entity indexes. Failing that, modes 2 and
            // 3 shift by one because their seats start at 1 (seat 0 gives null), and other modes
            // use the index directly.
            val position = adapter?.currentList?.indexOfFirst { it.index == seatIndex }
                ?.takeIf { it >= 0 }
                ?: when (currentMode) {
                    2, 3 -> {
                        if (seatIndex > 0) seatIndex - 1 else return null
                    }

                    else -> seatIndex
                }

            // A bound view holder is preferred, then any view the layout manager still has at that
            // position.
            val itemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                ?: recyclerView.layoutManager?.findViewByPosition(position)
                ?: return null

            val seatEntity = (recyclerView.adapter as? LantaRenSeatAdapter)
                ?.currentList
                ?.getOrNull(position)

            // Stops a fallback position from returning a view that belongs to a different seat.
            return if (seatEntity != null && seatEntity.index != seatIndex) {
                null
            } else {
                // The avatar container is preferred so the badge centers on the avatar; otherwise
                // the whole item is used.
                itemView.findViewById<View>(R.id.avatar_container) ?: itemView
            }
        }
        return null
    }

    /**
     * Relation cache per user id, filled by updateRelations and pruned once it reaches 50 entries.
     */
    private val relationItemsByUserId = HashMap<String, UserRelationItem>()

    /**
     * Both locations are window coordinates, so their difference is the view offset inside the
     * layout. Example: layout at (0, 100) and a 60 px view at (40, 160) give (70, 90).
     */
    private fun getCenterInLayout(view: View, layout: FrameLayout): Pair<Float, Float> {
        val locLayout = IntArray(2)
        val locView = IntArray(2)
        layout.getLocationInWindow(locLayout)
        view.getLocationInWindow(locView)
        return Pair(
            locView[0] - locLayout[0] + view.width / 2f,
            locView[1] - locLayout[1] + view.height / 2f
        )
    }

    /**
     * Example in mode 1: seat 2 gives [1, 3], seat 4 gives [3], and seat 0 in mode 2 gives an
     * empty list.
     */
    fun getNeighborSeatIndexes(seatIndex: Int): List<Int> {
        val result = ArrayList<Int>()
        for (group in getSeatGroups(currentMode)) {
            val pos = group.indexOf(seatIndex)
            if (pos >= 0) {
                if (pos > 0) result.add(group[pos - 1])
                if (pos < group.lastIndex) result.add(group[pos + 1])
            }
        }
        return result
    }

    private fun bothSeatsOccupied(left: LantaRenSeatEntity, right: LantaRenSeatEntity): Boolean {
        fun occupied(seat: LantaRenSeatEntity): Boolean =
            seat.isUsed && !seat.isClose && !seat.hideInfo && !seat.userId.isNullOrBlank()

        return occupied(left) && occupied(right)
    }

    private fun getActiveUserIds(): List<String> {
        // LinkedHashSet keeps seat order and drops a user who appears on two seats.
        val ids = LinkedHashSet<String>()
        seatEntities.forEach { seat ->
            if (seat.isUsed && !seat.isClose && !seat.hideInfo) {
                val userId = seat.userId
                if (!userId.isNullOrBlank()) {
                    ids.add(userId)
                }
            }
        }
        return ids.toList()
    }

    /**
     * Relation type 0 reads the cp pairs and any other type the friend pairs. A resource number of
     * zero or less means no relation.
     */
    private fun findRelationCount(relationType: Int, leftUserId: String, rightUserId: String): Int? {
        // Only the left user's entry is read, so a relation counts only when the left user's lists
        // name the right user.
        val relationItem = relationItemsByUserId[leftUserId] ?: return null
        val relationList = (if (relationType == 0) {
            relationItem.getCps()
        } else {
            relationItem.getFriends()
        }) ?: return null
        val value = relationList
            .firstOrNull { it.userId == rightUserId }
            ?.resourceNo
            ?: return null
        return value.takeIf { it > 0 }
    }

    /**
     * Smaller index first, so (5, 4) and (4, 5) both give "4_5".
     */
    @JvmStatic
    fun seatPairKey(leftIndex: Int, rightIndex: Int): String =
        "${minOf(leftIndex, rightIndex)}_${maxOf(leftIndex, rightIndex)}"

    private fun pruneRelationCache() {
        // Below 50 entries nothing is pruned; above that, only users with a non-blank id on some
        // seat stay cached, even if that seat is closed or hidden.
        if (relationItemsByUserId.size < 50) return
        val activeUserIds = seatEntities.mapNotNull { it.userId }
            .filter { it.isNotBlank() }
            .toHashSet()
        val iterator = relationItemsByUserId.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key !in activeUserIds) {
                iterator.remove()
            }
        }
    }
}
