package widgetbase

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class WidgetDefinition : GlanceAppWidget()

abstract class WidgetReceiverBase : GlanceAppWidgetReceiver() {
    abstract fun createDefinition(): WidgetDefinition

    override val glanceAppWidget: GlanceAppWidget
        get() = createDefinition()
}
