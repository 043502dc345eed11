package app.seat

class SeatSyncTask(@JvmField val skipNotify: Boolean) : Runnable {
    override fun run() {
        // Current state of every seat, keyed by seat index
        val newStates = AppConfigHolder.seatEntities.associate {
            it.index to AppConfigHolder.DrawableTarget(
                it.userId, it.isUsed, it.isClose, it.hideInfo
            )
        }

        val linkedPairsToNotify = mutableSetOf<Pair<Int, Int>>()
        val changedIndices = mutableSetOf<Int>()
        val combinedKeys = mutableSetOf<Int>().apply {
            addAll(AppConfigHolder.seatStates.keys)
            addAll(newStates.keys)
        }

        combinedKeys.forEach { key ->
            val oldVal = AppConfigHolder.seatStates[key]
            val newVal = newStates[key]
            if (oldVal != newVal) changedIndices.add(key)
        }
        
        AppConfigHolder.seatStates = newStates
        AppConfigHolder.refreshSeats()

        if (!skipNotify) {
            if (changedIndices.isNotEmpty()) {
                // Each pair of linked seats is notified once, smaller index first
                changedIndices.forEach { idx ->
                    val linkedList = AppConfigHolder.linkedSeats(idx)
                    for (linked in linkedList) {
                        linkedPairsToNotify.add(minOf(idx, linked) to maxOf(idx, linked))
                    }
                }
                linkedPairsToNotify.forEach { (s1, s2) -> AppConfigHolder.notifySeatPair(s1, s2) }
            }
        }
    }
}
