package l

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

// androidx.appcompat's ResourceManagerInternal under its obfuscated name.

object P0_2 {
    /** ResourceManagerInternal.get(). */
    @JvmStatic fun b(): P0_2 = this

    /** ResourceManagerInternal.getDrawable(context, resId), as AppCompatResources hands it on. */
    fun c(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
