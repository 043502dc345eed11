/*
 * Holds the state of a pk round between a red and a blue side: status, rule, timing, scores, both
 * teams' users and two highlighted users. It also passes that state between components as a
 * Parcelable. formatPkTime turns the server times, minus locally elapsed time, into an mm:ss
 * countdown. writeToParcel and CREATOR.createFromParcel must stay in lockstep, so any added or
 * reordered field has to change in the same position in both.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class PkInfo(
    var pkStatus: Int? = null,
    var pkRule: Int? = null,
    var includedRed: Int? = null,
    var startTime: Long? = null,
    var currTime: Long? = null,
    var endTime: Long? = null,
    var pkPunishment: String? = null,
    var redScore: Long = 0L,
    var blueScore: Long = 0L,
    var blueUserInfo: List<UserInfo>? = null,
    var redUserInfo: List<UserInfo>? = null,
    var roomUserPkMvpVO: UserInfo? = null,
    var roomUserPkCharmVO: UserInfo? = null,
): IKeep, Parcelable {

    /**
     * Pads values below 10 with a leading zero, e.g. 5 becomes "05" and 12 stays "12".
     */
    private fun formatInt(n: Int): String {
        return if (n < 10) String.format(Locale.US, "0%d", n)
        else String.format(Locale.US, "%d", n)
    }

    /**
     * Takes milliseconds and returns minutes:seconds, with minutes not wrapped at 60: 3,725,000 ms
     * is 3725 s, which is 62 min 5 s, giving "62:05".
     */
    private fun formatTime(diff: Long): String {
        if (diff < 0) return "00:00"
        val seconds = diff / 1000
        val min = seconds / 60
        val sec = seconds % 60
        return String.format(Locale.US, "%s:%s", formatInt(min.toInt()), formatInt(sec.toInt()))
    }

    /**
     * Subtracts pastTime from the server-side remaining time, e.g. endTime 100000, currTime 40000
     * and pastTime 5000 leave 55000 ms, which gives "00:55". Returns an empty string unless
     * pkStatus is 0, both times are set and currTime has not passed endTime.
     */
    fun formatPkTime(pastTime: Long): String {
        return if (pkStatus == 0 && endTime != null && currTime != null && currTime!! <= endTime!!) {
            formatTime((endTime ?: 0) - (currTime ?: 0) - pastTime)
        } else ""
    }

    /**
     * A null status counts as not a pk room.
     */
    fun isPkRoom(): Boolean {
        return pkStatus != null && pkStatus == 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable number is written as a presence flag, 0 for null and 1 for set, followed
        // by the value only when present.
        if (pkStatus == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(pkStatus!!) }
        if (pkRule == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(pkRule!!) }
        if (includedRed == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(includedRed!!) }
        if (startTime == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeLong(startTime!!) }
        if (currTime == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeLong(currTime!!) }
        if (endTime == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeLong(endTime!!) }
        // Parcel.writeString accepts null itself, so this field needs no separate flag.
        dest.writeString(pkPunishment)
        dest.writeLong(redScore)
        dest.writeLong(blueScore)
        // Lists are written as flag, size and then each UserInfo inline, so the reader knows how
        // many entries to read.
        if (blueUserInfo == null) dest.writeInt(0)
        else dest.writeInt(1).also {
            dest.writeInt(blueUserInfo!!.size)
            blueUserInfo?.forEach { it.writeToParcel(dest, flags) }
        }
        if (redUserInfo == null) dest.writeInt(0)
        else dest.writeInt(1).also {
            dest.writeInt(redUserInfo!!.size)
            redUserInfo?.forEach { it.writeToParcel(dest, flags) }
        }
        // Single UserInfo objects are written inline after their flag, with no size.
        if (roomUserPkMvpVO == null) dest.writeInt(0)
        else dest.writeInt(1).also { roomUserPkMvpVO?.writeToParcel(dest, flags) }
        if (roomUserPkCharmVO == null) dest.writeInt(0)
        else dest.writeInt(1).also { roomUserPkCharmVO?.writeToParcel(dest, flags) }
    }

    companion object CREATOR: Parcelable.Creator<PkInfo> {
        override fun createFromParcel(parcel: Parcel): PkInfo {
            // Constructor arguments are evaluated in order, which matches the write order. Each
            // block reads its flag first and reads a value only when the flag is nonzero.
            return PkInfo(
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.run {
                    if (readInt() == 0) null
                    else {
                        val size = readInt()
                        val list = ArrayList<UserInfo>(size)
                        // Reads size consecutive UserInfo records from the current parcel
                        // position.
                        for (i in 0 until size) list.add(UserInfo.CREATOR.createFromParcel(this))
                        list
                    }
                },
                parcel.run {
                    if (readInt() == 0) null
                    else {
                        val size = readInt()
                        val list = ArrayList<UserInfo>(size)
                        for (i in 0 until size) list.add(UserInfo.CREATOR.createFromParcel(this))
                        list
                    }
                },
                parcel.run {
                    if (readInt() == 0) null
                    else UserInfo.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null
                    else UserInfo.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int): Array<PkInfo?> {
            return arrayOfNulls(size)
        }
    }

}
