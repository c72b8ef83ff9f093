package P1

typealias l_2 = androidx.compose.ui.Modifier.Element
