package app.content

import android.content.ClipData
import android.os.Bundle
import android.net.Uri
import android.view.ContentInfo
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias ContentInfoHolder = ContentInfoCompat

/** A ContentInfoCompat over [source]'s platform ContentInfo. */
fun ContentInfoHolder(source: ContentInfoSource): ContentInfoCompat = ContentInfoCompat.toContentInfoCompat(source.toContentInfo())

/** ContentInfoCompat's view of a platform ContentInfo: the members CompatHolder (kind 3) implements. */
interface ContentInfoSource {
    fun getClip(): ClipData

    fun getFlags(): Int

    fun getSource(): Int

    fun toContentInfo(): ContentInfo
}

/** ContentInfoCompat.Builder's view of a platform ContentInfo.Builder: the members CompatHolder (kind 2) implements. */
interface ContentBuilder {
    fun build(): ContentInfoHolder

    fun setExtras(d: Bundle?)

    fun setLinkUri(uri: Uri?)

    fun setFlags(flag: Int)
}

object ContentExtras {
    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}

/** SoftwareKeyboardControllerCompat's API 30 controller: the view whose window shows and hides the keyboard. */
class KeyboardController(var view: View, val kind: Int)

/** What ResponseParser.ContentSurface shows on its surface: a composable given the surface's modifier. */
typealias SurfaceContent = @Composable (Modifier) -> Unit
