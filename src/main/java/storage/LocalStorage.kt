package storage

/** Stored sign-in data. */
interface LocalStorage

/** The [LocalStorage] that unnamed.InitFactory 19 creates; nothing calls it. */
class LocalDataSource : LocalStorage
