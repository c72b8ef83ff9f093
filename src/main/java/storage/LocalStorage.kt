package storage

/** Stored sign-in data. */
interface LocalStorage
