package app.lantaren.share

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * One entry of the room's share panel: its [type] and three resource ids (background, icon, name
 * text), stored as given.
 */
@Parcelize
class ShareRoomItem(
    val type: String,
    val startIndex: Int,
    val endIndex: Int,
    val extra: Int
) : Parcelable {
    /**
     * The package of the app this entry shares to; starts empty and is filled in after construction.
     */
    var packageName: String = ""

    /** The activity of that app the share is aimed at, when one is set. */
    var className: String = ""

    companion object : Parceler<ShareRoomItem> {
        override fun ShareRoomItem.write(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeInt(startIndex)
            parcel.writeInt(endIndex)
            parcel.writeInt(extra)
            parcel.writeString(packageName)
            parcel.writeString(className)
        }

        override fun create(parcel: Parcel): ShareRoomItem =
            ShareRoomItem(parcel.readString() ?: "", parcel.readInt(), parcel.readInt(), parcel.readInt()).apply {
                packageName = parcel.readString() ?: ""
                className = parcel.readString() ?: ""
            }
    }
}
