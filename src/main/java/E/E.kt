package E

typealias J_2 = androidx.compose.foundation.pager.PagerState
