package app.mining2

/** Everything the dashboard shows, gathered by [MiningViewModel]. */
data class DashboardUiState(
    val balanceInfo: ActionHolder,
    val hashrateStats: HashrateUiState,
    val priceStats: PriceUiState,
    val chartData: ChartUiState,
    val incomeData: IncomeUiState,
    val isBiometry: Boolean,
    val paginationState: DashboardTableUiState,
    val settings: UserSettings,
    val errorState: ConnectionStateValue = IdleState,
)

/** The dashboard's wallet slot: nothing loaded yet (the companion, ActionHolder) or the network summary (DataUiState). */
sealed interface LoginStatsState {
    companion object Empty : LoginStatsState
}

typealias ActionHolder = LoginStatsState

/** The pool's coin price and the network's hashrate and difficulty, as text. */
data class NetworkSummaryUiState(val price: String, val hashrate: String, val difficulty: String)

/** The settings that the dashboard follows: the selected account. */
data class UserSettings(val accountId: String?)

/** Hashrate over the last hour and day, or nothing to show. */
sealed interface HashrateUiState

object HashrateEmpty : HashrateUiState

/** The account's balance, or nothing to show. */
sealed interface PriceUiState

object PriceEmpty : PriceUiState

data class BalanceUiState(val balance: String, val balanceUsdt: String) : PriceUiState

/** The hashrate chart, or nothing to show. */
sealed interface ChartUiState

object ChartEmpty : ChartUiState

/** The income chart, or nothing to show. */
sealed interface IncomeUiState

object IncomeEmpty : IncomeUiState

/** Whether a load failed; only the first error is kept ([app.connection]'s states). */
typealias ConnectionStateValue = app.connection.ConnectionStateValue
typealias IdleState = app.connection.IdleState
typealias ErrorState = app.connection.ErrorState

/** One day of the earnings table. */
data class DashboardTableRow(
    val date: String,
    val hashrate: String,
    val rrPercent: String,
    val walletBtc: String,
    val walletUsd: String,
)
