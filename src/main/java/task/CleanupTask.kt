package task

/**
 * Run when a room's game view is removed: frees what it leaves behind, the cached SVGA animations
 * that no view shows any more (the same work as [MemoryTrimTask]).
 */
class CleanupTask : Runnable by MemoryTrimTask()
