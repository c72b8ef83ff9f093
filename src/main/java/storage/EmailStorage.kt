package storage

/** The e-mail addresses used to sign in before. */
interface EmailStorage
