package blocks

/** A setup step's text action ([kind] 22): setup.SetupActions' onValueChange. */
class ScopedBlock(private val actions: setup.SetupActions, @Suppress("unused") private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = actions.onValueChange(text)
}
