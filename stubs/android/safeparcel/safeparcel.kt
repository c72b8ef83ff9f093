// Stand-in for Play services' AbstractSafeParcelable under the name that the app's parcel copies
// extend (safeparcel.SafeParcelBase); Play services is not served to this build.
package safeparcel

import android.os.Parcelable

abstract class SafeParcelBase : Parcelable {
    override fun describeContents(): Int = 0
}
