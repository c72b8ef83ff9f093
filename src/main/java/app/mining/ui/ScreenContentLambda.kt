/*
 * Shows either the telegram or the account-name dialog content inside a column, passing through
 * the strings, the AppStore callbacks and the title. The two public constructors fix the mode, so
 * the constructor a caller picks decides which dialog appears. The column node is created on first
 * insertion and reused after that. Its measure policy, composition locals, key hash and modifier
 * are set before any child is emitted.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.mining.ui

import app.layout.Arrangements
import app.layout.ColumnLayouts
import app.layout.SpacerLayout
import app.locale.StringResources
import app.node.ComposeNodeConstants
import app.runtime.ComposeSetter
import app.runtime.UiComposer
import app.settings.AccountNameSettings
import app.settings.TelegramSettings
import filter.Alignments
import filter.ModifierCompanion
import filter.ModifierUtils
import kotlin.jvm.functions.Function2
import runtime.*

class ScreenContentLambda private constructor(
    val state: StringResources,
    val callbacks: AppStore,
    val title: String,
    val mode: Int,
) : Function2<UiComposer, Int, Unit> {

    // Title passed last selects mode 1, the account-name dialog.
    constructor(state: StringResources, callbacks: AppStore, title: String) : this(state, callbacks, title, 1)

    // Title passed first selects mode 0, the telegram dialog. Both constructors take the same
    // three types, so only the argument order tells them apart.
    constructor(title: String, state: StringResources, callbacks: AppStore) : this(state, callbacks, title, 0)

    // Emits a column node holding a spacer followed by the dialog content
    override fun invoke(composer: UiComposer, changed: Int) {
        when (mode) {
            0 -> {
                // The body is skipped only when the low two bits equal 2 and the composer is
                // skipping. For example, 2 or 6 can skip, while 3 always rebuilds or updates the
                // column.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(modifier, 8f, 0.0f, 2)
                        .then(androidx.compose.foundation.layout.c_2.a)
                    // The measure policy, key hash, locals and materialized modifier are all read
                    // before the node starts, so they are ready to set right after creation or
                    // reuse.
                    val columnMeasure = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, columnModifier)
                    val factory = ComposeNodeConstants.constructor
                    // Must be matched by endNode below. In between, the node is either built
                    // through the factory on first insertion or taken over from the previous
                    // composition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setMeasurePolicy, columnMeasure)
                    ComposeSetter.set(composer, ComposeNodeConstants.setCompositionLocalMap, localMap)
                    val setter = ComposeNodeConstants.setCompositeKeyHash
                    // The key-hash step runs only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter)
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setModifier, materialized)
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16f))
                    // Emitted after the spacer and before endNode, so it becomes the column's last
                    // child.
                    TelegramSettings.dialogContent(3072, 0, state, composer, callbacks, title, false)
                    composer.endNode()
                }
            }
            else -> {
                // Same skip rule and node setup as mode 0.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(modifier, 8f, 0.0f, 2)
                        .then(androidx.compose.foundation.layout.c_2.a)
                    val columnMeasure = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, columnModifier)
                    val factory = ComposeNodeConstants.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setMeasurePolicy, columnMeasure)
                    ComposeSetter.set(composer, ComposeNodeConstants.setCompositionLocalMap, localMap)
                    val setter = ComposeNodeConstants.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter)
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setModifier, materialized)
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16f))
                    // AccountNameSettings takes the place of TelegramSettings with identical
                    // arguments.
                    AccountNameSettings.dialogContent(3072, 0, state, composer, callbacks, title, false)
                    composer.endNode()
                }
            }
        }
    }

}
