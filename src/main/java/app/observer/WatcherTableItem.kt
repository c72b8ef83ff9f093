/*
 * Data for one watcher row in the table; miningName may be null.
 */
package app.observer

data class WatcherTableItem(
    val id: Int,
    val miningName: String?,
    val url: String,
    val description: String,
    val permissions: List<PermissionType>,
)
