/*
 * Builds composable pieces for the workers dashboard: a lazy-list search item, a gesture modifier
 * for a foreground task, and a padding pass-through for scaffold content. Each returns a lambda or
 * modifier for the caller to place, so nothing here composes until the caller uses it.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.ui.WorkerForegroundTask
import app.ui.components.SearchField

// Search field item; the typed text survives configuration changes.
internal fun workersSearchItem(actions: WorkerScreenContentActions): @Composable LazyItemScope.() -> Unit = {
    val searchState = rememberSaveable { mutableStateOf("") }
    SearchField(
        searchState.value,
        { searchState.value = it },
        { searchedText: String -> actions.onSearch(searchedText) },
        Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
    )
}

/**
 * composed defers building the modifier until each use site composes, so every element gets its
 * own pointer-input setup.
 */
internal fun Modifier.foregroundTaskGestures(task: WorkerForegroundTask): Modifier = composed {
    // Keying pointerInput on task restarts the gesture handler when a different task is passed,
    // and the handler runs inside the pointer-input scope.
    pointerInput(task) { task.handlePointerInput(this) }
}

// Scaffold content that forwards the inner padding to the wrapped content.
internal fun paddedContent(content: @Composable (PaddingValues) -> Unit): @Composable (PaddingValues) -> Unit =
    { innerPadding -> content(innerPadding) }
