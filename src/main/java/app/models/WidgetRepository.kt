package app.models

import app.repository.PriceRepository
import app.screen.nav.SecretKeyScreens
import app.widget.AccountRepository
import app.widget.FetchWidgetAccountByIdContinuation
import kotlinx.coroutines.coroutineScope

/** The widget data that a refresh outside the workers fetches, from the same sources as the workers. */
object WidgetRepository {
    /** The selected account's widget values, or null when there is no session or no account. */
    suspend fun selectedAccount(): WidgetAccountSummary? = coroutineScope {
        FetchWidgetAccountByIdContinuation(SecretKeyScreens.inject(AccountRepository::class.java).value).invoke(this)
    }

    /** The info bar, whose price the BTC price widget shows. */
    suspend fun miningData(): MiningData = SecretKeyScreens.inject(PriceRepository::class.java).value.invoke()
}
