// Stand-in for Play services' binder client base class (an IInterface over a remote binder with its
// interface descriptor) under the name that parcel.ServiceClient extends; Play services is not served
// to this build. [descriptor] and [code] are kept as given.
package binder

import android.os.IBinder
import android.os.IInterface

open class BinderClientBase(private val remote: IBinder, val descriptor: String, val code: Int) : IInterface {
    override fun asBinder(): IBinder = remote
}
