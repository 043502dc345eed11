/*
 * Holds the state of one host seat in a room: who sits there, the seat's close and mute switches,
 * team, PK and score data, and the URLs used to draw it. It can be passed through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nullable field is preceded by a 0/1 presence int. The two body properties,
 * roomPermissionType and total, go last: they are written at the end and restored in an apply
 * block after construction. clearUserInfo empties the occupant's data but keeps the seat's own
 * state.
 */
package com.talbetix.soulu.common.viewmodel.lantaren

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.widget.LightTextConfig

//主播麦位数据
data class LantaRenSeatEntity(
    var index: Int = 0,
    var userId: String? = null,//麦位绑定用户ID
    var userName: String? = null,//麦位绑定用户姓名
    var userAvatar: String? = null,//麦位绑定用户头像
    var effectUrl: String? = null,//麦位标识动画地址
    var waveUrl: String? = null,//麦位音波动画地址
    var isUsed: Boolean = false,//麦位是否有人
    var isClose: Boolean = false,//麦位是否关闭
    var isSeatMute: Boolean = false,// 麦位静音标识
    var isUserMute: Boolean = false,//麦序静音开关
    var isForceMute: Boolean = false,// 强制静音标识
    var isTalk: Boolean = false,// 用户说话标识
    var gender: String? = null,// M = 男  F=女
    var levelUrl: String? = null,// 用户等级
    var aristocratUrl: String? = null,// 用户贵族等级
    var teamType: Int? = null,// 红蓝队标识 -1=未选择 0 = 红队 1=蓝队
    var emojiSvga: String? = null, // alittleHappy.svga
    var isJoinGame: Boolean = false,// false=不在游戏， true = 游戏中
    var colorName: LightTextConfig? = null,//超贵/圣紫昵称，高贵以下无
    var pkTeam:Int? = null,//PK队伍 0、1、-1（未参加）
    var scoreboardSwitch: Boolean? = false,//记分表开关 false、true
    var score: Long? = null,//分数
    var isScoreMax: Boolean = false,//是否满分皇冠马甲
    var tagName: String? = null,//角色名 房主、管理、麦上、麦下
    var hideInfo: Boolean = false //神秘用户，头像马赛克
) : IKeep, Parcelable {

    /** The seat user's room permission type (the user card reads it). */
    var roomPermissionType: Int? = null

    /** The seated user's PK time, in seconds. */
    var total: Long = 0L

    /**
     * Resets only occupant data. It leaves index, isClose, isSeatMute, isUserMute, isForceMute,
     * pkTeam, scoreboardSwitch, tagName, roomPermissionType and total as they were, so seat-level
     * switches survive an occupant leaving.
     */
    fun clearUserInfo() {
        userId =null
        userName=null
        userAvatar=null
        effectUrl=null
        waveUrl=null
        isUsed=false
        isTalk=false
        gender=null
        levelUrl=null
        aristocratUrl=null
        teamType=null
        emojiSvga= null // alittleHappy.svga
        isJoinGame= false// false=不在游戏， true = 游戏中
        colorName= null//超贵/圣紫昵称，高贵以下无
        score = null//分数
        isScoreMax = false//是否满分皇冠
        hideInfo = false //神秘用户，头像马赛克
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false. Any change to the order or to a
     * field's encoding must be mirrored in createFromParcel, or every later read will shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)

        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
        parcel.writeString(effectUrl)
        parcel.writeString(waveUrl)
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeInt(if (isClose) 1 else 0)
        parcel.writeInt(if (isSeatMute) 1 else 0)
        parcel.writeInt(if (isUserMute) 1 else 0)
        parcel.writeInt(if (isForceMute) 1 else 0)
        parcel.writeInt(if (isTalk) 1 else 0)
        parcel.writeString(gender)
        parcel.writeString(levelUrl)
        parcel.writeString(aristocratUrl)
        // A null teamType writes a single 0. teamType = 1 writes 1 and then 1, so the reader
        // checks the flag before it takes a value.
        if (teamType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamType!!)
        }
        parcel.writeString(emojiSvga)
        parcel.writeInt(if (isJoinGame) 1 else 0)
        if (colorName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to LightTextConfig's own writer, so this part of the layout is whatever
            // LightTextConfig.CREATOR expects to read back.
            colorName!!.writeToParcel(parcel, flags)
        }
        if (pkTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pkTeam!!)
        }
        // A non-null Boolean takes two ints, the presence flag and then the value. For example,
        // false is written as 1, 0, and null as just 0.
        if (scoreboardSwitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (scoreboardSwitch!!) 1 else 0)
        }
        // The flag is an int, but the value that follows is a long. The reader must use readLong
        // here.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(score!!)
        }
        parcel.writeInt(if (isScoreMax) 1 else 0)
        parcel.writeString(tagName)
        parcel.writeInt(if (hideInfo) 1 else 0)
        // These are body properties, not constructor parameters. They are written after all
        // constructor fields to match the apply block in createFromParcel.
        if (roomPermissionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomPermissionType!!)
        }
        parcel.writeLong(total)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<LantaRenSeatEntity> {
        override fun createFromParcel(parcel: Parcel): LantaRenSeatEntity {
            // Named arguments are evaluated in the order written, so the reads follow the write
            // sequence. Each "if (readInt() == 0) null else read…" consumes the flag, and reads a
            // value only when the flag is non-zero.
            return LantaRenSeatEntity(
                index = parcel.readInt(),
                userId = parcel.readString(),
                userName = parcel.readString(),
                userAvatar = parcel.readString(),
                effectUrl = parcel.readString(),
                waveUrl = parcel.readString(),
                isUsed = parcel.readInt() != 0,
                isClose = parcel.readInt() != 0,
                isSeatMute = parcel.readInt() != 0,
                isUserMute = parcel.readInt() != 0,
                isForceMute = parcel.readInt() != 0,
                isTalk = parcel.readInt() != 0,
                gender = parcel.readString(),
                levelUrl = parcel.readString(),
                aristocratUrl = parcel.readString(),
                teamType = if (parcel.readInt() == 0) null else parcel.readInt(),
                emojiSvga = parcel.readString(),
                isJoinGame = parcel.readInt() != 0,
                colorName = if (parcel.readInt() == 0) null else LightTextConfig.CREATOR.createFromParcel(parcel),
                pkTeam = if (parcel.readInt() == 0) null else parcel.readInt(),
                scoreboardSwitch = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                score = if (parcel.readInt() == 0) null else parcel.readLong(),
                isScoreMax = parcel.readInt() != 0,
                tagName = parcel.readString(),
                hideInfo = parcel.readInt() != 0,
            ).apply {
                // apply runs after the constructor has consumed every field up to hideInfo. That
                // makes these two reads the last in the stream, as in writeToParcel.
                roomPermissionType = if (parcel.readInt() == 0) null else parcel.readInt()
                total = parcel.readLong()
            }
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<LantaRenSeatEntity?> {
            return arrayOfNulls(size)
        }
    }
}
