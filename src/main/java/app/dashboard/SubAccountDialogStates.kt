package app.dashboard

import app.subaccounts.model.AccountValues

/** A dialog of the sub-account screen. */
interface SubAccountEvent : DialogVisibility

/** No dialog. */
enum class ActionHolder : DialogVisibility { None }

/** Hiding is refused: the account still holds funds ([values]). */
data class LoginStatsState(val values: AccountValues) : DialogVisibility

/** Hide confirmation for an account with active watcher links. */
data class PageState(val accountId: Int) : DialogVisibility

/** Hide confirmation. */
data class FontFamily(val accountId: Int) : DialogVisibility

/** The fixed order of accounts by name in the table; names not listed keep the server's order. */
object ImageProcessorDialog {
    enum class AccountOrder
}

/** Waits for load requests ([SearchViewModel.events]) and reloads the list on each. */
internal suspend fun loadSubAccountsEffect(viewModel: SearchViewModel) = LoadSubAccountsEffect(viewModel).run()

/** Asks for a reload of the list (a new event each time). */
internal suspend fun progressRefreshAction(viewModel: SearchViewModel) = viewModel.events.emit(Any())

internal fun loadPage(viewModel: SearchViewModel) = SearchViewModel.startRefresh(viewModel)

// The dialog states under the names the sub-account dialog picker (ListItem.uiStateContent) uses.

/** Hide confirmation. */
typealias ConfirmDeletion = FontFamily

/** Hide confirmation for an account with active watcher links. */
typealias ConfirmSetDefault = PageState

/** Hiding is refused. */
typealias ConfirmSetPreferredReceiverType = LoginStatsState

/** No dialog. */
val Idle: DialogVisibility = ActionHolder.None

val SubAccountsUiState.dialog: DialogVisibility get() = dialogVisibility
val SubAccountsActions.onDismiss: () -> Unit get() = closeDialog
val SubAccountsActions.onCreate: () -> Unit get() = clearError
val SubAccountsActions.onConfirm: (Long) -> Unit get() = hideAccount
val CreateSubAccount.name: String? get() = error
val EditSubAccount.name: String? get() = error
val EditSubAccount.note: String get() = initAccountNote
val FontFamily.index: Int get() = accountId
val PageState.index: Int get() = accountId
val LoginStatsState.value: AccountValues get() = values
