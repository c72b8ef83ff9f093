package app.auth3

import app.mining2.ImageQuality
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Rows per page of the sign-in history changed: its first page with [quality] rows. */
class QualityCoroutine(
    private val viewModel: SecurityViewModel,
    private val quality: ImageQuality,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLoginHistory(1, quality)
    }
}
