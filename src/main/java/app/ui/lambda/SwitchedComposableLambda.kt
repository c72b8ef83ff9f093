/*
 * Packs many small two-argument callbacks into one class. They include composable bodies taking
 * (Composer, Int), measure blocks taking a SubcomposeMeasureScope and Constraints, and handlers
 * for scrolling, dragging, drawing, semantics and pointer input. variant is fixed at construction
 * and chooses the branch of invoke, which casts firstCaptured and secondCaptured to whatever that
 * branch needs. Variant 0 is the per-item lambda built by ComposableLambdaCache, and the last
 * branch wraps its content in a variant 18 instance before subcomposing it. Composable branches
 * either skip to the group end or emit groups and nodes whose start and end calls stay paired.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import accessibility.SemanticsHelper
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.ui.layout.PositionModifiers
import androidx.datastore.preferences.protobuf.KeyHashUpdater
import androidx.glance.appwidget.protobuf.StateProviders
import animation.AnimatedScope
import app.dispatch.LambdaDispatcher
import changelist.DeactivateOperation
import composable.ComposableLambda
import draw.AlphaModifiers
import foundation.BoxLayouts
import foundation.ConstraintsScope
import geometry.Offset
import gestures.DragLogic
import gestures.DragOffsetEvent
import gestures.ScrollScope
import graphics.Canvas
import input.PointerInputChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layer.GraphicsLayer
import layout.MeasurePolicy
import layout.MeasureResult
import layout.NodeState
import layout.SubcomposeMeasureScope
import material.DragState
import material.MaterialLocals
import material.MaterialScope
import material.StateHolder
import material.ThemeValues
import material3.Paddings
import material3.RouteEntry
import navcompose.ComposeDestination
import navcompose.DialogDestination
import navigation.NavBackStackEntry
import node.ComposeUiNodes
import node.DrawBlock
import node.NodeCoordinator
import node.NodeCoordinatorCallbacks
import node.Owners
import platform.OwnerView
import platform.SemanticsTracker
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupPositionCallback
import popup.PopupSemantics
import resources.StringResources
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerSupport
import runtime.FloatState
import runtime.RuntimeKt
import runtime.State
import saveable.SaveableStateEntry
import scroll.ScrollHolder
import semantics.SemanticsModifiers
import semantics.SemanticsNode
import state.NodeListState
import tracking.VelocityTracking
import filter.Alignments
import ui.EmptyModifier
import filter.Modifier
import ui.ModifierMaterializer
import unit.Constraints
import velocity.VelocityTracker
import runtime.*

/** Several two-argument lambdas in one class; [variant] selects the body that [invoke] runs. */
@Suppress("UNCHECKED_CAST")
class SwitchedComposableLambda(
    @JvmField val variant: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These locals are shared by all branches. zero is the alpha used in branch 12 while the
        // popup cannot yet be positioned, and companion is the bare modifier that semantics are
        // chained onto.
        val zero = 0.0f
        val companion = EmptyModifier.INSTANCE
        // The sentinel that rememberedValue returns when nothing is stored yet. A branch builds
        // and stores a new value when it sees this sentinel or when its input has changed.
        val empty = ComposerConstants.empty
        val unit = Unit
        val textLeaf = firstCaptured
        val second = secondCaptured
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // With bit 0 clear and the low two bits equal to 2, as for p2 = 2, the composer
                // may skip. Variants 2, 3, 7, 8, 9, 12 and 18 use the same test.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val pageState = textLeaf as ComposableLambdaCache
                    // The provider is asked on every composition, so the item list is read fresh
                    // rather than kept in the holder.
                    val callsOrNull = pageState.slotTableProvider.invoke() as CallContext
                    val compositeHolder = second as CompositeHolder
                    var index = compositeHolder.index
                    val count = callsOrNull.size()
                    val key = compositeHolder.key
                    // The item may have moved since the holder was created: look its key up again.
                    if (index >= count || !callsOrNull.keyAt(index).equals(key)) {
                        // Example: a holder index of 4 in a list of 3 items fails the bounds test.
                        // indexOf then either finds the key at its new position and stores that
                        // index in the holder, or returns -1 and leaves the holder's index
                        // unchanged.
                        index = callsOrNull.indexOf(key)
                        if (index != -1) {
                            compositeHolder.index = index
                        }
                    }
                    if (index != -1) {
                        // Each outcome opens its own replace group, so switching between found and
                        // not found replaces the group instead of mixing the two outcomes' slots.
                        composer.startReplaceGroup(-660404355)
                        LazyItemContent.skippableItem(callsOrNull, pageState.parentContext, index, compositeHolder.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-660169871)
                        composer.end(false)
                    }
                    // The LambdaDispatcher is rebuilt only when a different holder instance
                    // arrives. The disposable effect is keyed on the item key, so it restarts when
                    // that key changes.
                    val changed = composer.changedInstance(compositeHolder)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = LambdaDispatcher(compositeHolder, 3)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    RuntimeKt.disposableEffect(key, rememberedValue as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                // The constraints arrive boxed; the packed value is taken out and wrapped again
                // before the call.
                val constraintsValue = (p2 as Constraints).value
                // Measurement runs in an ItemMeasureScope that joins the cache with the subcompose
                // scope. secondCaptured must be a function of that scope and the constraints that
                // returns a MeasureResult, or the casts throw.
                val itemScope = ItemMeasureScope(textLeaf as ComposableLambdaCache, measureScope)
                val constraints = Constraints(constraintsValue)
                return (second as Function2<Any?, Any?, Any?>).invoke(itemScope, constraints) as MeasureResult
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    (textLeaf as ComposableLambda).invoke(second as LayoutScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val value = (textLeaf as NodeState).active.value as Boolean
                    val booleanValue = value
                    // The active flag keys the reusable group. changed then records whether the
                    // flag differs from the value remembered at the last composition.
                    composer.startReusableGroup(value)
                    val changed = composer.changed(booleanValue)
                    if (booleanValue) {
                        (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        // Deactivation needs a group with no emitted nodes, so any node counted
                        // before this point stops composition with a runtime error.
                        if (composer.groupNodeCount != 0) {
                            ComposerSupport.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // Inactive content: deactivate the current group instead of composing it.
                        if (!composer.inserting) {
                            // While inserting, nothing is deactivated. Inactive content that is
                            // unchanged is skipped as it stands. Only a switch from active to
                            // inactive pushes a DeactivateOperation, drops pending invalidations
                            // between start and end, and moves the reader past the group.
                            if (!changed) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.realizeOperationLocation(false)
                                val changeList = writer.changeList
                                val deactivate = DeactivateOperation.INSTANCE
                                changeList.operations.push(deactivate)
                                ComposerSupport.removeRange(composer.invalidations, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Leaving the group where reuse started turns reuse mode off before the group
                    // is closed.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val floatRef = textLeaf as Ref.FloatRef
                // The ref holds the total already passed on, and the second float is not used.
                // Example: a ref of 10 and a value of 25 give a delta of 15. If scrollBy consumes
                // 12, the ref becomes 22, so a next value of 30 asks for 8.
                val delta = floatValue - floatRef.element
                val consumed = ((second as ScrollHolder).scope as ScrollScope).scrollBy(delta)
                floatRef.element += consumed
                return unit
            }
            5 -> {
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer
                val coordinator = textLeaf as NodeCoordinator
                // An unplaced node is not drawn: drawSkipped is set, and the stored canvas and
                // layer are left as they were.
                if (coordinator.layoutNode.isPlaced()) {
                    // Canvas and layer are stored on the coordinator before observeReads runs the
                    // draw block. observeReads records the block's state reads against the
                    // coordinator, with the layer invalidation callback.
                    coordinator.drawCanvas = canvas
                    coordinator.drawParentLayer = layer
                    val snapshotObserver = (Owners.requireOwner(coordinator.layoutNode) as OwnerView).snapshotObserver
                    snapshotObserver.observeReads(coordinator, NodeCoordinatorCallbacks.layerInvalidation, second as DrawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                return unit
            }
            6 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                // The x and y offsets are written to their float states in that order, and the ref
                // keeps only the x value.
                val offsets = (textLeaf as DragState).offsets
                (offsets.offsetX as FloatState).setFloatValue(floatValue)
                (offsets.offsetY as FloatState).setFloatValue(floatValue1)
                (second as Ref.FloatRef).element = floatValue
                return unit
            }
            7 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The state is read at composition time and passed as the only argument
                    // besides composer and changed.
                    val state = (second as StateHolder).state
                    (textLeaf as Function3<Any?, Any?, Any?, Any?>).invoke(state, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // The content receives the MaterialScope with a changed value of 6, not the 0 that
                // most other branches pass.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    (textLeaf as ComposableLambda).invoke(second as MaterialScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The theme values are provided through localThemeValues to the content in
                    // secondCaptured, with a changed value of 8.
                    RuntimeKt.provide(
                        MaterialLocals.localThemeValues.provides(textLeaf as ThemeValues),
                        second as Function2<Any?, Any?, Any?>,
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val composer = p1 as Composer
                // This branch, and branches 11, 14, 15 and 16, skip only when the low two bits are
                // 2 and the composer reports skipping; bit 0 is not consulted.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The resolved string is remembered inside a SemanticsHelper, which is rebuilt
                    // only when that string changes.
                    val stringResource = StringResources.stringResource(2131689592, composer)
                    val start = Paddings.start
                    val end = Paddings.end
                    // Horizontal padding from Paddings is applied to the modifier in
                    // firstCaptured, and the semantics modifier is chained after it.
                    val padding = PaddingModifiers.padding(textLeaf as Modifier, start, 0.0f, end, 10)
                    val changed = composer.changed(stringResource)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = SemanticsHelper(stringResource, 5)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val modifier = padding.then(
                        SemanticsModifiers.semantics(companion, false, rememberedValue as Function1<Any?, Any?>)
                    )
                    // What follows emits one layout node for a box aligned top-start. A new node
                    // is created when inserting, and the existing node is used otherwise.
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = ComposeUiNodes.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are all set before
                    // the content in secondCaptured composes inside the node. end(true) then
                    // closes the node group.
                    RuntimeKt.set(composer, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                    RuntimeKt.set(composer, ComposeUiNodes.setCompositionLocalMap, localMap)
                    val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash is not set again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, ComposeUiNodes.setModifier, materialized)
                    (second as ComposableLambda).invoke(composer, 0)
                    composer.end(true)
                }
                return unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // secondCaptured is read as nullable, but the !! makes a null entry throw
                    // NullPointerException before the content runs.
                    val routeEntry = second as RouteEntry?
                    (textLeaf as Function3<Any?, Any?, Any?, Any?>).invoke(routeEntry!!, composer, 0)
                }
                return unit
            }
            12 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (3 and intValue) != 2)) {
                    // The popup node carries fixed semantics properties plus an
                    // onGloballyPositioned callback, which is remembered per PopupLayout instance.
                    val base = SemanticsModifiers.semantics(companion, false, PopupSemantics.properties)
                    val popupLayout = textLeaf as PopupLayout
                    val changed = composer.changedInstance(popupLayout)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = PopupPositionCallback(popupLayout, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Kept invisible until the popup position can be calculated.
                    val modifier = AlphaModifiers.alpha(
                        PositionModifiers.onGloballyPositioned(base, rememberedValue as Function1<Any?, Any?>),
                        if (popupLayout.canCalculatePosition) 1.0f else zero
                    )
                    // The content is read from the State inside composition, so each run uses the
                    // latest content lambda.
                    val content = (second as State).value as Function2<Any?, Any?, Any?>
                    val measurePolicy = PopupMeasurePolicy.INSTANCE
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = ComposeUiNodes.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                    RuntimeKt.set(composer, ComposeUiNodes.setCompositionLocalMap, localMap)
                    val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, ComposeUiNodes.setModifier, materialized)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as SemanticsNode
                // A node whose id is already known is ignored, so a repeated id neither inserts
                // nor signals. Otherwise the node is inserted at index, and a change is offered to
                // the channel without suspending.
                if (!(textLeaf as SemanticsTracker).knownIds.contains(node.id)) {
                    val nodeList = second as NodeListState
                    nodeList.add(index, node)
                    nodeList.changes.trySend(unit)
                }
                return unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog destination supplies the content, which is called with the back
                    // stack entry from secondCaptured.
                    val content = (textLeaf as DialogDestination).content
                    content.invoke(second as NavBackStackEntry, composer, 0)
                }
                return unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as ComposableLambda
                    StateProviders.provideState(textLeaf as SaveableStateEntry, content, composer, 0)
                }
                return unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val navBackStackEntry = textLeaf as NavBackStackEntry
                    val destination = navBackStackEntry.destination
                    // The entry's destination must be a ComposeDestination; any other destination
                    // type fails the cast with ClassCastException.
                    val composeDestination = destination as ComposeDestination
                    composeDestination.content.invoke(second as AnimatedScope, navBackStackEntry, composer, 0)
                }
                return unit
            }
            17 -> {
                val change = p1 as PointerInputChange
                val offset = (p2 as Offset).packedValue
                // Each change is added to the velocity tracker first. The drag offset is sent only
                // when the channel exists, and trySend does not suspend if the event cannot be
                // taken.
                VelocityTracking.addPointerInputChange(textLeaf as VelocityTracker, change)
                val channel = (second as DragLogic).channel
                if (channel != null) {
                    channel.trySend(DragOffsetEvent(offset))
                }
                return unit
            }
            18 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    (textLeaf as ComposableLambda).invoke(second as ConstraintsScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).value
                // Each measure pass builds a fresh scope from these constraints. It then wraps the
                // content from secondCaptured as variant 18, which calls that content with the
                // scope.
                val constraintsScope = ConstraintsScope(measureScope, constraints)
                val content = SwitchedComposableLambda(18, second as ComposableLambda, constraintsScope)
                // The slot id is Unit on every pass, so each pass subcomposes into the same slot.
                // The MeasurePolicy in firstCaptured then measures the returned measurables under
                // the same constraints.
                val measurables = measureScope.subcompose(unit, ComposableLambda(-1945019079, content, true))
                return (textLeaf as MeasurePolicy).measure(measureScope, measurables, constraints)
            }
        }
    }
}
