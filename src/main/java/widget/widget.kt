package widget

import android.content.Context

// The widget workers' repositories (selected account, all accounts), under the names of unnamed.SingleDefinitions.
typealias WidgetPriceRefresher = app.widget.AccountRepository
typealias WidgetSummaryRefresher = app.widget.AccountRepositoryHolder

/** Named only by unnamed.SingleDefinitions 20, which creates it without arguments; nothing calls it. */
class WidgetRefreshScheduler

/** Named only by unnamed.SingleDefinitions 23, which creates it without arguments; nothing calls it. */
class WidgetUpdater

/** Named only by unnamed.InitFactory 20, which hands it the context; nothing calls it. */
class WidgetManager(private val context: Context)

// Glance's modifier and applier under invented names.

typealias LayoutModifier = androidx.glance.GlanceModifier
typealias LayoutApplier = androidx.glance.Applier

object LayoutModifierDefaults {
    @JvmField val instance: LayoutModifier = androidx.glance.GlanceModifier
}
