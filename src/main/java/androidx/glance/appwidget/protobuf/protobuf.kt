package androidx.glance.appwidget.protobuf

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.account.PageState

object b0_2 {
    /** The screen frame (app.ui2.ComposeScreensKt.ScreenScaffold, not in the build yet): the content alone. */
    @Composable
    fun g(state: PageState, content: @Composable () -> Unit) = Box { content() }
}
