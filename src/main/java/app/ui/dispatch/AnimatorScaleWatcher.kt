/*
 * Emits the global animator duration scale as floats, keeping a content observer registered for
 * the given URI only while the loop runs; the finally block unregisters it on completion, failure
 * or cancellation.
 */
package app.ui.dispatch

import android.content.Context
import settings.SettingsObserver
import u6.b
import u6.c

/** Emits the current animator duration scale each time the observed setting signals a change. */
private suspend fun kotlinx.coroutines.flow.FlowCollector<Float>.animatorScaleWatcher(
    resolver: android.content.ContentResolver,
    uri: android.net.Uri,
    observer: SettingsObserver,
    flow: u6.e_2<*>,
    context: Context
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        val collector = u6.b_2(flow)
        while (collector.b()) {
            collector.c()
            // Reads the setting afresh on each pass, defaulting to 1f when the setting is absent.
            val scale = android.provider.Settings.Global.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1f
            )
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
