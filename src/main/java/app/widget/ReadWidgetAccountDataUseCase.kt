/*
 * Data class holding one private RemoteDataSource and no other members.
 */
package app.widget

import storage.RemoteDataSource

data class ReadWidgetAccountDataUseCase(
    private val widgetStorage: RemoteDataSource,
)
