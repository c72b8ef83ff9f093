package app.account

/** The account models that ItemModel names. */
object App {
    /** An account of ItemModel's account list (the side menu's accounts). */
    class PublicAccount
}
