package model

/** The type that app.functional.IdentityFunction casts its argument to. */
interface Item
