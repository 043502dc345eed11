package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GameAndLive(backgroundColor: String, id: String, name: String, images: List<String>) : Parcelable {
    @SerializedName("backgroundColor")
    private val backgroundColor = backgroundColor

    @SerializedName("id")
    private val gameId = id

    @SerializedName("images")
    private val images = images

    @SerializedName("name")
    private val gameName = name

    constructor() : this("", "", "", emptyList())

    fun getGameId(): String {
        return gameId
    }

    override fun toString(): String {
        return "GameAndLive(backgroundColor=$backgroundColor, id=$gameId, images=$images, name=${gameName})"
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + gameName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameAndLive) return false

        if (backgroundColor != other.backgroundColor) return false
        if (gameId != other.gameId) return false
        if (images != other.images) return false
        if (gameName != other.gameName) return false

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(gameId)
        parcel.writeStringList(images)
        parcel.writeString(gameName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameAndLive> {
        override fun createFromParcel(parcel: Parcel): GameAndLive {
            val backgroundColor = parcel.readString()
            val id = parcel.readString()
            val images = parcel.createStringArrayList()
            val name = parcel.readString()
            return GameAndLive(backgroundColor!!, id!!, name!!, images!!)
        }

        override fun newArray(size: Int): Array<GameAndLive?> {
            return arrayOfNulls(size)
        }
    }
}
