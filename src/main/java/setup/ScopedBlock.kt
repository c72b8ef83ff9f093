package setup

import android.content.Context
import components.AppComponents
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * Koin set-up blocks sharing one function object; [kind] selects the body:
 * 1 declares the application's components in a module, 24 gives Koin the Android context.
 */
class ScopedBlock(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                val appComponents = captured as AppComponents
                (input as Module).single { appComponents }
            }
            else -> (input as KoinApplication).androidContext(captured as Context)
        }
        return Unit
    }
}
