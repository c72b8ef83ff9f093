package app.auth4

/** Sign-in, the second factor and sign-out against the pool's API. */
interface PageRepository
