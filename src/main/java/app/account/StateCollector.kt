package app.account

import N.D1_2
import N.a
import N.b
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val label: D1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        label.a.b()
    }
}
