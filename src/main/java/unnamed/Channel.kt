package unnamed

import com.google.gson.annotations.SerializedName

class Channel(name: String) {
    @SerializedName("id")
    val channelId = "recommend"

    @SerializedName("name")
    val channelName: String = name

    @SerializedName("style")
    val style = 1

    override fun toString(): String {
        return "Channel(id=$channelId, name=$channelName, style=$style)"
    }

    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + style
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Channel) return false

        if (channelId != other.channelId) return false
        if (channelName != other.channelName) return false
        if (style != other.style) return false

        return true
    }
}
