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
