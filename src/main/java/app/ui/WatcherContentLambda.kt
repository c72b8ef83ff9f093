/*
 * Draws one of two composable bodies, chosen by kind, by driving the Composer by hand. Each layout
 * node is started, created or reused, and given its measure policy, composition locals, composite
 * key hash and modifier. Its children are then emitted, and end(true) closes it. Kind 0 reads
 * state as a UiMarker, context as StringResources and model as CreateWatcherDialogActions, and
 * lays out a column with an optional step indicator followed by a watcher form or a sub-account
 * dialog. Any other kind reads state as a BooleanResourceProvider and context and model as
 * strings, and lays out a box holding a labelled column and, when enabled, a button. Callbacks
 * live in remembered slots and are rebuilt only when their inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.layout.b_2
import androidx.datastore.preferences.protobuf.I_2
import app.locale.StringResources
import app.ui.dashboard.DashboardCallback
import app.ui.dashboard.DashboardLambdas
import app.ui2.ComposeUnits
import app.ui2.QueryEncoder
import dialogs.AlertDialogs
import errors.ExhaustiveError
import filter.Alignments
import filter.ModifierCompanion
import filter.ModifierUtils
import forms.BottomSheetDefaults
import functions.BooleanResourceProvider
import functions.Callback
import kotlin.jvm.functions.Function4
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayouts
import layout.SpacerLayout
import material.Button
import node.ComposeNodeConstants
import runtime.Composer
import runtime.ComposerDefaults
import runtime.Updater
import runtime.*

class WatcherContentLambda(
    val kind: Int,
    val state: Any?,
    val context: Any?,
    val model: Any?,
    val enabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed are compared with 2. When they equal 2 and the
                // composer reports it can skip, nothing is emitted and control falls to
                // skipToGroupEnd. For example, changed = 2 with skipping allowed skips the body,
                // while changed = 0 always draws it.
                if ((changed and 3) != 2 || !composer.isSkipping()) {
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    val modifierCompanion = ModifierCompanion.INSTANCE

                    // b_2.j's result comes first in the chain, and c_2.a is appended through then,
                    // so the order of the two parts is fixed here.
                    val paddedModifier = b_2.j(
                        modifierCompanion, 8, 0.0f, 2
                    ).then(modifier)

                    val columnMeasurePolicy = ColumnLayouts.measurePolicy(
                        Arrangement.columnArrangement,
                        Alignments.columnAlignment,
                        composer,
                        0
                    )

                    // The key hash, the local map and the materialized modifier are read before
                    // startReusableNode, then written onto the node once it has been created or
                    // reused.
                    val sds = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentLocalMap()
                    val materializedModifier = ModifierUtils.materialize(
                        composer,
                        paddedModifier
                    )
                    val function0B = ComposeNodeConstants.factory
                    composer.startReusableNode()
                    // On insertion a new node is built from the factory; otherwise the node
                    // already in place is reused and only receives the setter calls below.
                    if (composer.inserting) {
                        composer.createNode(function0B)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(
                        composer,
                        ComposeNodeConstants.setMeasurePolicy,
                        columnMeasurePolicy
                    )
                    Updater.set(
                        composer,
                        ComposeNodeConstants.setLocalMap,
                        compositionLocalMap
                    )
                    val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
                    // Store the composite key hash on the node when it is new or the hash changed
                    if (composer.inserting || composer.rememberedValue() != sds) {
                        I_2.u(sds, composer, sds, setCompositeKeyHash)
                    }
                    Updater.set(
                        composer,
                        ComposeNodeConstants.setModifier,
                        materializedModifier
                    )
                    // This group wraps the optional top spacer and step indicator. It is closed at
                    // the matching end(false) whether enabled is true or false.
                    composer.startReplaceGroup(-2113541263)
                    val lastState = state as UiMarker?
                    val lastContext = context as StringResources?
                    val lastEnabled = enabled
                    if (lastEnabled) {
                        SpacerLayout.spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.b(
                                ModifierCompanion.INSTANCE,
                                16
                            )
                        )

                        // The state picks the current step: SubAccountWatcher gives 1 and
                        // AuthenticatedWatcher gives 2. Any other value, including null, throws
                        // ExhaustiveError while this group is still open.
                        val currentStep = when (lastState) {
                            is AuthenticatedWatcher -> 2
                            is SubAccountWatcher -> 1
                            else -> throw ExhaustiveError(0)
                        }

                        // When enabled is true, context must not be null or the !! throws; the
                        // three labels are passed in first-to-third order.
                        val params = listOf(
                            lastContext!!.firstStepLabel(),
                            lastContext.secondStepLabel(),
                            lastContext.thirdStepLabel()
                        )

                        QueryEncoder.renderSteps(
                            currentStep, params, composer, 0
                        )
                    }

                    composer.end(false)
                    // This spacer is drawn in every case, separating the indicator area from the
                    // body below.
                    SpacerLayout.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 16)
                    )
                    // Here model is read as CreateWatcherDialogActions; the other kind reads the
                    // same field as a String.
                    val lastModel = model as CreateWatcherDialogActions?
                    if (lastState is AuthenticatedWatcher) {
                        composer.startReplaceGroup(-1094428464)
                        // The form needs a non-null model. Context is passed without !!, so it can
                        // be null here when enabled is false and the step labels were never read.
                        BottomSheetDefaults.watcherForm(
                            lastModel!!.formModel,
                            lastContext,
                            lastModel.formCallbacks,
                            null, lastState.watcherType,
                            lastState.accountId,
                            lastState.watcherName,
                            lastState.permission, composer, 0
                        )
                        composer.end(false)
                    } else if (lastState is SubAccountWatcher) {
                        composer.startReplaceGroup(-2113494331)
                        val subAccountList = lastState.subAccountList

                        // The WatcherCallback is cached in the remembered slot. It is rebuilt on
                        // first composition, when the slot holds ComposerDefaults.empty, or when
                        // model or enabled differs from the value last recorded. Both changed
                        // calls run each time, so both values stay recorded.
                        composer.startReplaceGroup(-1633490746)
                        val kd = composer.changed(lastModel)
                        val syncOverlaysJImmediate = composer.changedBoolean(enabled)
                        var kdA = composer.rememberedValue()
                        if (kd or syncOverlaysJImmediate || kdA === ComposerDefaults.empty) {
                            kdA = WatcherCallback(lastModel!!, enabled)

                            composer.updateRememberedValue(kdA)
                        }

                        // The remembered value is cast to a four-argument function before it is
                        // passed to showSubAccounts.
                        val onDismissRequest = kdA as Function4<*, *, *, *, *>

                        composer.end(false)

                        AlertDialogs.showSubAccounts(
                            lastContext,
                            subAccountList,
                            onDismissRequest, composer, 0
                        )
                        composer.end(false)
                    } else {
                        // For an unknown state, this replace group is opened and closed before
                        // ExhaustiveError is thrown.
                        composer.startReplaceGroup(-2113516106)
                        composer.end(false)
                        throw ExhaustiveError(0)
                    }
                    // end(true) closes the column node started by startReusableNode, after all of
                    // its children have been emitted.
                    composer.end(true)
                    return
                }
            }
            else -> {
                // This uses the same skip test as kind 0. An outer node with the BoxLayout policy
                // wraps an inner column node, and the button is placed after that column.
                if ((changed and 3) != 2 || !composer.isSkipping()) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val modifier2 = b_2.l(
                        androidx.compose.foundation.layout.c_2.a,
                        0.0f,
                        0.0f,
                        14,
                        0.0f,
                        11
                    )

                    val boxMeasurePolicy = BoxLayout.measurePolicy(
                        Arrangement.rowArrangement,
                        Alignments.rowAlignment,
                        composer,
                        54
                    )
                    val sdsBox = composer.compoundKeyHash
                    val compositionLocalMapBox = composer.currentLocalMap()
                    val middlePartBox = ModifierUtils.materialize(
                        composer,
                        modifier2
                    )
                    // The same factory builds both the outer and the inner node; they differ only
                    // in the measure policy and modifier set afterwards.
                    val function0BoxB = ComposeNodeConstants.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(function0BoxB)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are held in locals so the inner column node below uses
                    // the same ones.
                    val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
                    Updater.set(
                        composer,
                        setMeasurePolicy,
                        boxMeasurePolicy
                    )
                    val setLocalMap = ComposeNodeConstants.setLocalMap
                    Updater.set(
                        composer,
                        setLocalMap,
                        compositionLocalMapBox
                    )
                    val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != sdsBox) {
                        I_2.u(sdsBox, composer, sdsBox, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeConstants.setModifier
                    Updater.set(
                        composer,
                        setModifier,
                        middlePartBox
                    )


                    val columnMeasurePolicy = ColumnLayouts.measurePolicy(
                        Arrangement.columnArrangement,
                        Alignments.columnAlignment,
                        composer,
                        0
                    )

                    val sdsColumn = composer.compoundKeyHash
                    val compositionLocalMapColumn = composer.currentLocalMap()
                    // The inner column gets only ModifierCompanion.INSTANCE as its modifier, not
                    // the chain built for the outer node.
                    val middlePartColumn = ModifierUtils.materialize(
                        composer,
                        modifierCompanion
                    )
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(function0BoxB)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(
                        composer,
                        setMeasurePolicy,
                        columnMeasurePolicy
                    )
                    Updater.set(
                        composer,
                        setLocalMap,
                        compositionLocalMapColumn
                    )
                    if (composer.inserting || composer.rememberedValue() != sdsColumn) {
                        I_2.u(sdsColumn, composer, sdsColumn, setCompositeKeyHash)
                    }
                    Updater.set(
                        composer,
                        setModifier,
                        middlePartColumn
                    )

                    // Here model is the label text, possibly null, and the label is the only child
                    // of the inner column. end(true) closes that column before the button is added
                    // inside the outer node.
                    val str = model as String?
                    ComposeUnits.label(str, composer, 0)
                    composer.end(true)

                    // The button sits in its own replace group, which is opened and closed whether
                    // or not enabled is set.
                    composer.startReplaceGroup(695350681)

                    if (enabled) {

                        composer.startReplaceGroup(-1633490746)
                        // Here state and context become the DashboardCallback's inputs. Both
                        // changed calls run because or does not short-circuit, so each value is
                        // recorded even when the first already differs.
                        val d6 = state as BooleanResourceProvider?
                        val d5 = context as String?
                        val d7 = composer.changed(d6) or composer.changed(d5)
                        var d8 = composer.rememberedValue()
                        // Example: on first composition the slot holds ComposerDefaults.empty, so
                        // a callback is built. On a later pass with the same state and context,
                        // both changed calls return false and the cached callback is reused.
                        if (d7 or (d8 === ComposerDefaults.empty)) {
                            d8 = DashboardCallback(
                                d6, d5, 0
                            )
                            composer.updateRememberedValue(d8)
                        }
                        val d9 = d8 as Callback

                        composer.end(false)

                        Button(
                            d9,
                            androidx.compose.foundation.layout.c_2.h(
                                ModifierCompanion.INSTANCE,
                                18
                            ),
                            false,
                            null,
                            null,
                            DashboardLambdas.button,
                            composer,
                            196656,
                            28
                        )
                    }

                    composer.end(false)
                    // end(true) closes the outer node, so both nodes opened in this kind are
                    // closed before returning.
                    composer.end(true)
                    return
                }
            }
        }
        // Reached only when the chosen kind's body was skipped: nothing was emitted, and the
        // composer moves past the content already in the group.
        composer.skipToGroupEnd()
    }
}
