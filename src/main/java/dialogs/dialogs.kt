package dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.unit.dp

/** The onValueChange of the settings text fields: stores the typed text in [state] (kinds 19 and 20). */
class TextUpdater(private val state: Any?, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}

/**
 * material AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties),
 * and the create-watcher dialog's first step (app.ui.WatcherContentLambda kind 0 on a SubAccountWatcher).
 */
object AlertDialogs {
    /** Material icons' caches of the Filled.FirstPage and AutoMirrored.Filled.NavigateBefore vectors. */
    @JvmField var firstPageIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var navigateBeforeIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: androidx.compose.ui.Modifier, dismissButton: Any?, title: Any?, text: Any?,
        shape: androidx.compose.ui.graphics.Shape, backgroundColor: Long, contentColor: Long, properties: androidx.compose.ui.window.DialogProperties,
        composer: runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        val background = androidx.compose.ui.graphics.Color(backgroundColor.toULong())
        androidx.compose.material.AlertDialog(
            onDismissRequest, confirmButton as @androidx.compose.runtime.Composable () -> Unit, modifier,
            dismissButton as (@androidx.compose.runtime.Composable () -> Unit)?, title as (@androidx.compose.runtime.Composable () -> Unit)?,
            text as (@androidx.compose.runtime.Composable () -> Unit)?, shape, background,
            if (contentColor == 0L) androidx.compose.material.contentColorFor(background) else androidx.compose.ui.graphics.Color(contentColor.toULong()),
            properties,
        )
    }

    /**
     * The watcher's type (main, or one of [subAccountList]), its short description and what it may show (the
     * dashboard always, workers, revenue and assets switched), under the labels app.ui.AlertLambda kinds 0 to 2;
     * Confirm hands them on to [onSubmit] through app.ui.SyncAction.
     */
    @JvmStatic
    fun showSubAccounts(
        strings: app.locale.StringResources?, subAccountList: List<Any?>, onSubmit: Any,
        composer: runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        val s = strings!!
        val composerNow = androidx.compose.runtime.currentComposer
        val type = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(WatcherType.MAIN) }
        val accountId = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        val name = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("") }
        val workers = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val revenue = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val assets = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val dashboard = kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)) {
            app.ui.AlertLambda(0, s)(composerNow, 0)
            for ((kind, label) in listOf(WatcherType.MAIN to s.mainWatcherDescription(), WatcherType.SUB to s.subAccountWatcher())) {
                choice(type.value == kind, label) { type.value = kind; accountId.value = null }
            }
            if (type.value == WatcherType.SUB) {
                app.ui.AlertLambda(1, s)(composerNow, 0)
                for (account in subAccountList.filterIsInstance<app.models.Account>()) {
                    choice(accountId.value == account.id.toLong(), account.accountName) { accountId.value = account.id.toLong() }
                }
            }
            app.ui.AlertLambda(2, s)(composerNow, 0)
            androidx.compose.material3.OutlinedTextField(name.value as String, { name.value = it }, singleLine = true)
            androidx.compose.material3.Text(s.permissionSettings())
            switch(true, s.dashboard(), enabled = false) {}
            switch(workers.value == true, s.workers()) { workers.value = it }
            switch(revenue.value == true, s.revenue()) { revenue.value = it }
            switch(assets.value == true, s.assets()) { assets.value = it }
            androidx.compose.material3.TextButton(
                onClick = { app.ui.SyncAction(onSubmit as h6.g_2, dashboard, workers, revenue, assets, type, accountId, name).invoke() },
                enabled = (name.value as String).isNotBlank() && (type.value == WatcherType.MAIN || accountId.value != null),
            ) { androidx.compose.material3.Text(s.confirm()) }
        }
    }

    /**
     * A day of the date-range calendar (app/ui/calendar: CalendarHeaderContent kind 0, ui/ContentLambda): the day of
     * the month on a button, filled when picked; a tap runs [onClick], or the day's own click when there is none.
     * app/ui/calendar/PreviewContentLambda (kind 0) restarts it.
     */
    @JvmStatic
    @JvmName("dayDialog")
    fun DayCell(
        dayState: model.DayState, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, onClick: (() -> Unit)?,
        modifier: androidx.compose.ui.Modifier?, composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-1354431394)
        N.compose(composer) {
            val click = onClick ?: dayState.onClick
            val content = app.ui.calendar.DayButtonContent(dayState, if (dayState.isSelected) 0 else 1)
            val padding = androidx.compose.foundation.layout.PaddingValues(0.dp)
            if (dayState.isSelected) {
                androidx.compose.material3.Button(click, modifier ?: androidx.compose.ui.Modifier, contentPadding = padding, interactionSource = interactionSource) {
                    content(this, androidx.compose.runtime.currentComposer, 0)
                }
            } else {
                androidx.compose.material3.TextButton(click, modifier ?: androidx.compose.ui.Modifier, contentPadding = padding, interactionSource = interactionSource) {
                    content(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            app.ui.calendar.PreviewContentLambda(dayState, interactionSource, onClick, modifier, changed, defaults) as (runtime.Composer, Int) -> Unit,
        )
    }

    @androidx.compose.runtime.Composable
    private fun choice(selected: Boolean, label: String, onClick: () -> Unit) =
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.selectable(selected, onClick = onClick, role = androidx.compose.ui.semantics.Role.RadioButton),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.RadioButton(selected, null)
            androidx.compose.material3.Text(label)
        }

    @androidx.compose.runtime.Composable
    private fun switch(checked: Boolean, label: String, enabled: Boolean = true, onChange: (Boolean) -> Unit) =
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.toggleable(checked, enabled = enabled, role = androidx.compose.ui.semantics.Role.Checkbox, onValueChange = onChange),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Checkbox(checked, null, enabled = enabled)
            androidx.compose.material3.Text(label)
        }
}

/** A watcher link's type as the server takes it: over all accounts ("main") or over one account ("sub"). */
class WatcherType private constructor(private val wire: String) : app.ui.ScreenState {
    override fun toString() = wire

    companion object {
        val MAIN = WatcherType("main")
        val SUB = WatcherType("sub")
    }
}
