package storage

/** The data the home-screen widgets show. */
interface WidgetDataStore

typealias RemoteDataSource = WidgetDataStore
