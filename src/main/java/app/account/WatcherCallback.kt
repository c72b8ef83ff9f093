/*
 * Adapts a five-argument callback into either submitting or confirming a watcher on an
 * ObserverViewModel, chosen by kind. Both paths read a ScreenState, an optional Long, a name and a
 * permission list from the first four arguments, and take strings from the language state at the
 * moment of the call. Kind 0 treats the fifth argument as an enabled flag and launches
 * WatcherSubmitCoroutine. Any other kind treats it as an authentication code and calls
 * confirmWatcher directly.
 */
package app.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.language.LanguageSelectionState
import app.observer.ObserverViewModel
import app.observer.WatcherSubmitCoroutine
import app.ui.ScreenState
import kotlinx.coroutines.launch

class WatcherCallback(
    private val owner: ObserverViewModel,
    private val state: MutableState<LanguageSelectionState>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        when (kind) {
            // submits the watcher in the view model scope
            0->{
                val watcherType    = p1 as ScreenState
                // p2 may be null, and p4 is cast only to List<*>, so its elements are not checked
                // here.
                val firmaId        = p2 as Long?
                val watcherName = p3 as String
                val permissions = p4 as List<*>
                val enabled = p5 as Boolean
                val strings = state.value.strings
                val vm= owner
                vm.viewModelScope.launch(
                    block = WatcherSubmitCoroutine(
                        enabled,
                        vm,
                        watcherType,
                        firmaId,
                        watcherName,
                        permissions,
                        strings,
                        null,
                    )
                )
            }
            // confirms the watcher with the authentication code
            else-> {
                val watcherType    = p1 as ScreenState
                val firmaId        = p2 as Long?
                val watcherName    = p3 as String
                val permissions = p4 as List<*>
                val authenticationCode = p5 as String
                val strings = state.value.strings
                owner.confirmWatcher(
                    watcherType, firmaId,
                    watcherName, permissions,
                    authenticationCode, strings
                )
            }
        }

        // Both paths return Unit, and the submit launch is not awaited.
        return Unit
    }}
