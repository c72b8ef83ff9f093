package app.sections

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.observer.WatcherItemActions
import app.screen.nav.section

/** Recomposes section with the arguments it was called with. */
class SectionRestart(
    private val index: Int,
    private val header: String,
    private val items: List<*>,
    private val actions: WatcherItemActions,
    private val strings: StringResources,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        section(index, header, items, actions, strings, composer, V.b_2.C(changed or 1))
}
