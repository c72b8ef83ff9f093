/*
 * Data class whose only property is a private RemoteDataSource.
 */
package app.widget

import storage.RemoteDataSource

data class ReadWidgetSummaryDataUseCase(
    private val widgetStorage: RemoteDataSource,
)
