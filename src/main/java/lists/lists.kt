package lists

// foundation's LazyItemScope under an invented name.
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
