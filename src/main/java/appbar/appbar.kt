@file:OptIn(ExperimentalMaterial3Api::class)

package appbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.saveable.Saver

// rememberTopAppBarState and the scaffold's snackbar host state under invented names.

typealias SurfaceSize = TopAppBarState
typealias ScrollHolder = SnackbarHostState

val TopAppBarState.Companion.saver: Saver<TopAppBarState, *> get() = TopAppBarState.Saver

/** The initial value of the remembered app bar state. */
class SurfaceSizeInitializer(
    private val initialHeightOffsetLimit: Float,
    private val initialHeightOffset: Float,
    private val initialContentOffset: Float,
) : () -> TopAppBarState {
    override fun invoke() = TopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset)
}

/** canScroll of the pinned scroll behaviour. */
object AppBarScrollMode {
    @JvmField val standard: () -> Boolean = { true }
}
