/*
 * Connects to the Play services reCAPTCHA base service as a GMS client, supplying the service
 * start action and interface descriptor and turning the bound binder into a RecaptchaBaseService.
 */
package app.recaptcha

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.api.g_2
import com.google.android.gms.common.api.h_2
import com.google.android.gms.common.internal.a_2

class RecaptchaBaseClient(context: Context, looper: Looper, id: Int, settings: G5.e_2, connectionCallbacks: g_2, failureListener: h_2) : a_2(context, looper, id, settings, connectionCallbacks, failureListener) {
    override fun o(): Array<P2.c_2> = b3.f.c

    override fun e(): Int = 17895000

    override fun s(): String = "com.google.android.gms.recaptchabase.service.START"

    override fun n(iBinder: IBinder): IInterface {
        // The descriptor passed here must match the one returned by r for the lookup to find a
        // local implementation.
        val queryLocalInterface: IInterface? = iBinder.queryLocalInterface("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        // In the same process the binder already holds the implementation, so it is reused;
        // otherwise it is wrapped in a RecaptchaBaseService proxy.
        return if (queryLocalInterface is RecaptchaBaseService) queryLocalInterface else RecaptchaBaseService(iBinder)
    }

    override fun r(): String = "com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService"

    override fun t(): Boolean = true
}
