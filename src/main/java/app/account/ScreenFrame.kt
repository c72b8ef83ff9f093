package app.account

/** The frames that screens outside the Main graph take (the start gate and the sign-in screen). */
object ScreenFrame {
    /** A frame with no side menu. */
    val standard: PageState = object : PageState {}
}
