package adapters

/** A setup step's two-argument action ([kind] 6): setup.SetupActions' onPick. */
class ActionAdapter(private val actions: setup.SetupActions, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = actions.onPick(first, second)
}
