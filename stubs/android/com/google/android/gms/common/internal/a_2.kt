// Stand-in for the Play services client base class that the app extends under an obfuscated name
// (a_2); Play services has no Robolectric version. It keeps nothing and connects to no service: only
// the members that the app's client overrides (features o, minimum version e, start action s, service
// interface n, service descriptor r, dynamic lookup t).
package com.google.android.gms.common.internal

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.api.g_2
import com.google.android.gms.common.api.h_2

abstract class a_2(
    context: Context,
    looper: Looper,
    id: Int,
    settings: G5.e_2,
    connectionCallbacks: g_2,
    failureListener: h_2,
) {
    abstract fun o(): Array<P2.c_2>

    abstract fun e(): Int

    abstract fun s(): String

    abstract fun n(iBinder: IBinder): IInterface

    abstract fun r(): String

    abstract fun t(): Boolean
}
