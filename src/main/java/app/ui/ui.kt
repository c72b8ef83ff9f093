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

/** The app's UI state that the profile's handlers read their strings from: the side menu's language selection. */
typealias AppUiState = app.sidemenu.LanguageSelectionState

/**
 * The restarts of app.ui2.ComposeScreensKt's screens, by [kind]: 1 TableContent, 5 BalanceContent, 7 HashrateContent,
 * 10 AccountCard, 17 PaymentSettingsContent. They are those kinds of TaggedLambda.java, which stays out of the build
 * (its other kinds restart composables that the tree holds nowhere).
 */
class TaggedLambda(private val first: Any, private val second: Any, private val third: Any, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = runtime.ComposeSetter.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> app.ui2.TableContent(first as app.account.ItemModel, second as app.bill.BillActions, third as app.bill.BillTableUiState, composer, flags)
            5 -> app.ui2.BalanceContent(first as androidx.compose.ui.Modifier, second as app.mining2.BalanceUiState, third as app.locale.StringResources, composer, flags)
            7 -> app.ui2.HashrateContent(first as androidx.compose.ui.Modifier, second as app.mining2.HashrateData, third as app.locale.StringResources, composer, flags)
            10 -> app.ui2.AccountCard(first as app.locale.StringResources, second as String, third as (String) -> Unit, composer, flags)
            else -> app.ui2.PaymentSettingsContent(
                first as app.account.ItemModel, second as app.payment.settings.PaymentSettingsActions,
                third as app.payment.settings.PaymentSettingsUiState, composer, flags,
            )
        }
    }
}

/** The account menu's label of an account (WorkerForegroundTask kind 0). */
val app.items.WorkerListItem.label: String get() = accountName

// app/ui/WatcherDialogAction.kt: a dialog flag or the date-range calendar's month, and the click it is.
typealias MutableState2 = runtime.MutableState2
typealias Callback = () -> Unit
typealias MonthState = model.MonthState
