/*
 * Renders one of nine small pieces of composable UI, chosen by kind, each from the same three
 * untyped fields cast to whatever that case expects. The payload, extra and strings fields change
 * meaning per case: a menu entry and the selected entry, a screen model and a navigator, a form
 * state and its actions. Every case starts with the same skip test on the composer and the changed
 * flags. Cases that build a row or column begin a reusable layout node, fill it, and close it with
 * endGroup(true). The two flow cases pick a stepper position and a review or edit body from a
 * sealed-style state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.dashboard

import badges.EntryIcons
import bars.BarOptions
import checks.Checks
import collections.Lists
import composables.ComposableBlock
import composables.ComposableLambdas
import controls.IconButtons
import controls.TextViews
import controls.TypeLocals
import controls.TypeScale
import filter.Alignments
import elements.EmptyModifier
import elements.ModifierMaterializer
import flows.FlowUi
import fonts.FontWeights
import form.FormActions
import form.FormEditing
import form.FormReview
import form.FormState
import form.StepCallback
import graphics.ColorValues
import icons.IconContents
import labels.EntryLabels
import layouts.Arrangements
import layouts.ColumnLayouts
import layouts.RowLayouts
import layouts.Spacers
import app.locale.StringResources
import material.AppBars
import material.BarColors
import material.BarDefaults
import material.ColorPalette
import material.MaterialText
import material.Palettes
import models.ScreenModel
import navigation.Navigator
import nodes.NodeSetters
import options.ListOption
import options.ModeOption
import pickers.Pickers
import quantities.QuantityOption
import request.RequestActions
import request.RequestEditing
import request.RequestReview
import request.RequestState
import review.ReviewScreens
import runtime.ComposerMarkers
import runtime.NodeUpdater
import runtime.SlotComposer
import screens.NavigationContent
import screens.TitleContent
import selection.PickerState
import shared.UiHelpers
import theme.AppColors
import theme.ThemeLocals
import tokens.BarColorTokens

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.I_2
import androidx.glance.appwidget.protobuf.b0_2
import runtime.*

/**
 * Composable content selected by [kind].
 */
