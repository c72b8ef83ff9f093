/*
 * Wraps one private RemoteDataSource, with equality and copy coming from the data class.
 */
package app.widget

import storage.RemoteDataSource

data class ReadWidgetPriceDataUseCase(
    private val widgetStorage: RemoteDataSource,
)
