// Stand-in for Play services' parcel creators (SafeParcelReader over the SafeParcel format that
// shared.BottomSheetDefaults writes), one class for the kinds that the app's parcel copies name:
// 23 parcel.ActivityResultParcel, 24 parcel.StringListParcel. Play services is not served to this build.
package parcelcreators

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import parcel.ActivityResultParcel
import parcel.StringListParcel

@Suppress("UNCHECKED_CAST")
class ParcelCreatorImpl<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        val end = objectEnd(parcel)
        var resultCode = 0
        var requestCode = 0
        var intent: Intent? = null
        var items: ArrayList<String>? = null
        var title: String? = null
        while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            val size = fieldSize(parcel, header)
            val start = parcel.dataPosition()
            when (kind to (header and 0xFFFF)) {
                23 to 1 -> resultCode = parcel.readInt()
                23 to 2 -> requestCode = parcel.readInt()
                23 to 3 -> intent = Intent.CREATOR.createFromParcel(parcel)
                24 to 1 -> items = parcel.createStringArrayList()
                24 to 2 -> title = parcel.readString()
            }
            parcel.setDataPosition(start + size)
        }
        parcel.setDataPosition(end)
        return when (kind) {
            23 -> ActivityResultParcel(resultCode, requestCode, intent)
            24 -> StringListParcel(items, title)
            else -> throw IllegalArgumentException("No parcel of kind $kind")
        } as T
    }

    override fun newArray(size: Int): Array<T> = when (kind) {
        23 -> arrayOfNulls<ActivityResultParcel>(size)
        24 -> arrayOfNulls<StringListParcel>(size)
        else -> throw IllegalArgumentException("No parcel of kind $kind")
    } as Array<T>

    private fun fieldSize(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()

    /** Reads the object header (field id 20293) and gives the position where the object ends. */
    private fun objectEnd(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = fieldSize(parcel, header)
        require(header and 0xFFFF == 20293) { "Expected object header, got 0x${Integer.toHexString(header)}" }
        return parcel.dataPosition() + size
    }
}
