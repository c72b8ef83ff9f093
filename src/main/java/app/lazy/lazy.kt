package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

typealias ItemScope = LazyItemScope
typealias ListContentScope = LazyListScope

/** LazyListScope.item with the content as a compiled lambda. */
fun LazyListScope.item(content: Function3<LazyItemScope, Composer, Int, Any?>) = item { content(this, currentComposer, 0) }
