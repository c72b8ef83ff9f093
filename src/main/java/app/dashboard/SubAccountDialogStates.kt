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
