/*
 * Keeps each room's last report time in a small disk cache, so that rooms reported within the last
 * day can be filtered out. saveReportTime writes the current time under a room key. loadReportTime
 * reads that time back and copies it onto the RoomInfo, so shouldReport reads the disk only while
 * reportTime is null. Each read or write opens and closes the cache by itself.
 */
package app.lantaren.report

import android.os.Environment
import android.text.TextUtils
import app.BaseApplication
import app.cache2.FileHolder
import com.bumptech.glide.disklrucache.DiskLruCache
import com.talbetix.func.lantaren.data.RoomInfo
import java.io.File
import java.io.IOException

class RoomFilter {

    companion object {
        @Volatile
        @JvmField
        var instance: RoomFilter? = null

        @JvmStatic
        fun getInstance(): RoomFilter {
            // Double-checked locking. The volatile field lets the unlocked first read see a fully
            // built instance, and the second check inside the lock stops two threads from both
            // creating one.
            return instance ?: synchronized(RoomFilter::class.java) {
                instance ?: RoomFilter().also { instance = it }
            }
        }
    }

    val cache: FileHolder

    init {
        // The external cache dir is used only when storage is mounted. Otherwise, or if that dir
        // is null, the internal cache dir is used.
        val externalCacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            BaseApplication.context.externalCacheDir
        } else {
            null
        }
        val cacheDir = externalCacheDir ?: run {
            BaseApplication.context.cacheDir
        }
        this.cache = FileHolder(File(cacheDir, "report_room_list"))
    }

    fun loadReportTime(room: RoomInfo?): Long {
        if (room == null) return 0L
        // The key is roomSystemId as a string. saveReportTime must be given this same string for a
        // saved time to be found.
        val millis: String = room.roomSystemId.toString() + ""
        var stamp: String? = null
        try {
            // Cache version 1, one value per entry, capped at 5 MiB.
            val cache = DiskLruCache.open(this.cache.file, 1, 1, 5L * 1024 * 1024)
            val snapshot = cache.get(millis)
            if (snapshot != null) {
                stamp = snapshot.getString(0)
            }
            cache.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A missing entry, a read error or an unparsable value all fall through to 0. This 0 is
        // also stored in reportTime, so later checks skip the disk.
        if (!TextUtils.isEmpty(stamp)) {
            try {
                val time = stamp!!.toLong()
                room.reportTime = time
                return time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        room.reportTime = 0L
        return 0L
    }

    fun saveReportTime(roomId: String?) {
        if (TextUtils.isEmpty(roomId)) return
        val time = System.currentTimeMillis().toString()
        try {
            val cache = DiskLruCache.open(this.cache.file, 1, 1, 5L * 1024 * 1024)
            val editor = cache.edit(roomId!!)
            editor.set(0, time)
            editor.commit()
            cache.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // A room is kept only if it was not reported within the last day.
    fun shouldReport(room: RoomInfo?): Boolean {
        if (room != null) {
            val stamp = room.reportTime ?: loadReportTime(room)
            // Example: a time saved 23 hours ago is under 86,400,000 ms, so false. A stamp of 0
            // gives a gap of the whole clock value, so true. Because of abs, a future stamp also
            // counts as recent.
            if (Math.abs(System.currentTimeMillis() - stamp) < 24 * 3600 * 1000L) {
                return false
            }
        }
        return true
    }
}
