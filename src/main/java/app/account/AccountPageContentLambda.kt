/*
 * Draws one of several account screens from a single three-argument composable callback, with kind
 * choosing the screen and how the three captured values are read. The roles of owner, content and
 * extra depend on kind. Padding kinds take an ItemModel for strings, then actions and UI state.
 * The row kinds 4, 5 and 8 take a table state, StringResources and actions. Kind 0 takes a menu
 * state and a coroutine scope for the top bar. Each branch first works out from the composer and
 * the changed bits whether it may skip, and only otherwise emits its content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.account

import app.auth3.LoginHistory
import app.auth3.LoginHistoryActions
import app.bill.BillActions
import app.bill.BillTableUiState
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import app.header.Headers
import app.inchannel.InChannelActions
import app.inchannel.InChannelUiState
import app.locale.StringResources
import app.observer.WatchersActions
import app.observer.WatchersUiState
import app.pages.SubAccountsPage
import app.pages.WatchersPage
import app.payment.settings.PaymentSettingsActions
import app.payment.settings.PaymentSettingsUiState
import app.screens.AccountScreens
import app.store.TransferContentsActions
import app.store.TransferTablesUiState
import app.transfers.TransferPage
import app.widgets.Tables
import drawer.MenuState
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.PaddingValues
import layout.RowLayout
import lazy.LazyItemScope
import material.ContentScope
import node.ComposeUiNodeCallbacks
import runtime.Composer
import runtime.Updater
import filter.Alignments
import ui.ComposedModifiers
import filter.ModifierCompanion
import runtime.*

class AccountPageContentLambda(val owner: Any, val content: Any, val extra: Any, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    // p1 is the scope or padding handed to the callback, p2 the Composer and p3 the changed
    // bitmask as a Number. Every branch casts these and the captured values, so a caller passing
    // other types, or a kind whose captured values do not match its casts, fails with
    // ClassCastException.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 to 8 each have a branch; any other value, negatives included, falls into the
        // else branch and draws the watchers page.
        when (kind) {
            0 -> {
                val it = p1 as ContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bit values 1 and 16 are tested together: the body is skipped only when 16 is
                // set, 1 is clear and the composer is skipping. For example changed = 16 can skip,
                // while 17 or 0 runs the body.
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val model = owner as ItemModel
                    // The literal 6 is passed as the top bar's changed bits rather than anything
                    // derived from changed.
                    Headers.topBar(content as MenuState, model.topBarModel, extra as CoroutineScope, model.locale.strings, model.navigation.onNavigationClick, composer, 6)
                }
            }
            1 -> {
                val it = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Bit values 2 and 4 (mask 6) hold the padding argument's state; when both are
                // clear the state is unknown, so composer.changed(it) decides and the result is
                // recorded as 4 for different or 2 for same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                // Mask 19 covers bit values 1, 2 and 16, so skipping needs exactly 2 and 16 set
                // (18) plus a skipping composer. Example: incoming 16 with unchanged padding
                // becomes 18 and can skip; with changed padding it becomes 20, and 20 and 19 is
                // 16, so the body runs.
                if ((changed and 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // changed and 14 forwards only bit values 2, 4 and 8, the padding state, so
                    // billContent learns whether its first argument changed; content must be
                    // BillActions and extra BillTableUiState.
                    AccountScreens.billContent(it, (owner as ItemModel).locale.strings, content as BillActions, extra as BillTableUiState, composer, changed and 14)
                }
            }
            // Same padding resolution and skip test as kind 1; kinds 3, 6, 7 and else repeat them
            // unchanged.
            2 -> {
                val it = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Strings come from the ItemModel in owner; content must be InChannelActions
                    // and extra InChannelUiState.
                    Tables.inChannelContent(it, (owner as ItemModel).locale.strings, content as InChannelActions, extra as InChannelUiState, composer, changed and 14)
                }
            }
            3 -> {
                val it = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // content must be PaymentSettingsActions and extra PaymentSettingsUiState.
                    AccountScreens.paymentSettingsContent(it, (owner as ItemModel).locale.strings, content as PaymentSettingsActions, extra as PaymentSettingsUiState, composer, changed and 14)
                }
            }
            4 -> {
                val it = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same 17/16 test as kind 0, so the state bits of the lazy item scope in p1 play
                // no part in skipping.
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // header and page selector laid out in a row with a 16 start padding
                    val arrangement = Arrangements.horizontal
                    val alignment = Alignments.centerVertically
                    val padded = androidx.compose.foundation.layout.b_2.l(ModifierCompanion.instance, 16f, 0f, 0f, 0f, 14)
                    val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 54)
                    // The compound key hash and current local map are read before the node starts;
                    // both are written into the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    // The padded modifier is materialized against this composer; the result is
                    // what setModifier stores on the node.
                    val modifier = ComposedModifiers.materialize(composer, padded)
                    val factory = ComposeUiNodeCallbacks.nodeFactory
                    // Starts the row node; everything up to composer.end(true) belongs to it, so
                    // the order start, create or reuse, set, children, end must be kept.
                    composer.startReusableNode()
                    // On first composition a node is created from the factory; on recomposition
                    // the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and local map are applied to the node just created or reused.
                    Updater.set(composer, ComposeUiNodeCallbacks.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNodeCallbacks.setLocalMap, localMap)
                    val setKeyHash = ComposeUiNodeCallbacks.setCompositeKeyHash
                    // The key hash step runs only when inserting or when the remembered value
                    // differs from keyHash; a recomposition at the same position with the same
                    // hash skips it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, ComposeUiNodeCallbacks.setModifier, modifier)
                    // Here owner is the LoginHistory table state, content the StringResources and
                    // extra the LoginHistoryActions, a different role order from the padding
                    // branches.
                    val model = owner as LoginHistory
                    val actions = extra as LoginHistoryActions
                    // Header and page selector are emitted inside the row node, header first;
                    // pageSelector gets the current page, page count and page-change callback.
                    Headers.tableHeader(model.header, content as StringResources, actions.onHeaderAction, composer, 0)
                    Tables.pageSelector(model.currentPage, model.pageCount, actions.onPageChange, composer, 0)
                    // Closes the row node opened by startReusableNode; without it the composer's
                    // node nesting would be left unbalanced.
                    composer.end(true)
                }
            }
            // Same row as kind 4, but owner must be a SubAccountsUiState and extra
            // SubAccountsActions.
            5 -> {
                val it = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // header and page selector laid out in a row with a 16 start padding
                    val arrangement = Arrangements.horizontal
                    val alignment = Alignments.centerVertically
                    val padded = androidx.compose.foundation.layout.b_2.l(ModifierCompanion.instance, 16f, 0f, 0f, 0f, 14)
                    val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val modifier = ComposedModifiers.materialize(composer, padded)
                    val factory = ComposeUiNodeCallbacks.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeUiNodeCallbacks.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNodeCallbacks.setLocalMap, localMap)
                    val setKeyHash = ComposeUiNodeCallbacks.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, ComposeUiNodeCallbacks.setModifier, modifier)
                    val model = owner as SubAccountsUiState
                    val actions = extra as SubAccountsActions
                    Headers.tableHeader(model.header, content as StringResources, actions.onHeaderAction, composer, 0)
                    Tables.pageSelector(model.currentPage, model.pageCount, actions.onPageChange, composer, 0)
                    composer.end(true)
                }
            }
            6 -> {
                val it = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kind 5, content holds the SubAccountsActions and extra the
                    // SubAccountsUiState.
                    SubAccountsPage.content(it, (owner as ItemModel).locale.strings, content as SubAccountsActions, extra as SubAccountsUiState, composer, changed and 14)
                }
            }
            7 -> {
                val it = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // content must be TransferContentsActions and extra TransferTablesUiState.
                    TransferPage.content(it, (owner as ItemModel).locale.strings, content as TransferContentsActions, extra as TransferTablesUiState, composer, changed and 14)
                }
            }
            // Same row as kind 4, with a WatchersUiState in owner and WatchersActions in extra.
            8 -> {
                val it = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // header and page selector laid out in a row with a 16 start padding
                    val arrangement = Arrangements.horizontal
                    val alignment = Alignments.centerVertically
                    val padded = androidx.compose.foundation.layout.b_2.l(ModifierCompanion.instance, 16f, 0f, 0f, 0f, 14)
                    val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val modifier = ComposedModifiers.materialize(composer, padded)
                    val factory = ComposeUiNodeCallbacks.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeUiNodeCallbacks.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNodeCallbacks.setLocalMap, localMap)
                    val setKeyHash = ComposeUiNodeCallbacks.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, ComposeUiNodeCallbacks.setModifier, modifier)
                    val model = owner as WatchersUiState
                    val actions = extra as WatchersActions
                    Headers.tableHeader(model.header, content as StringResources, actions.onHeaderAction, composer, 0)
                    Tables.pageSelector(model.currentPage, model.pageCount, actions.onPageChange, composer, 0)
                    composer.end(true)
                }
            }
            else -> {
                val it = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // content must be WatchersActions and extra WatchersUiState, the reverse of
                    // the roles in kind 8.
                    WatchersPage.content(it, (owner as ItemModel).locale.strings, content as WatchersActions, extra as WatchersUiState, composer, changed and 14)
                }
            }
        }
        // Every kind returns Unit, whether it skipped or drew.
        return Unit
    }
}
