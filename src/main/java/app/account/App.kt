package app.account

/** The app's account kinds; the side menu lists public ones. */
object App {
    /** An account that the side menu lists. */
    class PublicAccount
}
