package J0

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims

/** Compose UI's content-capture shims (androidx.compose.ui.platform.coreshims), as ReceiverAction kind 0 calls them. */
object b_2 {
    fun a(view: View) = ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}

fun a_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
