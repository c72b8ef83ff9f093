package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources

/** The alert list's first item: how far the notification settings are filled in ([progress], 0 to 1). */
object BalanceLabel {
    @JvmStatic
    fun progress(progress: Float, strings: StringResources, composer: Composer, changed: Int) = N.compose(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("${strings.notificationSettingsProgress()}: ${(progress * 100).toInt()}%")
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}
