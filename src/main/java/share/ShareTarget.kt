package share

import android.os.Parcel
import android.os.Parcelable

/** One app the room can be shared to: its icon, the icon's background, its name and package. */
data class ShareTarget(
    var iconResId: Int = 0,
    var bgResId: Int = 0,
    var name: String? = null,
    var pkgName: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconResId)
        dest.writeInt(bgResId)
        dest.writeString(name)
        dest.writeString(pkgName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShareTarget> {
        override fun createFromParcel(source: Parcel): ShareTarget =
            ShareTarget(source.readInt(), source.readInt(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<ShareTarget?> = arrayOfNulls(size)
    }
}
