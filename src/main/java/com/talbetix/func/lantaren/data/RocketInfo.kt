/*
 * Holds a rocket panel's state and derives display values from it: progress toward the next level,
 * the first level whose openStatus is 0, the selected level, a reward lookup and an "HH:MM:SS"
 * countdown. It is also Parcelable. writeToParcel writes each nullable field as an int flag (0 for
 * null, 1 for present) followed by the value. RocketInfoCreator reads the same fields back in the
 * same order, so any field that is added or reordered must change both methods together.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.RocketReward
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs

data class RocketInfo(
    val levelValue: Long? = null,
    val currentValue: Long? = null,
    val levelNextValue: Long? = null,
    val levelList: List<RocketLevel>? = null,
    val resetTime: Long? = null,
    val currentTime: Long? = null,
    var selectedIndex: Int = 0,
    var rules: String? = null,//火箭规则,
    val rocketType: Int? = null,
    val rocketPercent: Double? = null,
    val rocketLevel: Int? = null,
    val showRocketSwitch:Int = 0, //是否显示火箭面板
) : IKeep, Parcelable {



    /**
     * Adds a leading zero below 10, so 7 gives "07" and 12 stays "12"; Locale.US keeps the digits
     * ASCII.
     */
    private  fun formatInt(value: Int): String {
        return if (value < 10) {
            String.format(Locale.US, "0%d", value)
        } else {
            String.format(Locale.US, "%d", value)
        }
    }
    /**
     * 将以毫秒为单位的时间长传转换为"00:00:00"格式,并返回
     */
    private fun formatTime(millis: Long): String {
        // A negative remaining time shows a zero clock instead of a negative countdown.
        if (millis < 0) {
            // 不显示任何倒计时
            return "00:00:00"
        }
        // Example: 3,725,000 ms is 3725 s and 62 whole minutes, so hour 1, minute 2 and second 5
        // give "01:02:05"; hours are not capped at 24.
        val second = millis / 1000
        val temp = second / 60
        val hour = temp / 60
        val minute = temp % 60
        val finalSecond = second % 60

        return String.format(Locale.US, "%s:%s:%s", formatInt(hour.toInt()),
                formatInt(minute.toInt()),
                formatInt(finalSecond.toInt()))
    }

    /**
     * 计算 单次火箭开启数字的百分比
     */
    fun calculateCurrentProgress(): Float {
        // Divides only when levelNextValue is positive, and a null currentValue counts as 0; for
        // example, currentValue 30 and levelNextValue 120 give 0.25.
        if ((levelNextValue ?: 0) > 0) {
            return try {
                (currentValue ?: 0) * 1.0f / (levelNextValue ?: 0)
            } catch (e: Exception) {
                0f
            }
        }
        return 0f
    }

    /**
     * 获取当前开启的等级
     */
    fun getCurrentLevel(): RocketLevel? {
        // Walks the list in order and returns the first level with openStatus 0; returns null when
        // the list is null or empty, or when no level matches.
        levelList?.forEachIndexed { index, rocketLevel ->
            if (rocketLevel.openStatus == 0) {
                return rocketLevel
            }
        }
        return null
    }

    /**
     * 获取当前选中的等级
     */
    fun getSelectedLevel(): RocketLevel? {
        // Uses each level's isSelected flag rather than selectedIndex, and returns the first
        // flagged level or null.
        levelList?.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    /**
     * 计算倒计时
     * @param firstRefreshTime 第一次获得后台返回的火箭数据的时间
     * @param secondRefreshTime 第二次获得后台返回的火箭数据的时间
     */
    fun getTimerDes(firstRefreshTime: Long, secondRefreshTime: Long): String {
        // Both server times must be positive with resetTime not earlier than currentTime, and both
        // refresh stamps must be positive; otherwise the result is an empty string.
        if (this.currentTime != null && this.resetTime != null &&
                this.currentTime>0 &&  this.resetTime >0 &&
                this.resetTime >= this.currentTime &&
                firstRefreshTime > 0 && secondRefreshTime > 0) {
            // The time between the two refreshes is subtracted from the server's remaining time;
            // for example, reset 10,000,000 minus current 6,400,000 minus a 60,000 gap gives
            // 3,540,000 ms, or "00:59:00".
            val refreshTime = abs(firstRefreshTime - secondRefreshTime)
            return formatTime((this.resetTime ?: 0) - (this.currentTime ?: 0) - refreshTime)
        }
        return ""
    }

    /**
     * Returns the reward at index within the level at selectedIndex, or null when the list is null
     * or when selectedIndex or index is not below its list's size.
     */
    fun safetyGetRocketReward(index:Int): RocketReward?{
        val rewardList = if (levelList != null && selectedIndex < levelList.size) levelList[selectedIndex].rewardList else null
        return if (rewardList != null && rewardList.size > index) rewardList[index] else null
    }
    /**
     * The order of writes here is the wire format that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (levelValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(levelValue)
        }
        if (currentValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentValue)
        }
        if (levelNextValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(levelNextValue)
        }
        if (levelList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size prefix tells the reader how many RocketLevel entries follow, and each entry
            // is written by RocketLevel's own writeToParcel.
            dest.writeInt(levelList.size)
            for (value in levelList) {
                value.writeToParcel(dest, flags)
            }
        }
        if (resetTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(resetTime)
        }
        if (currentTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentTime)
        }
        // selectedIndex and showRocketSwitch are non-null and are written without a flag;
        // writeString records a null rules by itself.
        dest.writeInt(selectedIndex)
        dest.writeString(rules)
        if (rocketType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rocketType)
        }
        if (rocketPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rocketPercent)
        }
        if (rocketLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rocketLevel)
        }
        dest.writeInt(showRocketSwitch)
    }

    override fun describeContents(): Int = 0

    class RocketInfoCreator : Parcelable.Creator<RocketInfo> {
        override fun createFromParcel(parcel: Parcel): RocketInfo {
            // A flag of 0 means null; any other flag means the value that follows is read.
            val levelValue = if (parcel.readInt() == 0) null else parcel.readLong()
            val currentValue = if (parcel.readInt() == 0) null else parcel.readLong()
            val levelNextValue = if (parcel.readInt() == 0) null else parcel.readLong()
            val levelList: ArrayList<RocketLevel>?
            if (parcel.readInt() == 0) {
                levelList = null
            } else {
                // length-prefixed list of RocketLevel entries
                val size = parcel.readInt()
                levelList = ArrayList(size)
                var i = 0
                // Reads exactly the size count of entries, each through RocketLevel.CREATOR, so
                // the stream stays aligned for the fields after it.
                while (i != size) {
                    levelList.add(RocketLevel.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val resetTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val currentTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val selectedIndex = parcel.readInt()
            val rules = parcel.readString()
            val rocketType = if (parcel.readInt() == 0) null else parcel.readInt()
            val rocketPercent = if (parcel.readInt() == 0) null else parcel.readDouble()
            val rocketLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val showRocketSwitch = parcel.readInt()
            return RocketInfo(
                levelValue, currentValue, levelNextValue, levelList, resetTime, currentTime,
                selectedIndex, rules, rocketType, rocketPercent, rocketLevel, showRocketSwitch
            )
        }

        override fun newArray(size: Int): Array<RocketInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketInfo> = RocketInfoCreator()
    }
}
