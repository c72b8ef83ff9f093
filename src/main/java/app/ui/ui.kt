package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density

/** Density.toDp(px), as its dp value. */
fun Density.x0(px: Float): Float = px.toDp().value

/** Runs [content] in the caller's composer, as the Compose runtime invokes a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

// The create-watcher dialog's names (WatcherContentLambda, WatcherCallback, SyncAction).

/** The watcher type that the form's switch holds. */
typealias z_2 = ScreenState

/** The create-watcher dialog's actions, as WatcherCallback names them. */
typealias RequestBody = CreateWatcherDialogActions

/** The step-1 submit (type, account id, name, permissions, whether a 2FA step follows). */
val CreateWatcherDialogActions.watchers get() = onSubmition

/** The 2FA step's submit (type, account id, name, permissions, code). */
val CreateWatcherDialogActions.formModel get() = onDoneClicked

/** The 2FA step's back button. */
val CreateWatcherDialogActions.formCallbacks get() = onBackClick

fun functions.SuspendTriFunction.update(type: Any?, accountId: Any?, name: Any?, permissions: Any?, flag: Any?) = invoke(type, accountId, name, permissions, flag)

// The create-watcher steps' labels.
fun app.locale.StringResources.firstStepLabel() = createWatcher()
fun app.locale.StringResources.secondStepLabel() = securityCheck()
fun app.locale.StringResources.thirdStepLabel() = done()
