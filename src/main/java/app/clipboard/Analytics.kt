/*
 * Copies a string to the system clipboard as plain text. It gets the clipboard service from the
 * context held by the LocaleContext it was given.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.locale.LocaleContext

data class CopyToClipboardUseCase(private val clipboard: LocaleContext) {

    fun copyText(text: String) {
        val clipboardManager = clipboard.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is fixed, and the string is the clip's only item.
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)
    }
}
