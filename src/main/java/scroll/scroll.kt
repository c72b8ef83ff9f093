package scroll

typealias NestedScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
