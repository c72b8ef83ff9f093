package Y1

typealias a_2 = androidx.compose.ui.semantics.SemanticsConfiguration
