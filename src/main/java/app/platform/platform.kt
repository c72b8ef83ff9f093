package app.platform

import android.content.ClipData
import android.net.Uri
import android.view.ContentInfo

/** ContentInfoCompat's API 31 calls on the platform ContentInfo.Builder. */
object ContentInfoApi {
    fun newBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}
