package app.ui.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources

// The Workers screen's list items that WorkerScreenHandler mode 0 adds (app/ui/dashboard/WorkerScreenHandler.kt).

// A lazy item's composable content, shown through an explicit composer.
private fun show(scope: LazyItemScope, content: @Composable LazyItemScope.() -> Unit, composer: Composer) =
    N.compose(composer) { content(scope) }

private class SectionSpacer : Function3<LazyItemScope, Composer, Int, Any?> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        show(scope, { Spacer(Modifier.height(8.dp)) }, composer)
        return Unit
    }
}

private val sectionSpacer: Function3<LazyItemScope, Composer, Int, Any?> = SectionSpacer()

/** The space under the screen's header. */
object SearchSectionItems {
    @JvmField val spacer = sectionSpacer
}

/** The spaces between the screen's sections. */
object TableSectionItems {
    @JvmField val afterActions = sectionSpacer
    @JvmField val afterTableHeader = sectionSpacer
    @JvmField val beforeRows = sectionSpacer
}

/** Kind 0: the worker search field (ComposableContentLambda's workersSearchItem). */
class ActionsHeaderContent(private val actions: WorkerScreenContentActions, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        show(scope, workersSearchItem(actions), composer)
    }
}

/** Kind 0: the sort chips (workersSortItem); kind 1: rows per page and pages (workersPagingItem). */
class TableSectionContent(
    private val state: WorkersTableUiState,
    private val strings: StringResources,
    private val actions: WorkerScreenContentActions,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content = if (kind == 0) workersSortItem(state, strings, actions) else workersPagingItem(state, strings, actions)
        show(scope, content, composer)
    }
}
