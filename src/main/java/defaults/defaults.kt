package defaults

// Default callbacks under invented names.

/** A callback that does nothing; [kind] is the merged lambda's case. */
class NoOpCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
