/*
 * Loads the info bar and the account summary in parallel and builds a WidgetAccountSummary from
 * the first account's BTC balance, the ten-minute hashrate, worker counts and BTC price. It then
 * saves the result to storage and returns it. A missing summary or any other exception gives a
 * summary of empty strings, and cancellation is rethrown.
 */
package app.widget

import app.future.formatBtc
import app.future.formatPower
import app.future.toScaledLong
import app.models.WidgetAccountSummary
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import storage.CommonStorageImpl

class FetchWidgetAccountSummaryUseCase(private val holder: AccountRepositoryHolder) {

    suspend operator fun invoke(scope: CoroutineScope): WidgetAccountSummary? {
        // With no auth cookies, no request is made and null is returned, unlike the empty summary
        // returned on failure.
        if (!holder.tokenStore.hasAuthCookies()) {
            println("FetchWidgetAccountSummaryUseCase REFRESH TOKEN IS NOT VALID")
            return null
        }
        println("FETCHING WIDGET Summary ACCOUNT")
        try {
            // Both requests start before either is awaited, so they run concurrently in the
            // caller's scope.
            val infoBar = scope.async {
                try {
                    holder.accountRepository.fetchInfoBar().getOrThrow()
                } catch (e: Throwable) {
                    // Rethrows if the coroutine was cancelled, so cancellation is not turned into
                    // a null result.
                    coroutineContext.ensureActive()
                    null
                }
            }
            val summaryResponse = scope.async {
                try {
                    holder.accountRepository.fetchSummary().getOrThrow()
                } catch (e: Throwable) {
                    coroutineContext.ensureActive()
                    null
                }
            }
            val summary = summaryResponse.await() ?: throw IllegalStateException("summary unavailable")
            val accounts = summary.accounts
            // Only the first account's balance is used, and a null or empty list gives 0.0.
            val account = accounts?.firstOrNull()

            val bTC = account?.balanceBtc ?: 0.0
            val hashRateValue = summary.summary?.hr10m ?: 0.0
            // Rounded to a precision of 6 digits
            val shortenedHashrate = BigDecimal.fromDouble(
                hashRateValue,
                DecimalMode(6L, RoundingMode.ROUND_HALF_FLOOR, toScaledLong(6, hashRateValue)),
            ).toStringExpanded()

            val btcPriceVal = infoBar.await()?.price ?: 0.0
            val btcPrice = BigDecimal.fromDouble(
                btcPriceVal,
                DecimalMode(6L, RoundingMode.ROUND_HALF_FLOOR, toScaledLong(6, btcPriceVal)),
            ).toStringExpanded()

            val activeWorker = summary.summary?.wksActive?.toString() ?: "0"
            val inactiveWorker = summary.summary?.wksInactive?.toString() ?: "0"
            val offlineWorker = summary.summary?.wksOffline?.toString() ?: "0"

            val power = summary.summary?.hr10mPower ?: 0

            val powerStr = "$shortenedHashrate${formatPower(power)}"
            val btc = formatBtc(bTC)
            val dollar = "$btcPrice$"

            val result = WidgetAccountSummary(
                "All accounts",
                activeWorker,
                inactiveWorker,
                offlineWorker,
                powerStr,
                btc,
                dollar,
            )
            (holder.storage as CommonStorageImpl).saveAccountData(result)
            return result
        } catch (e: Exception) {
            // CancellationException is rethrown so that cancelling the scope still stops the
            // caller.
            if (e is CancellationException) throw e
            println("widget account summary  exception $e")
        }

        // Reached only after a caught exception, with all seven fields set to empty strings.
        return WidgetAccountSummary("", "", "", "", "", "", "")
    }
}
