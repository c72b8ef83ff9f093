// Stand-in for Play services' SafeParcelWriter under the name that the app's parcel copies call
// (shared.BottomSheetDefaults); Play services is not served to this build. It writes the SafeParcel
// format: each field is an int header (field id in the low 16 bits, size in the high 16 bits, or
// 0xFFFF there and the size in the next int), then the value; an object is such a field with id 20293.
package shared

import android.os.Parcel
import android.os.Parcelable

object BottomSheetDefaults {
    /** Writes the header of a field whose size is known only after it: returns where its data starts. */
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, id: Int): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Writes the size of the field begun at [start] into its header. */
    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }

    /** A null value writes no field. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginObjectHeader(parcel, id)
        value.writeToParcel(parcel, flags)
        finishObjectHeader(parcel, start)
    }

    // The shrinker merged more into this class: material icons' cache of the AutoMirrored.Filled.NavigateNext
    // vector, and the tables' toolbar icon (compose resources' ic_copy), both read by ui/IconPainter.java.
    @JvmField var navigateNextIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic fun toolbarIconResource(): org.jetbrains.compose.resources.DrawableResource = app.resources.drawableResource("ic_copy")

    /** A null value writes no field. */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginObjectHeader(parcel, id)
        parcel.writeString(value)
        finishObjectHeader(parcel, start)
    }
}
