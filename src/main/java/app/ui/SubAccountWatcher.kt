/*
 * Carries the sub-account list that WatcherContentLambda shows in its dialog, as step 1.
 */
package app.ui

data class SubAccountWatcher(
    val subAccountList: List<Any?>,
) : UiMarker {
    override fun toString(): String =
        "CreateWatcher(error=null, subAccountList=$subAccountList)"
}
