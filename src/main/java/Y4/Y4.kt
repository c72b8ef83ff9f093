package Y4

// androidx.compose.foundation.layout under its obfuscated names.

typealias v_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
