/*
 * Carries the watcher type, an optional account id, the name and the permission list;
 * WatcherContentLambda maps this state to step 2 and the watcher form.
 */
package app.ui

data class AuthenticatedWatcher(
    val watcherType: ScreenState,
    val accountId: Long?,
    val watcherName: String,
    val permission: List<Any?>,
) : UiMarker {
    /**
     * The text is labelled Authentication and always shows error=null.
     */
    override fun toString(): String =
        "Authentication(error=null, watcherType=$watcherType, accountId=$accountId, watcherName=$watcherName, permission=$permission)"
}
