@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package transforms

/** A colour space's transfer function (Compose UI graphics' DoubleFunction). */
typealias DoubleTransform = androidx.compose.ui.graphics.colorspace.DoubleFunction
