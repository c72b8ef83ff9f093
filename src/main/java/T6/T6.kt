package T6

/**
 * kotlinx-serialization-json's JsonElementMarker as BiFunctionDispatcher kind 1 (its readIfAbsent reference) sets it:
 * [b] is its private isUnmarkedNull, which the library keeps out of reach. Nothing in the build creates one.
 */
interface p_2 {
    var b: Boolean
}
