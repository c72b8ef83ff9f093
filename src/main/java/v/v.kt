package v

// androidx.compose.foundation.gestures under its obfuscated names.

typealias n0_2 = androidx.compose.foundation.gestures.Orientation
