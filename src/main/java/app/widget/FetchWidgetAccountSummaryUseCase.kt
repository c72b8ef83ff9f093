package app.widget

import app.future.formatBtc
import app.future.formatPower
import app.future.toScaledLong
import app.models.WidgetAccountSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import storage.CommonStorageImpl

class FetchWidgetAccountSummaryUseCase(private val holder: AccountRepositoryHolder) {

    suspend operator fun invoke(scope: CoroutineScope): WidgetAccountSummary? {
        if (!holder.tokenStore.isValid()) {
            println("FetchWidgetAccountSummaryUseCase REFRESH TOKEN IS NOT VALID")
            return null
        }
        println("FETCHING WIDGET Summary ACCOUNT")
        try {
            val infoBar = scope.async {
                try {
                    holder.accountRepository.fetchInfoBar().getOrThrow()
                } catch (e: Throwable) {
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
            val summary = summaryResponse.await()
            val accounts = summary?.data
            val account = accounts?.firstOrNull()

            val bTC = account?.btc ?: 0.0
            val hashRateValue = summary?.summary?.total ?: 0.0
            // Rounded to a precision of 6 digits
            val shortenedHashrate = Q4.h_2.c(
                hashRateValue,
                q3.d_2(6L, q3.e_2.ROUND_HALF_FLOOR, toScaledLong(6, hashRateValue)),
            ).m()

            val btcPriceVal = infoBar.await()?.price ?: 0.0
            val btcPrice = Q4.h_2.c(
                btcPriceVal,
                q3.d_2(6L, q3.e_2.ROUND_HALF_FLOOR, toScaledLong(6, btcPriceVal)),
            ).m()

            val activeWorker = summary?.summary?.actWrk?.toString() ?: "0"
            val inactiveWorker = summary?.summary?.neWrk?.toString() ?: "0"
            val offlineWorker = summary?.summary?.offWrk?.toString() ?: "0"

            val power = summary?.summary?.totalWatt ?: 0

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
            println("widget account summary  exception $e")
        }

        return WidgetAccountSummary("", "", "", "", "", "", "")
    }
}
