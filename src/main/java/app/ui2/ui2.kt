package app.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

object BottomSheetDefaults {
    // Glance's provideContent takes its session from the coroutine context; the widget it extends is not read.
    @Suppress("UNCHECKED_CAST")
    suspend fun provideContent(content: ComposableLambda): Nothing =
        ContentWidget.provideContent(content as @Composable () -> Unit)

    private object ContentWidget : GlanceAppWidget() {
        override suspend fun provideGlance(context: Context, id: GlanceId) = Unit
    }
}

// rememberSaveable and Glance's Row under the names app.ui2.ComposeScreensKt gives them.

object LoginStatsState {
    /** rememberSaveable(inputs, saver, init) with an explicit composer. */
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>?, init: () -> Any?,
        composer: runtime.Composer, changed: Int, default: Int,
    ): Any? = N.composeValue(composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.saveable.rememberSaveable<Any>(
            *inputs,
            saver = (saver ?: androidx.compose.runtime.saveable.autoSaver<Any>()) as androidx.compose.runtime.saveable.Saver<Any, Any>,
            init = init as () -> Any,
        )
    }
}

object FontFamily {
    /** Glance Row's node. */
    @JvmField val factory: () -> androidx.glance.layout.EmittableRow = { androidx.glance.layout.EmittableRow() }
}

/** The alignments of a Glance Row as the plain values of their value classes (start/top 0, centre 1, end/bottom 2). */
fun XSetter(value: Int): Int = value
fun YSetter(value: Int): Int = value

object BoxSetters {
    @JvmField val setModifier: androidx.glance.layout.EmittableRow.(androidx.glance.GlanceModifier) -> Unit = { modifier = it }
    @JvmField val setX: androidx.glance.layout.EmittableRow.(Int) -> Unit = {
        horizontalAlignment = when (it) {
            1 -> androidx.glance.layout.Alignment.Horizontal.CenterHorizontally
            2 -> androidx.glance.layout.Alignment.Horizontal.End
            else -> androidx.glance.layout.Alignment.Horizontal.Start
        }
    }
    @JvmField val setY: androidx.glance.layout.EmittableRow.(Int) -> Unit = {
        verticalAlignment = when (it) {
            1 -> androidx.glance.layout.Alignment.Vertical.CenterVertically
            2 -> androidx.glance.layout.Alignment.Vertical.Bottom
            else -> androidx.glance.layout.Alignment.Vertical.Top
        }
    }
}

object BoxScope {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField val instance: androidx.glance.layout.RowScope = androidx.glance.layout.RowScopeImplInstance
}

/** Restarts CustomLayout. */
class CustomLayoutLambda(
    private val modifier: androidx.glance.GlanceModifier, private val x: Int, private val y: Int, private val content: composable.ComposableContent,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (runtime.Composer, Int) -> Unit {
    override fun invoke(composer: runtime.Composer, force: Int) =
        CustomLayout(modifier, x, y, content, composer, runtime.ComposeSetter.updateChangedFlags(changed or 1), defaults)
}

/** A coin's name as the tables show it. */
fun app.bill.CoinType.displayName(strings: app.locale.StringResources): String = name

/** The small widgets EdgeToEdgeImpl's composables use, with the composer and masks last. */
object Widgets {
    /** The outlined button of app.ui.screens2 (bit 2 of defaults: enabled left at its default, true). */
    @JvmStatic
    fun SecondaryButton(modifier: androidx.compose.ui.Modifier, text: String, enabled: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        V.composeWith(composer) { app.ui.screens2.SecondaryButton(modifier, text, defaults and 4 != 0 || enabled, onClick) }

    /** A label over its value (app.ui2.TitleValueRow); a missing value shows nothing. */
    @JvmStatic
    fun InfoCell(label: String, value: String?, alignment: androidx.compose.ui.Alignment.Horizontal, textAlign: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        TitleValueRow(label, value.orEmpty(), alignment, textAlign, modifier, composer, changed)
}
