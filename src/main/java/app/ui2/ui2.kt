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

/** The small widgets EdgeToEdgeImpl's composables use, with the composer and masks last. */
object Widgets {
    /** The outlined button of app.ui.screens2 (bit 2 of defaults: enabled left at its default, true). */
    @JvmStatic
    fun SecondaryButton(modifier: androidx.compose.ui.Modifier, text: String, enabled: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        V.composeWith(composer) { app.ui.screens2.SecondaryButton(modifier, text, defaults and 4 != 0 || enabled, onClick) }

    /** A label over its value (app.components.TitleValues' titleValue). */
    @JvmStatic
    fun InfoCell(label: String, value: String, alignment: androidx.compose.ui.Alignment.Horizontal, textAlign: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.components.TitleValues.titleValue(label, value, alignment, textAlign, modifier, composer, changed)
}
