package B

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

typealias c_2 = LazyItemScope

/** LazyListScope.item and items with the content as a compiled lambda. */
object i {
    @JvmStatic
    fun o(scope: LazyListScope, content: Function3<LazyItemScope, Composer, Int, Any?>) =
        scope.item { content(this, currentComposer, 0) }

    @JvmStatic
    fun p(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, content: Function4<LazyItemScope, Int, Composer, Int, Any?>) =
        scope.items(count, key) { index -> content(this, index, currentComposer, 0) }
}
