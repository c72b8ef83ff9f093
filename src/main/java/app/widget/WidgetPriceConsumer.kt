/*
 * Formats MiningData's price to six digits with half-floor rounding, appends a dollar sign, then
 * calls SaveWidgetUpdateDateUseCase.
 */
package app.widget

import app.future.toScaledLong
import app.models.MiningData
import storage.RemoteDataSource

class WidgetPriceConsumer(
    widgetStorage: RemoteDataSource,
    private val saveUseCase: SaveWidgetUpdateDateUseCase,
) {
    fun acceptPriceData(data: MiningData) {
        val price = data.price
        // Uses the same decimal mode as the BTC price in FetchWidgetAccountSummaryUseCase.
        val priceText = Q4.h_2.c(
            price,
            q3.d_2(6L, q3.e_2.ROUND_HALF_FLOOR, toScaledLong(6, price)),
        ).m() + "$"

        saveUseCase()
    }
}
