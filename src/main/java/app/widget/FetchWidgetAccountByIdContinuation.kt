/*
 * Builds the widget's account summary. After checking for auth cookies, it reads the stored
 * selected account id and starts two concurrent fetches in the given scope, one for price data and
 * one for the account summary. It then picks the matching account, formats hashrate, balance and
 * price as decimal strings, saves the result under the account id and returns it. Missing cookies
 * or an empty account list give null. Any other failure gives a summary of seven empty strings,
 * unless the coroutine was cancelled, in which case ensureActive rethrows.
 */
package app.widget

import app.format.scaleFor
import app.format.unitSuffix
import app.models.MiningData
import app.models.WidgetAccountSummary
import storage.CommonStorageImpl

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import unnamed.SummaryResponse

internal class FetchWidgetAccountByIdContinuation(private val repository: AccountRepository) {
    suspend operator fun invoke(scope: CoroutineScope): WidgetAccountSummary? {
        if (!repository.tokens.hasAuthCookies()) {
            println("FetchWidgetAccountByIdUseCase REFRESH TOKEN IS NOT VALID")
            return null
        }
        println("FETCHING WIDGET ACCOUNT by ID")
        val accountId: String?
        val fetchInfoBarDeferred: Deferred<MiningData?>
        val fetchSummaryDeferred: Deferred<SummaryResponse?>
        // Reading the id and launching both requests share one try, so a storage failure returns
        // the empty summary before anything is awaited.
        try {
            accountId = (repository.storage as CommonStorageImpl).store.getString("selected_account_id")
            // Both requests start before either is awaited, so they run concurrently; each lambda
            // already maps its own failures to null.
            fetchInfoBarDeferred = scope.async { FetchPriceLambda(repository).fetchPrice(this) }
            fetchSummaryDeferred = scope.async { FetchAccountsLambda(repository).fetchAccounts(this) }
        } catch (throwable: Throwable) {
            println("FetchWidgetAccountByIdUseCase ERROR: ${throwable.message}")
            coroutineContext.ensureActive()
            return WidgetAccountSummary("", "", "", "", "", "", "")
        }
        return try {
            val summaryResponse = fetchSummaryDeferred.await()
            // A null response or an empty account list returns null rather than the empty summary.
            if (summaryResponse?.accounts.isNullOrEmpty()) return null
            // Falls back to the first account when no stored id matches.
            val selectedAccount = (if (accountId != null) {
                summaryResponse?.accounts?.firstOrNull { it.id.toString() == accountId }
            } else {
                summaryResponse?.accounts?.firstOrNull()
            }) ?: summaryResponse?.accounts?.firstOrNull()
            val miningInfo = fetchInfoBarDeferred.await()
            // Keeps six digits of precision and rounds ties toward the floor, with the scale
            // chosen by scaleFor; a null price formats as zero, and toStringExpanded avoids
            // exponent notation.
            val formattedPrice = BigDecimal.fromDouble(
                miningInfo?.price ?: 0.0,
                DecimalMode(6L, RoundingMode.ROUND_HALF_FLOOR, scaleFor(6, miningInfo?.price ?: 0.0)),
            ).toStringExpanded()
            // Missing account fields fall back to zero or an empty string; the hashrate gets
            // unitSuffix of hr1minPower appended, and the balance gets a B suffix.
            val summary = WidgetAccountSummary(
                accountName = selectedAccount?.accountName ?: "",
                active = (selectedAccount?.weeksActive ?: 0).toString(),
                inactive = (selectedAccount?.weeksInactive ?: 0).toString(),
                offline = (selectedAccount?.weeksOffline ?: 0).toString(),
                hashrate = BigDecimal.fromDouble(
                    selectedAccount?.hr1min ?: 0.0,
                    DecimalMode(6L, RoundingMode.ROUND_HALF_FLOOR, scaleFor(6, selectedAccount?.hr1min ?: 0.0)),
                ).toStringExpanded() + unitSuffix(selectedAccount?.hr1minPower ?: 0),
                bitcoin = BigDecimal.fromDouble(
                    selectedAccount?.balanceBtc ?: 0.0,
                    DecimalMode(6L, RoundingMode.ROUND_HALF_FLOOR, scaleFor(6, selectedAccount?.balanceBtc ?: 0.0)),
                ).toStringExpanded() + "B",
                price = "$formattedPrice$",
            )
            // Saves under the account id as text before returning, so a failure while saving
            // returns the empty summary instead of this one.
            repository.storage.saveAccountDataForId(summary, (selectedAccount?.id ?: 0L).toString())
            summary
        } catch (throwable: Throwable) {
            println("FetchWidgetAccountByIdUseCase ERROR: ${throwable.message}")
            // If the scope was cancelled during an await, this rethrows, so cancellation is never
            // turned into an empty summary.
            coroutineContext.ensureActive()
            WidgetAccountSummary("", "", "", "", "", "", "")
        }
    }
}
