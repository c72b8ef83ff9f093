package snapshots

/** SnapshotStateList under an invented name. */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
