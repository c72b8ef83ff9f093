package app.font;

import io.ktor.client.plugins.logging.LoggingUtilsKt;
import io.ktor.http.ContentType;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

/** A class of several library parts under one name; the member the tree calls is Ktor logging's StringBuilder.logResponseBody. */
public final class FontCompat {
    private FontCompat() {
    }

    /** LoggingUtilsKt.logResponseBody: appends the response body, read as text in its charset, to the log. */
    public static Object appendResponseBody(StringBuilder log, ContentType contentType, ByteReadChannel body, Continuation continuation) {
        return LoggingUtilsKt.logResponseBody(log, contentType, body, continuation);
    }

    /** The alert settings' report frequency tab (widgets.SettingsScreensKt.frequencyTab). */
    public static void settingsTab(Object frequency, app.locale.StringResources strings, app.mining.ui.NotificationSettingsActions actions, boolean showCancel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        widgets.SettingsScreensKt.frequencyTab((Integer) frequency, strings, actions, showCancel, composer, changed, defaults);
    }

    /** The frequency tab ({@link #settingsTab}) under the name app/mining/ui/ContentLambda kind 0 restarts it by. */
    public static void PayoutSelector(Integer frequency, app.locale.StringResources strings, app.mining.ui.NotificationSettingsActions actions, boolean showCancel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        settingsTab(frequency, strings, actions, showCancel, composer, changed, defaults);
    }
}
