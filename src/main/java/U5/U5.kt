@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package U5

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

/** CollectionsKt: [m0] is arrayListOf. */
object k_2 {
    @JvmStatic
    fun <T> m0(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)
}

/** CollectionsKt: [u0] is plus, [z0] is sortedWith. */
object l_2 {
    @JvmStatic
    fun <T> u0(collection: Collection<T>, element: T): List<T> = collection + element

    @JvmStatic
    fun <T> z0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}

/** CollectionsKt: [V] is listOf. */
object m_2 {
    @JvmStatic
    fun <T> V(elements: Array<out T>): List<T> = listOf(*elements)
}

/** CollectionsKt: [Z] is collectionSizeOrDefault. */
object n_2 {
    @JvmStatic
    fun Z(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** EmptyList: [a] is emptyList(). */
object t_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

/**
 * A class that the shrinker merged: AndroidFontUtils ([z] is getAndroidTypefaceStyle, the style is FontStyle's Int)
 * and material's AlertDialog ([a]).
 */
object z_2 {
    @JvmStatic
    fun z(weight: FontWeight, style: Int): Int = getAndroidTypefaceStyle(weight, FontStyle(style))

    /**
     * material's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text,
     * shape, backgroundColor, contentColor, properties); colours packed, a content colour of 0 is the
     * default contentColorFor(backgroundColor).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: androidx.compose.ui.Modifier?, dismissButton: Any?,
        title: Any?, text: Any?, shape: androidx.compose.ui.graphics.Shape, backgroundColor: Long, contentColor: Long,
        properties: androidx.compose.ui.window.DialogProperties, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        val background = androidx.compose.ui.graphics.Color(backgroundColor.toULong())
        androidx.compose.material.AlertDialog(
            onDismissRequest, confirmButton as @androidx.compose.runtime.Composable () -> Unit, modifier ?: androidx.compose.ui.Modifier,
            dismissButton as (@androidx.compose.runtime.Composable () -> Unit)?, title as (@androidx.compose.runtime.Composable () -> Unit)?,
            text as (@androidx.compose.runtime.Composable () -> Unit)?, shape, background,
            if (contentColor == 0L) androidx.compose.material.contentColorFor(background) else androidx.compose.ui.graphics.Color(contentColor.toULong()),
            properties,
        )
    }
}
