package app.recaptcha

import android.os.IBinder
import android.os.IInterface

/** The reCAPTCHA base service's interface over its [binder]. */
class RecaptchaBaseService(private val binder: IBinder) : IInterface {
    override fun asBinder(): IBinder = binder
}
