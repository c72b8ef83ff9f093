package j7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.KoinContext
import org.koin.compose.currentKoinScope
import org.koin.core.Koin
import org.koin.core.scope.Scope

object b_2 {
    /** Koin's currentKoinScope(). */
    fun b(composer: Composer): Scope {
        val current: @Composable () -> Scope = { currentKoinScope() }
        @Suppress("UNCHECKED_CAST")
        return (current as (Composer, Int) -> Scope)(composer, 0)
    }

    /** Koin's KoinContext(context, content); a null [context] keeps its default, the started Koin. */
    @Suppress("UNCHECKED_CAST")
    fun a(context: Koin?, content: Any, composer: Composer, changed: Int) {
        val composable = content as @Composable () -> Unit
        val body: @Composable () -> Unit = {
            if (context != null) KoinContext(context, composable) else KoinContext(content = composable)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