class ContentLambda(
    val payload: Any?,
    val extra: Any?,
    val strings: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    // Takes the string resources second and the extra value third, then swaps them into the
    // primary order (payload, extra, strings, kind), so callers passing StringResources get type
    // checking on that argument.
    constructor(payload: Any?, strings: StringResources, extra: Any?, kind: Int) : this(payload, extra, strings, kind)

    // p1 must be a SlotComposer and p2 a Number holding the changed flags; any other type throws
    // ClassCastException at the first cast in the chosen case.
    override fun invoke(p1: Any?, p2: Any?) {
        // Sentinel for "nothing remembered yet"; only the two flow cases compare against it when
        // deciding whether to rebuild their step callback.
        val empty = ComposerMarkers.empty
        val modifier = EmptyModifier.instance
        val extraValue = extra
        val stringsValue = strings
        val payloadValue = payload

        // Cases 0, 2, 3 and 5 render a label in bold when the payload is the same instance as
        // extra; any kind above 7 falls into the request flow case.
        when (kind) {
            0 -> {
                val composer = p1 as SlotComposer
                // Skips only when the low two bits of p2 are exactly 2 and the composer allows
                // skipping: p2 = 6 gives 6 and 3 = 2, so it skips if canSkip(); p2 = 1 gives 1, so
                // it always renders.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Builds the row's measure policy from the shared row arrangement and vertical
                // alignment before the node exists, so the same policy is handed to the node
                // below.
                val rowPolicy = RowLayouts.rowMeasurePolicy(
                    Arrangements.rowArrangement,
                    Alignments.verticalAlignment,
                    composer,
                    48,
                )
                // Captured before the node begins and later compared with the remembered value, so
                // the hash setter runs only for a new node or when the hash changed.
                val ip = composer.compoundHash
                val localMap = composer.localsMap()
                val mod = ModifierMaterializer.materialize(composer, modifier)
                val block = NodeSetters.factory
                // Starts the layout node group; it must be paired with endGroup(true) after the
                // row's children, or the composer's group stack is left unbalanced.
                composer.beginReusableNode()
                // While inserting, a fresh node is created from the factory; on recomposition the
                // existing node is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(block)
                } else {
                    composer.reuseNode()
                }
                // Measure policy and locals are pushed on every pass; NodeUpdater decides whether
                // each value actually differs from what the node holds.
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                NodeUpdater.set(composer, NodeSetters.setLocals, localMap)
                val setter = NodeSetters.setCompoundHash
                if (composer.inserting || composer.rememberedValue() != ip) {
                    I_2.u(ip, composer, ip, setter)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, mod)
                // In this case strings is the StringResources used to localise the entry label and
                // payload is the MenuEntry being shown.
                val ds = stringsValue as StringResources
                val r1 = payloadValue as MenuEntry
                // Uses === rather than equals, so an equal but distinct MenuEntry instance is
                // drawn in regular weight, not emphasised.
                MaterialText.text(
                    EntryLabels.label(r1, ds),
                    null,
                    0L,
                    0L,
                    null,
                    if (r1 === extraValue as MenuEntry) FontWeights.emphasized else FontWeights.regular,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131038,
                )
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.l(modifier, 4f),
                )
                // Label, then a fixed-size spacer, then the entry icon: the order of these three
                // calls is the order the children appear left to right in the row.
                EntryIcons.icon(r1, composer, 0)
                // Closes the node opened by beginReusableNode, after all row children have been
                // emitted.
                composer.endGroup(true)
                return
            }
                // Reached only when the skip test passed; the whole group is left as it was in the
                // previous composition.
                composer.skipGroup()
                return
            }
            1 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Bar height default; read here but not passed into the bar call below.
                val spacing = BarDefaults.height
                val themeKey = ThemeLocals.localColors
                // Three colour slots are read from the theme's primary colour; any that come back
                // as the unspecified marker fall back to the cached bar defaults below.
                val c1Value = (composer.current(themeKey) as AppColors).primary()
                val c3Value = (composer.current(themeKey) as AppColors).primary()
                val c2Value = (composer.current(themeKey) as AppColors).primary()
                val background = ColorValues.unspecified
                val textDims = composer.current(Palettes.localPalette) as ColorPalette
                // The default bar colours are computed once per palette and stored on it, so later
                // compositions with the same palette skip the five lookups.
                var colors = textDims.cachedBarColors
                if (colors == null) {
                    val a7 = BarColorTokens.titleColor
                    val a8 = Palettes.colorFor(textDims, 35)
                    val a9 = Palettes.colorFor(textDims, BarColorTokens.scrolledContainerColor)
                    val a10 = Palettes.colorFor(textDims, BarColorTokens.navigationIconColor)
                    val a11 = Palettes.colorFor(textDims, BarColorTokens.titleColor)
                    val a12 = Palettes.colorFor(textDims, BarColorTokens.actionIconColor)
                    // Built from palette entries for container, scrolled container, navigation
                    // icon, title and action icon, in that constructor order, then saved on the
                    // palette.
                    colors = BarColors(a8, a9, a10, a11, a12)
                    textDims.cachedBarColors = colors
                }
                // 16L marks an unspecified colour; the cached defaults fill those slots
                val l = if (c1Value == 16L) colors.containerColor else c1Value
                // Example: if the theme primary is 16L, the scrolled container slot takes
                // colors.scrolledContainerColor; otherwise it keeps the theme primary.
                val l1 = if (c2Value == 16L) colors.scrolledContainerColor else c2Value
                val l2 = if (background != 16L) background else colors.navigationIconColor
                val l3 = if (c3Value == 16L) colors.titleColor else c3Value
                val l4 = if (background != 16L) background else colors.actionIconColor
                // The resolved colours are passed to the bar in the same five-slot order as the
                // cached defaults.
                val colors1 = BarColors(l, l1, l2, l3, l4)
                val item = extraValue as ScreenModel
                // The title composable is remembered under a fixed key with the screen model, so
                // it is not rebuilt as a new lambda each pass.
                val d1 = ComposableLambdas.remember(-1744550518, TitleContent(item, 1), composer)
                // In this case strings holds the Navigator that the navigation content uses, not
                // string resources.
                val emitter = stringsValue as Navigator
                // Payload supplies the bar options; the title and navigation lambdas come from the
                // remember calls above.
                AppBars.bar(
                    d1,
                    null,
                    ComposableLambdas.remember(1202283208, NavigationContent(4, emitter, item), composer),
                    null,
                    0.0f,
                    null,
                    colors1,
                    payloadValue as BarOptions,
                    composer,
                    390,
                )
                return
            }
                composer.skipGroup()
                return
            }
            2 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Same pattern as the menu entry case, for a ListOption: label from the resources,
                // bold when the payload is the selected instance extra.
                val ds = stringsValue as StringResources
                val f1 = payloadValue as ListOption
                MaterialText.text(
                    UiHelpers.optionLabel(f1, ds),
                    null,
                    0L,
                    0L,
                    null,
                    if (f1 === extraValue as ListOption) FontWeights.emphasized else FontWeights.regular,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131038,
                )
                return
            }
                composer.skipGroup()
                return
            }
            3 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Mode option labels come from the flow helpers instead of the shared option label
                // helper; emphasis again depends on instance identity with extra.
                val y = payloadValue as ModeOption
                MaterialText.text(
                    FlowUi.modeLabel(y, stringsValue as StringResources),
                    null,
                    0L,
                    0L,
                    null,
                    if (y === extraValue as ModeOption) FontWeights.emphasized else FontWeights.regular,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131038,
                )
                return
            }
                composer.skipGroup()
                return
            }
            4 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Row for a dismissible line: a leading composable, a weighted text that takes the
                // remaining width, and a dismiss button at the end.
                val alignment = Alignments.verticalAlignment
                val f1 = 12f
                // The padded modifier, not the bare one, is materialised into this node, so the
                // padding applies to the whole row.
                val padded = androidx.compose.foundation.layout.b_2.i(modifier, 16f, f1)
                val rowPolicy = RowLayouts.rowMeasurePolicy(
                    Arrangements.rowArrangement,
                    alignment,
                    composer,
                    48,
                )
                val ip = composer.compoundHash
                val localMap = composer.localsMap()
                // Materialising reads composition locals through the composer, so it has to run
                // inside this composition pass before the node begins.
                val mod = ModifierMaterializer.materialize(composer, padded)
                val block = NodeSetters.factory
                composer.beginReusableNode()
                if (composer.inserting) {
                    composer.createNode(block)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                NodeUpdater.set(composer, NodeSetters.setLocals, localMap)
                val setter = NodeSetters.setCompoundHash
                if (composer.inserting || composer.rememberedValue() != ip) {
                    I_2.u(ip, composer, ip, setter)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, mod)
                val zero: Int = 0
                (payloadValue as ComposableBlock).invoke(composer, zero)
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.l(modifier, f1),
                )
                val b3 = ColorValues.labelColor
                if (1.0f <= 0.0f) {
                    Checks.invalidArgument("invalid weight; must be greater than zero")
                }
                // The weight is clamped to at most Float.MAX_VALUE before the layout weight
                // element is built; true makes the text fill its weighted share.
                val g3 = UiHelpers.atMost(1.0f, Float.MAX_VALUE)
                val element = LayoutWeightElement(g3, true)
                // Text style comes from the body style of the current type scale local.
                val i2 = (composer.current(TypeLocals.localTypeScale) as TypeScale).bodyStyle
                // Extra is the text shown in this case; the weight element is passed as its
                // modifier so it stretches between the leading content and the button.
                TextViews.text(
                    extraValue as String,
                    element,
                    b3,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    i2,
                    composer,
                    384,
                    0,
                    65528,
                )
                val a5 = IconContents.dismissIcon
                // In this case strings holds the click callback (a Function0), passed as the
                // button's onClick with the dismiss icon as content.
                IconButtons.iconButton(
                    stringsValue as Function0<*>,
                    null,
                    false,
                    null,
                    a5,
                    composer,
                    24576,
                    14,
                )
                // Closes the row node after its three children.
                composer.endGroup(true)
                return
            }
                composer.skipGroup()
                return
            }
            5 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Label is the amount followed by the localised unit label, for example an amount
                // of 3 with unit label L shows as 3 / L.
                val d0 = payloadValue as QuantityOption
                MaterialText.text(
                    "${d0.amount} / ${(stringsValue as StringResources).unitLabel()}",
                    null,
                    0L,
                    0L,
                    null,
                    if (d0 === extraValue as QuantityOption) FontWeights.emphasized else FontWeights.regular,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131038,
                )
                return
            }
                composer.skipGroup()
                return
            }
            6 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                // Column used by the picker case and both flow cases: horizontal padding is
                // applied, then the shared layout modifier is chained after it.
                val padded = androidx.compose.foundation.layout.b_2.j(modifier, 8f, 0.0f, 2).then(
                    androidx.compose.foundation.layout.c_2.a,
                )
                // Column measure policy from the shared column arrangement and horizontal
                // alignment, set on the node like the row policy in the row cases.
                val t = ColumnLayouts.columnMeasurePolicy(
                    Arrangements.columnArrangement,
                    Alignments.horizontalAlignment,
                    composer,
                    0,
                )
                val ip = composer.compoundHash
                val localMap = composer.localsMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val block = NodeSetters.factory
                composer.beginReusableNode()
                if (composer.inserting) {
                    composer.createNode(block)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, t)
                NodeUpdater.set(composer, NodeSetters.setLocals, localMap)
                val setter = NodeSetters.setCompoundHash
                if (composer.inserting || composer.rememberedValue() != ip) {
                    I_2.u(ip, composer, ip, setter)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, mod)
                // Top gap of fixed height before the picker inside the column.
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.b(modifier, 16f),
                )
                // Extra is the picker state, strings the resources and payload a nullable Int
                // passed as the picker's first argument.
                val e0 = extraValue as PickerState
                val d = stringsValue as StringResources
                Pickers.picker(payloadValue as Int?, d, e0, false, composer, 3072, 0)
                composer.endGroup(true)
                return
            }
                composer.skipGroup()
                return
            }
            7 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                val padded = androidx.compose.foundation.layout.b_2.j(modifier, 8f, 0.0f, 2).then(
                    androidx.compose.foundation.layout.c_2.a,
                )
                val t = ColumnLayouts.columnMeasurePolicy(
                    Arrangements.columnArrangement,
                    Alignments.horizontalAlignment,
                    composer,
                    0,
                )
                val ip = composer.compoundHash
                val localMap = composer.localsMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val block = NodeSetters.factory
                composer.beginReusableNode()
                if (composer.inserting) {
                    composer.createNode(block)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, t)
                NodeUpdater.set(composer, NodeSetters.setLocals, localMap)
                val setter = NodeSetters.setCompoundHash
                if (composer.inserting || composer.rememberedValue() != ip) {
                    I_2.u(ip, composer, ip, setter)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, mod)
                val f1 = 16f
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.b(modifier, f1),
                )
                // Form state decides both the stepper position and which body is shown; only
                // editing and review states are handled.
                val e = payloadValue as FormState
                val z1 = e is FormEditing
                val i2: Int
                // Editing maps to step 1 and review to step 2; any other state type throws
                // NoWhenBranchMatchedException before anything else is drawn.
                if (z1) {
                    i2 = 1
                } else {
                    if (e !is FormReview) {
                        throw NoWhenBranchMatchedException()
                    }
                    i2 = 2
                }
                val ds = stringsValue as StringResources
                // Three step labels in order: two form steps and a shared done step, so the
                // stepper never reaches the third index from this case.
                val ss = arrayOf(
                    ds.formStepOneLabel(),
                    ds.formStepTwoLabel(),
                    ds.doneStepLabel(),
                )
                // Example: a FormReview state passes 2 with these three labels, marking the second
                // step as current.
                FlowUi.stepper(i2, Lists.fromArray(ss), composer, 0)
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.b(modifier, f1),
                )
                // The second type test chooses the body; each body is wrapped in its own group
                // with a distinct key so switching between them does not mix their remembered
                // slots.
                val z2 = e is FormReview
                val a = extraValue as FormActions
                if (z2) {
                    composer.startGroup(1046056546)
                    val c = e as FormReview
                    composer.startGroup(-1633490746)
                    // The callback is rebuilt only when the actions object changed, the state is a
                    // different instance, or nothing has been remembered yet.
                    val z3 = composer.changed(a) or composer.instanceChanged(e)
                    var o3 = composer.rememberedValue()
                    if (z3 || o3 === empty) {
                        // First argument 0 selects the form variant of the callback; the request
                        // flow passes 2 with its own actions and state.
                        o3 = StepCallback(0, a, e)
                        composer.updateRemembered(o3)
                    }
                    val e1 = o3 as Function2<*, *, *>
                    composer.endGroup(false)
                    // Review body gets the state's summary, the resources, the review state from
                    // the actions, and the remembered callback.
                    ReviewScreens.review(c.summary, ds, a.reviewState, e1, composer, 0)
                    composer.endGroup(false)
                } else {
                    if (!z1) {
                        composer.startGroup(1046053847)
                        composer.endGroup(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // Editing body is drawn with the edit state taken from the actions object,
                    // inside its own keyed group.
                    composer.startGroup(1046077916)
                    b0_2.s(0, ds, composer, a.editState)
                    composer.endGroup(false)
                }
                // Closes the column node opened earlier in this case, after the stepper and
                // whichever body was drawn.
                composer.endGroup(true)
                return
            }
                composer.skipGroup()
                return
            }
            else -> {
                // Request flow; it mirrors the form flow case step for step but uses request
                // states, request actions and request step labels.
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                val padded = androidx.compose.foundation.layout.b_2.j(modifier, 8f, 0.0f, 2).then(
                    androidx.compose.foundation.layout.c_2.a,
                )
                val t = ColumnLayouts.columnMeasurePolicy(
                    Arrangements.columnArrangement,
                    Alignments.horizontalAlignment,
                    composer,
                    0,
                )
                val ip = composer.compoundHash
                val localMap = composer.localsMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val block = NodeSetters.factory
                composer.beginReusableNode()
                if (composer.inserting) {
                    composer.createNode(block)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, t)
                NodeUpdater.set(composer, NodeSetters.setLocals, localMap)
                val setter = NodeSetters.setCompoundHash
                if (composer.inserting || composer.rememberedValue() != ip) {
                    I_2.u(ip, composer, ip, setter)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, mod)
                val f1 = 16f
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.b(modifier, f1),
                )
                val f2 = payloadValue as RequestState
                val z1 = f2 is RequestEditing
                val i2: Int
                // Editing maps to step 1 and review to step 2; any other RequestState throws
                // before the stepper is drawn.
                if (z1) {
                    i2 = 1
                } else {
                    if (f2 !is RequestReview) {
                        throw NoWhenBranchMatchedException()
                    }
                    i2 = 2
                }
                val ds = stringsValue as StringResources
                // Request step labels plus the same shared done label used by the form flow.
                val ss = arrayOf(
                    ds.requestStepOneLabel(),
                    ds.requestStepTwoLabel(),
                    ds.doneStepLabel(),
                )
                FlowUi.stepper(i2, Lists.fromArray(ss), composer, 0)
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.b(modifier, f1),
                )
                val z2 = f2 is RequestReview
                val c = extraValue as RequestActions
                if (z2) {
                    // Group keys differ from the form flow's keys, so the two flows keep separate
                    // slot history even if they share the inner remember key.
                    composer.startGroup(-1139426510)
                    val d1 = f2 as RequestReview
                    composer.startGroup(-1633490746)
                    // Same rebuild rule as the form flow: a changed actions object, a new state
                    // instance, or an empty slot creates a new callback.
                    val z3 = composer.changed(c) or composer.instanceChanged(f2)
                    var o3 = composer.rememberedValue()
                    if (z3 || o3 === empty) {
                        o3 = StepCallback(2, c, f2)
                        composer.updateRemembered(o3)
                    }
                    val e = o3 as Function2<*, *, *>
                    composer.endGroup(false)
                    ReviewScreens.review(d1.summary, ds, c.reviewState, e, composer, 0)
                    composer.endGroup(false)
                } else {
                    if (!z1) {
                        composer.startGroup(-1139429231)
                        composer.endGroup(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startGroup(-1139405069)
                    // Editing body renders the request form with the edit state from the request
                    // actions.
                    UiHelpers.requestForm(0, ds, composer, c.editState)
                    composer.endGroup(false)
                }
                // Closes the column node for the request flow after its stepper and body.
                composer.endGroup(true)
                return
            }
                composer.skipGroup()
                return
            }
        }
    }
}
