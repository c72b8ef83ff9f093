package app.ui3

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.state.GlanceStateDefinition
import widgetbase.WidgetDefinition

abstract class StoreInitializer : WidgetDefinition() {
    abstract val store: GlanceStateDefinition<*>

    abstract suspend fun migrate(context: Context)

    override val stateDefinition: GlanceStateDefinition<*>
        get() = store

    override suspend fun provideGlance(context: Context, id: GlanceId) = migrate(context)
}

/** An axis label's description for accessibility: the label's text, as a category or as a value. */
class ScopedBlock(
    @Suppress("unused") private val categoryOptions: axis.AxisCategoryOptions,
    @Suppress("unused") private val kind: Int,
) : (Int) -> String {
    override fun invoke(label: Int): String = label.toString()
}
