@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package C

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem

typealias r_2 = LazyStaggeredGridMeasuredItem

/** The item's offset as its packed IntOffset value (x in the high word, y in the low). */
val LazyStaggeredGridMeasuredItem.p: Long get() = offset.packedValue
