package clicks

/** A text link's click ([kind] 7): runs [onClick]. */
class ClickAction(@Suppress("unused") private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
