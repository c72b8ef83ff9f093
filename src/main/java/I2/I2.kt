package I2

import android.view.View
import android.view.contentcapture.ContentCaptureSession

/** ViewCompatShims.Api29Impl (package-private in Compose UI): the view's platform content-capture session. */
object b_2 {
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
