/*
 * Renders one of seven screen bodies and is invoked as a Function2<Composer, Int, Unit>, with
 * invoke choosing the body from caseIndex. caseIndex is a val, so an instance draws the same body
 * for its whole life. The untyped subject, extra and callback fields are cast inside each branch
 * to the types that branch needs, such as a tab state, a setup step, an auth state or a plain
 * String. Every branch except the clipboard label builds the same column node first and closes it
 * last. Inside that column, a tab index chooses a page, or text fields are backed by saved state.
 * User actions reach callback or extra through handler objects that are remembered per slot and
 * rebuilt only when their keys change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.content

import adapters.ActionAdapter
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.datastore.preferences.protobuf.I_2
import androidx.glance.appwidget.protobuf.b0_2
import authstate.AuthState
import app.auth.state.ConnectState
import app.auth.state.DoneState
import app.auth.state.DownloadState
import blocks.ScopedBlock
import charts.AxisChart
import clicks.ClickAction
import app.font.FontCompat
import app.ui.AlertLambda
import dialogs.TextUpdater
import factories.InitialValueFactory
import fontweight.FontWeight
import graphics.ColorConstants
import handlers.ClickHandler
import handlers.StateCallback
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnLayouts
import layout.SpacerLayout
import material.AppThemeTokens
import material.ExitDialog
import material.LabelText
import models.TwoFaState
import node.ComposeNodeConstants
import notifications.Failed
import notifications.Idle
import notifications.InitialText
import notifications.Loading
import app.mining.ui.MiningUiState
import notifications.NotificationActions
import app.mining.ui.Placeholder
import notifications.TabState
import platform.AndroidClipboard
import runtime.ComposeSetter
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableState
import app.screen.nav.ListItem
import app.screen.nav.SecretKeyScreens
import setup.FirstStep
import setup.InputChangeAction
import setup.SecondStep
import setup.SetupActions
import setup.SetupStep
import setup.StepAction
import setup.ThirdStep
import app.locale.StringResources
import textstyle.TextAlignment
import textutil.StringChecks
import theme.AppColors
import theme.AppTheme
import app.auth3.RecoveryCodeStep
import app.auth3.TwoFADialogActions
import filter.Alignments
import ui.ComposedModifiers
import filter.ModifierCompanion
import app.dashboard.SubAccountDialogs
import app.ui2.EdgeToEdgeImpl
import app.ui2.ComposeUnits
import widgets.SettingsScreensKt
import widgets.StateKt
import V.*
import runtime.*

// Composable content of several screens; caseIndex selects which one is drawn.
class ScreenContentLambda(
    val subject: Any?,
    val strings: StringResources,
    val extra: Any?,
    val callback: Any?,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    // Each branch starts with the same skip test and then casts the fields to its own types. A
    // field of the wrong type for the chosen caseIndex ends in ClassCastException, thrown at the
    // point where that field is first cast. Every branch other than case 0 opens a column with
    // startReusableNode and ends with end(true). Everything emitted between those two calls
    // becomes a child of that column.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val strings = this.strings
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Each remember block below compares against it to tell the first pass at a position from
        // later passes.
        val empty = ComposerEmpty.marker
        val lambdaResult = Unit
        val callback = this.callback
        val extra = this.extra
        val subject = this.subject
        // This companion is the root that every modifier chain in the branches below starts from.
        val modifierCompanion = ModifierCompanion.instance
        when (caseIndex) {
            // Case 0 emits a single label directly into the caller's layout, with no node of its
            // own. Its colour and its handler depend on whether the clipboard text passes
            // StringChecks.isValid. subject must be an AndroidClipboard, and extra and callback
            // must be MutableState values.
            0 -> {
                val o_ = composer
                val i = changed
                // The body runs unless the low two bits of changed equal 2 and the composer also
                // reports it can skip. For example, changed = 6 gives 6 and 3 = 2, so the group
                // may be skipped. changed = 3 gives 3, so the body runs. The same test opens every
                // branch.
                if ((i and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    val paste_ = (subject as AndroidClipboard).text()
                    // The clipboard is read on every pass that is not skipped. When either the
                    // clip or its text is null, the empty string is validated in its place, so
                    // StringChecks.isValid never receives null.
                    val text = paste_?.text
                    val isValidUri = StringChecks.isValid(text ?: "")
                    val messageText = "check cliboard $isValidUri"
                    // This prints the validity result to standard output on every non-skipped
                    // pass.
                    println(messageText)
                    val th = strings.paste()
                    val valueColor = if (isValidUri) {
                        // Each colour branch opens its own replace group with a distinct key. The
                        // single end(false) after the if closes whichever group was opened, so the
                        // group tree stays balanced whichever colour is chosen.
                        o_.startReplaceGroup(332279785)
                        (o_.consume(AppTheme.localColors) as AppColors).accent()
                    } else {
                        o_.startReplaceGroup(332280845)
                        (o_.consume(AppTheme.localColors) as AppColors).muted()
                    }
                    o_.end(false)
                    val fz = ComposeUnits.sp(12)
                    val fweight = FontWeight.titleWeight
                    o_.startReplaceGroup(-1224400529)
                    // Kotlin's Boolean or evaluates both operands, so every changed call runs on
                    // every pass. Each call reads and writes its own slot, and short-circuiting
                    // would misalign the slots read by the calls after it.
                    val textChanged = o_.changed(isValidUri) or o_.changed(text)
                    val state = extra as MutableState
                    val obj1 = textChanged or o_.changed(state)
                    var bc = o_.rememberedValue()
                    // PageState is rebuilt on the first pass, or when the validity flag, the text
                    // or the extra state changes. callback is passed in but is not checked with
                    // changed, so a new callback alone keeps the earlier PageState.
                    if (obj1 || bc == empty) {
                        bc = PageState(
                            isValidUri,
                            text,
                            state,
                            callback as MutableState
                        )
                        o_.updateRememberedValue(bc)
                    }
                    // The remembered PageState is handed on as a no-argument function. The cast
                    // fails at run time if the stored object is not () -> Unit.
                    val bcf = bc as () -> Unit
                    o_.end(false)
                    // The label text comes from strings.paste(). a_2.d receives the remembered
                    // handler, and the colour chosen above is the only visual sign of clipboard
                    // validity.
                    LabelText.render(
                        th,
                        a_2.d(modifierCompanion, false, null, bcf, 7),
                        valueColor,
                        fz,
                        null,
                        fweight,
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
                        o_,
                        199680,
                        0,
                        131024
                    )
                }
            }
            // Case 1 shows a tab row and the page for the current TabState. subject is the
            // TabState, extra a MiningUiState and callback the NotificationActions passed to every
            // page.
            1 -> {
                val o_ = composer
                val i2 = changed
                if ((i2 and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    // The column modifier is the companion passed through b_2.j with 8f, 0.0f and
                    // 2, then chained with c_2.a. It is materialized against the composer before
                    // being set on the node.
                    val am = b_2.j(
                        modifierCompanion,
                        8f,
                        0.0f,
                        2
                    ).then(c_2.a)
                    // The measure policy stacks children from the top and aligns them to the
                    // start, and it is set on the node below.
                    val colLayout = ColumnLayouts.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        o_,
                        0
                    )
                    // The hash and the local map are read before the node is started, so they
                    // describe this position in the composition. The setters below then copy them
                    // onto the node.
                    val cView = o_.compoundKeyHash
                    val ct = o_.currentLocalMap()
                    val mt1 = ComposedModifiers.materialize(o_, am)
                    val af = ComposeNodeConstants.factory
                    o_.startReusableNode()
                    // A node is created only while the composer is inserting new content. On later
                    // passes the existing node is reused, and the setters below update it in
                    // place.
                    if (o_.inserting) {
                        o_.createNode(af)
                    } else {
                        o_.useNode()
                    }
                    // The properties are applied in a fixed order before any child is emitted:
                    // measure policy, then local map, then key hash, then modifier.
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setMeasurePolicy,
                        colLayout
                    )
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setLocalMap,
                        ct
                    )
                    val af1 = ComposeNodeConstants.setKeyHash
                    val obj = o_.inserting
                    // The key hash is written when the node is new or when the remembered value
                    // differs from cView. An unchanged position therefore skips the write.
                    if (obj || o_.rememberedValue() != cView) {
                        I_2.u(
                            cView,
                            o_,
                            cView,
                            af1
                        )
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setModifier,
                        mt1
                    )
                    // The same 16f gap is placed above and below the tab row.
                    val fzPage = 16f
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(modifierCompanion, fzPage)
                    )
                    val tabState = subject as TabState
                    // isFailed is computed once because both the index mapping and the page
                    // selection below test it. The mapping runs Idle 1, Loading 2, Failed 3,
                    // Placeholder 4, matching the label order. For example, Loading gives 2, which
                    // selects the second label, strings.settings(). Any other TabState subtype
                    // throws after the column and the first spacer have been emitted.
                    val isFailed = tabState is Failed
                    // 1-based index of the selected tab
                    val int = if (isFailed) {
                        3
                    } else if (tabState is Loading) {
                        2
                    } else if (tabState is Idle) {
                        1
                    } else if (tabState is Placeholder) {
                        4
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    val automatic_power_tab = strings.notifications()
                    val settings_tab = strings.settings()
                    val transfer_tab = strings.email()
                    // The list holds four labels in a fixed order. The fourth is a literal and
                    // does not come from strings.
                    StateKt.tabRow(
                        int,
                        listOf(
                            automatic_power_tab,
                            settings_tab,
                            transfer_tab,
                            "Telegram"
                        ),
                        o_,
                        0
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            fzPage
                        )
                    )
                    // These casts run on every non-skipped pass, whichever tab is selected, so
                    // extra and callback must have these types even for pages that use only part
                    // of them.
                    val dispatchTask = callback as NotificationActions
                    val miningState = extra as MiningUiState
                    // The page branches follow the same order as the index mapping. Each branch
                    // opens a replace group with its own key, so a change of TabState swaps the
                    // page group instead of reusing another page's slots.
                    if (isFailed) {
                        o_.startReplaceGroup(968580024)
                        // A null email is passed on as the empty string, so the input never
                        // receives null.
                        EdgeToEdgeImpl.EmailInput(
                            0,
                            8,
                            strings,
                            o_,
                            dispatchTask,
                            miningState.email.orEmpty(),
                            false
                        )
                        o_.end(false)
                    } else if (tabState is Loading) {
                        o_.startReplaceGroup(1278179187)
                        // The Loading page receives the fq value from the MiningUiState instead of
                        // the whole state.
                        FontCompat.settingsTab(
                            miningState.fq,
                            strings,
                            dispatchTask,
                            false,
                            o_,
                            0,
                            8
                        )
                        o_.end(false)
                    } else if (tabState is Idle) {
                        o_.startReplaceGroup(1278187277)
                        // The Idle page is the only one here that receives the whole
                        // MiningUiState.
                        AxisChart.notificationsTab(
                            strings,
                            miningState,
                            dispatchTask,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else if (tabState is Placeholder) {
                        o_.startReplaceGroup(1278195053)
                        // A null telegram value is passed as the empty string, as email is on the
                        // Failed page.
                        SettingsScreensKt.telegramTab(
                            0,
                            8,
                            strings,
                            o_,
                            dispatchTask,
                            miningState.telegram.orEmpty(),
                            false
                        )
                        o_.end(false)
                    } else {
                        // The group is opened and closed before the throw, so start and end calls
                        // stay paired even when this branch is taken.
                        o_.startReplaceGroup(1278169093)
                        o_.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // This end(true) closes the column node opened by startReusableNode, and each
                    // spacer, tab row and page above is one of its children.
                    o_.end(true)
                }
            }
            // Case 2 uses the same column frame as case 1 but shows the current SetupStep. subject
            // is the step, extra the SetupActions, and callback an optional String passed only to
            // the first step's content.
            2 -> {
                val o_ = composer
                val i3 = changed
                if ((i3 and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    val am = b_2.j(
                        modifierCompanion,
                        8f,
                        0.0f,
                        2
                    ).then(c_2.a)
                    val colLayout = ColumnLayouts.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        o_,
                        0
                    )
                    val cView = o_.compoundKeyHash
                    val ct = o_.currentLocalMap()
                    val mt1 = ComposedModifiers.materialize(o_, am)
                    val af = ComposeNodeConstants.factory
                    o_.startReusableNode()
                    if (o_.inserting) {
                        o_.createNode(af)
                    } else {
                        o_.useNode()
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setMeasurePolicy,
                        colLayout
                    )
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setLocalMap,
                        ct
                    )
                    val af1 = ComposeNodeConstants.setKeyHash
                    val obj = o_.inserting
                    if (obj || o_.rememberedValue() != cView) {
                        I_2.u(
                            cView,
                            o_,
                            cView,
                            af1
                        )
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setModifier,
                        mt1
                    )
                    val fzPage = 16f
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(modifierCompanion, fzPage)
                    )
                    val step = subject as SetupStep
                    // The mapping runs FirstStep 1, SecondStep 2, ThirdStep 3, and any other step
                    // throws. No step maps to 4, so the fourth label, strings.credits(), is never
                    // the selected one here. For example, ThirdStep gives 3 and selects
                    // strings.autoProgram().
                    val isFirst = step is FirstStep
                    // 1-based index of the selected tab
                    val int = if (isFirst) {
                        1
                    } else if (step is SecondStep) {
                        2
                    } else if (step is ThirdStep) {
                        3
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    val transfer_tab = strings.email()
                    val load_options = strings.loadOptions()
                    val auto_prog = strings.autoProgram()
                    val credits = strings.credits()
                    StateKt.tabRow(
                        int,
                        listOf(
                            transfer_tab,
                            load_options,
                            auto_prog,
                            credits
                        ),
                        o_,
                        0
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            fzPage
                        )
                    )
                    // j4j is the SetupActions instance that every step handler below is built
                    // around.
                    val j4j = extra as SetupActions
                    if (isFirst) {
                        // The outer replace group separates the step branches. The inner group
                        // holds only the remembered handler, and each is closed with its own
                        // end(false) in reverse order.
                        o_.startReplaceGroup(-377274708)
                        val n4_2 = step as FirstStep
                        o_.startReplaceGroup(5004770)
                        val obj2 = o_.changed(j4j)
                        var bc2 = o_.rememberedValue()
                        // ScopedBlock is keyed only on j4j, so it survives changes to the
                        // FirstStep data as long as the same SetupActions instance is supplied.
                        if (obj2 || bc2 == empty) {
                            bc2 = ScopedBlock(
                                j4j,
                                22
                            )
                            o_.updateRememberedValue(bc2)
                        }
                        val bcResProv = bc2 as Function1<String, Unit>
                        o_.end(false)
                        // callback is cast to String? only in this branch, and j4j.currentValue is
                        // read fresh on each pass.
                        SettingsScreensKt.stepOneContent(
                            callback as String?,
                            n4_2,
                            bcResProv,
                            j4j.currentValue,
                            strings,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else if (step is SecondStep) {
                        o_.startReplaceGroup(-376763549)
                        val m4_2 = step
                        o_.startReplaceGroup(-1633490746)
                        // changedInstance compares step by reference. A new SecondStep object
                        // therefore rebuilds this handler even when its contents match the
                        // previous one.
                        val obj3 = o_.changed(j4j) or o_.changedInstance(step)
                        var bc3 = o_.rememberedValue()
                        if (obj3 || bc3 == empty) {
                            // The two StepAction handlers for SecondStep differ only in their last
                            // argument, 0 here and 1 below. Each has its own group and slot, so
                            // they are rebuilt independently.
                            bc3 = StepAction(
                                j4j,
                                step,
                                0
                            )
                            o_.updateRememberedValue(bc3)
                        }
                        val bcf = bc3 as () -> Unit
                        o_.end(false)
                        o_.startReplaceGroup(5004770)
                        val obj4 = o_.changed(j4j)
                        var bc4 = o_.rememberedValue()
                        if (obj4 || bc4 == empty) {
                            // ActionAdapter is keyed only on j4j and is used as a two-argument
                            // function.
                            bc4 = ActionAdapter(
                                j4j,
                                6
                            )
                            o_.updateRememberedValue(bc4)
                        }
                        val bcf4 = bc4 as Function2<Any?, Any?, Unit>
                        o_.end(false)
                        o_.startReplaceGroup(-1633490746)
                        val obj5 = o_.changed(j4j) or o_.changedInstance(step)
                        var bc5 = o_.rememberedValue()
                        if (obj5 || bc5 == empty) {
                            bc5 = StepAction(
                                j4j,
                                step,
                                1
                            )
                            o_.updateRememberedValue(bc5)
                        }
                        val bcf2 = bc5 as () -> Unit
                        o_.end(false)
                        // b0_2.d receives the strings, the step and the three handlers, in the
                        // order they were built above.
                        b0_2.d(
                            strings,
                            m4_2,
                            bcf,
                            bcf4,
                            bcf2,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else if (step is ThirdStep) {
                        o_.startReplaceGroup(-376119555)
                        // Only isChecked is read from ThirdStep. The step object itself reaches
                        // the content solely through the two handlers.
                        val isChecked = step.isChecked
                        o_.startReplaceGroup(-1633490746)
                        val obj6 = o_.changed(j4j) or o_.changedInstance(step)
                        var bc6 = o_.rememberedValue()
                        if (obj6 || bc6 == empty) {
                            // StepAction here carries 2 as its last argument, following 0 and 1 in
                            // the SecondStep branch.
                            bc6 = StepAction(
                                j4j,
                                step,
                                2
                            )
                            o_.updateRememberedValue(bc6)
                        }
                        val bcf3 = bc6 as () -> Unit
                        o_.end(false)
                        o_.startReplaceGroup(-1633490746)
                        val obj7 = o_.changed(j4j) or o_.changedInstance(step)
                        var bc7 = o_.rememberedValue()
                        if (obj7 || bc7 == empty) {
                            // ClickHandler receives 1, j4j and step, and it is used as a
                            // two-argument function.
                            bc7 = ClickHandler(
                                1,
                                j4j,
                                step
                            )
                            o_.updateRememberedValue(bc7)
                        }
                        val bcf7 = bc7 as Function2<Any?, Any?, Unit>
                        o_.end(false)
                        AxisChart.stepThreeContent(
                            isChecked,
                            strings,
                            bcf3,
                            bcf7,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else {
                        // As in case 1, the group is balanced before the exception is thrown.
                        o_.startReplaceGroup(2066039553)
                        o_.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    o_.end(true)
                }
            }
            // Case 3 is a column that collects a code for a RecoveryCodeStep, titles it by the
            // step, and hands the entered text to callback. extra must be a no-argument function,
            // because it is cast when the GA_CODE help text is shown.
            3 -> {
                val o_ = composer
                val i4 = changed
                if ((i4 and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    // f1 is used both as the b_2.j argument and as the gap between the title and
                    // the input.
                    val f1 = 8f
                    val amu = b_2.j(
                        modifierCompanion,
                        f1,
                        0.0f,
                        2
                    )
                    val fill = c_2.a
                    val am = amu.then(fill)
                    val colLayout = ColumnLayouts.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        o_,
                        0
                    )
                    val cView = o_.compoundKeyHash
                    val ct = o_.currentLocalMap()
                    val mt1 = ComposedModifiers.materialize(o_, am)
                    val af = ComposeNodeConstants.factory
                    o_.startReusableNode()
                    if (o_.inserting) {
                        o_.createNode(af)
                    } else {
                        o_.useNode()
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setMeasurePolicy,
                        colLayout
                    )
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setLocalMap,
                        ct
                    )
                    val af1 = ComposeNodeConstants.setKeyHash
                    val obj = o_.inserting
                    if (obj || o_.rememberedValue() != cView) {
                        I_2.u(
                            cView,
                            o_,
                            cView,
                            af1
                        )
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setModifier,
                        mt1
                    )
                    val fzPage = 16f
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(modifierCompanion, fzPage)
                    )
                    val inputs = arrayOf<Any?>()
                    o_.startReplaceGroup(1849434622)
                    var init = o_.rememberedValue()
                    // The factory is built only on the first pass at this position, since the
                    // check is against the empty marker alone. rememberSaveable receives an empty
                    // input array.
                    if (init == empty) {
                        init = InitialValueFactory(16)
                        o_.updateRememberedValue(init)
                    }
                    val initFactory = init as () -> Any?
                    o_.end(false)
                    // emptyBox holds the entered code. Its value is cast to String for the button
                    // check, so the factory has to produce a String.
                    val emptyBox = StateKt.rememberSaveable(
                        inputs,
                        null,
                        initFactory,
                        o_,
                        3072,
                        6
                    ) as MutableState
                    val autoLogout = subject as RecoveryCodeStep
                    val ordinal = autoLogout.ordinal
                    // Ordinal 0 gives firstStepTitle, ordinal 1 gives secondStepTitle, and any
                    // other ordinal throws. For example, a step with ordinal 1 shows
                    // strings.secondStepTitle().
                    val stringRes = if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        strings.secondStepTitle()
                    } else {
                        strings.firstStepTitle()
                    }
                    val fz = ComposeUnits.sp(14)
                    val fweight = FontWeight.titleWeight
                    val colors = AppTheme.localColors
                    LabelText.render(
                        stringRes,
                        null,
                        (o_.consume(colors) as AppColors).textColor(),
                        fz,
                        null,
                        fweight,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        o_,
                        199680,
                        0,
                        130514
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            f1
                        )
                    )
                    // b0_2.p receives the state holder itself rather than its current value.
                    b0_2.p(
                        emptyBox,
                        strings,
                        o_,
                        0
                    )
                    // An empty group is opened and closed at once, so it occupies the same slot on
                    // every pass.
                    o_.startReplaceGroup(-353295206)
                    o_.end(false)
                    // This group is opened whether or not the help text is shown. The help text
                    // can therefore appear or disappear without moving the groups that follow.
                    o_.startReplaceGroup(-353281060)
                    // The help text appears only for GA_CODE. Its handler wraps the extra function
                    // and is rebuilt when that function changes.
                    if (autoLogout == RecoveryCodeStep.GA_CODE) {
                        val lbtext = strings.gaCodeHelp()
                        val color2 = (o_.consume(colors) as AppColors).accent()
                        val fzPage2 = ComposeUnits.sp(14)
                        o_.startReplaceGroup(5004770)
                        val lambdaClick = extra as () -> Unit
                        val lmo = o_.changed(lambdaClick)
                        var cf = o_.rememberedValue()
                        if (lmo || cf == empty) {
                            cf = ClickAction(
                                7,
                                lambdaClick
                            )
                            o_.updateRememberedValue(cf)
                        }
                        val cf2 = cf as () -> Unit
                        o_.end(false)
                        // The help text's modifier is built from three parts. a_2.d gets the
                        // remembered ClickAction, b_2.l takes the result with the four float
                        // arguments and 13, and c_2.a is chained last.
                        val cmod = b_2.l(
                            a_2.d(modifierCompanion, false, null, cf2, 7),
                            0.0f,
                            4f,
                            0.0f,
                            0.0f,
                            13
                        ).then(fill)
                        LabelText.render(
                            lbtext,
                            cmod,
                            color2,
                            fzPage2,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(6),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            o_,
                            3072,
                            0,
                            130544
                        )
                    }
                    o_.end(false)
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            fzPage
                        )
                    )
                    val btn_text = strings.confirmButton()
                    // The button is enabled only when StringChecks.isValid accepts the current
                    // text. The check is recomputed on every non-skipped pass.
                    val enabled = StringChecks.isValid(emptyBox.getValue() as String)
                    o_.startReplaceGroup(-1633490746)
                    val onSubmit = callback as Function1<String, Unit>
                    val obj2 = o_.changed(onSubmit) or
                            o_.changed(emptyBox)
                    var bc = o_.rememberedValue()
                    if (obj2 || bc == empty) {
                        // StateCallback receives the state holder and onSubmit rather than the
                        // text read on this pass. It is rebuilt when either of them changes.
                        bc = StateCallback(
                            5,
                            emptyBox,
                            onSubmit
                        )
                        o_.updateRememberedValue(bc)
                    }
                    val bcf = bc as () -> Unit
                    o_.end(false)
                    EdgeToEdgeImpl.PrimaryButton(
                        fill,
                        btn_text,
                        enabled,
                        bcf,
                        o_,
                        6,
                        0
                    )
                    o_.end(true)
                }
            }
            // Case 4 shows a tab row and one page for the current AuthState. Unlike the other
            // column branches, its modifier is only c_2.a, with no b_2.j step.
            4 -> {
                val o_ = composer
                val i5 = changed
                if ((i5 and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    val fill = c_2.a
                    val colLayout = ColumnLayouts.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        o_,
                        0
                    )
                    val cView = o_.compoundKeyHash
                    val ct = o_.currentLocalMap()
                    val mt1 = ComposedModifiers.materialize(o_, fill)
                    val af = ComposeNodeConstants.factory
                    o_.startReusableNode()
                    if (o_.inserting) {
                        o_.createNode(af)
                    } else {
                        o_.useNode()
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setMeasurePolicy,
                        colLayout
                    )
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setLocalMap,
                        ct
                    )
                    val af1 = ComposeNodeConstants.setKeyHash
                    val obj = o_.inserting
                    if (obj || o_.rememberedValue() != cView) {
                        I_2.u(
                            cView,
                            o_,
                            cView,
                            af1
                        )
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setModifier,
                        mt1
                    )
                    val fzPage = 16f
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(modifierCompanion, fzPage)
                    )
                    val authState = subject as AuthState
                    // The mapping runs DownloadState 1, ConnectState 2, DoneState 3, and any other
                    // state throws. For example, DownloadState gives 1 and selects the first
                    // label, strings.connect().
                    val isConnect = authState is ConnectState
                    // 1-based index of the selected tab
                    val int = if (isConnect) {
                        2
                    } else if (authState is DoneState) {
                        3
                    } else if (authState is DownloadState) {
                        1
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    val connect_tab = strings.connect()
                    val settings_tab = strings.accountSettings()
                    val credits = strings.credits()
                    StateKt.tabRow(
                        int,
                        listOf(
                            connect_tab,
                            settings_tab,
                            credits
                        ),
                        o_,
                        0
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            fzPage
                        )
                    )
                    // extra supplies the TwoFADialogActions whose members are handed to each page.
                    val twoFAAction = extra as TwoFADialogActions
                    if (isConnect) {
                        o_.startReplaceGroup(-1461922982)
                        val cs = authState as ConnectState
                        val secretKey = cs.secretKey
                        // cs.secretUrl is passed in the accountName position of connectContent.
                        val accountName = cs.secretUrl
                        SecretKeyScreens.connectContent(
                            secretKey,
                            strings,
                            cs.error,
                            twoFAAction.copyKey,
                            twoFAAction.save,
                            twoFAAction.onBackClick,
                            accountName,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else if (authState is DoneState) {
                        o_.startReplaceGroup(1925491483)
                        // The Done page gets the recovery tokens together with the copyTokens
                        // action.
                        ListItem.doneContent(
                            authState.recoveryTokens,
                            strings,
                            twoFAAction.copyTokens,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else if (authState is DownloadState) {
                        o_.startReplaceGroup(-1461899428)
                        // The Download page is the only one that uses callback, which it casts to
                        // TwoFaState.
                        val onDownload = twoFAAction.generateOtp
                        SecretKeyScreens.downloadContent(
                            twoFAAction.openAppStoreLink,
                            strings,
                            callback as TwoFaState,
                            onDownload,
                            o_,
                            0
                        )
                        o_.end(false)
                    } else {
                        o_.startReplaceGroup(-1461924520)
                        o_.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    o_.end(true)
                }
            }
            // Case 5 has two text fields, an optional error line and a confirm button, with no
            // spacer at the top. subject is an error code or null, extra is run on input changes,
            // and callback takes the submission.
            5 -> {
                val o_ = composer
                val i6 = changed
                if ((i6 and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    val amu = b_2.j(
                        modifierCompanion,
                        8f,
                        0.0f,
                        2
                    )
                    val fill = c_2.a
                    val am = amu.then(fill)
                    val colLayout = ColumnLayouts.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        o_,
                        0
                    )
                    val cView = o_.compoundKeyHash
                    val ct = o_.currentLocalMap()
                    val mt1 = ComposedModifiers.materialize(o_, am)
                    val af = ComposeNodeConstants.factory
                    o_.startReusableNode()
                    if (o_.inserting) {
                        o_.createNode(af)
                    } else {
                        o_.useNode()
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setMeasurePolicy,
                        colLayout
                    )
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setLocalMap,
                        ct
                    )
                    val af1 = ComposeNodeConstants.setKeyHash
                    val obj = o_.inserting
                    if (obj || o_.rememberedValue() != cView) {
                        I_2.u(
                            cView,
                            o_,
                            cView,
                            af1
                        )
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setModifier,
                        mt1
                    )
                    val inputs = arrayOf<Any?>()
                    o_.startReplaceGroup(1849434622)
                    var init = o_.rememberedValue()
                    // The first field's state comes from InitialValueFactory(20) and is built only
                    // on the first pass.
                    if (init == empty) {
                        init = InitialValueFactory(20)
                        o_.updateRememberedValue(init)
                    }
                    val initFactory = init as () -> Any?
                    o_.end(false)
                    val emptyBox = StateKt.rememberSaveable(
                        inputs,
                        null,
                        initFactory,
                        o_,
                        3072,
                        6
                    ) as MutableState
                    val zero = 0f
                    // This emits a label with empty text, using a modifier built from b_2.h and
                    // c_2.d with zero arguments and then chained with c_2.a.
                    LabelText.render(
                        "",
                        b_2.h(c_2.d(modifierCompanion, 0.0f, zero, 1), zero).then(fill),
                        0L,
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
                        null,
                        o_,
                        54,
                        0,
                        131068
                    )
                    val value = emptyBox.getValue() as String
                    // A non-null subject marks the first field as being in error and also selects
                    // an error message below.
                    val s = subject as String?
                    val error = s != null
                    val node = AppThemeTokens.instance
                    val colors = AppTheme.localColors
                    val errorColor = (o_.consume(colors) as AppColors).accent()
                    // The field colours pass accent in three positions, with 0L in the third.
                    // AppTheme.localColors is read afresh for each value.
                    val style = AppThemeTokens.colors(
                        (o_.consume(colors) as AppColors).accent(),
                        errorColor,
                        0L,
                        (o_.consume(colors) as AppColors).accent(),
                        o_,
                        2064343
                    )
                    o_.startReplaceGroup(-1633490746)
                    val boxChanged = o_.changed(emptyBox)
                    val onInput = extra as () -> Unit
                    val obj1 = boxChanged or o_.changed(onInput)
                    var bc = o_.rememberedValue()
                    if (obj1 || bc == empty) {
                        // InputChangeAction is the first field's change handler. It holds both
                        // onInput and the state, and it is rebuilt when either of them changes.
                        bc = InputChangeAction(
                            onInput,
                            emptyBox,
                            2
                        )
                        o_.updateRememberedValue(bc)
                    }
                    val bcf = bc as (String) -> Unit
                    o_.end(false)
                    // The first field shows the state's value, uses the handler above, and takes
                    // its label from AlertLambda(9, strings) under a fixed key. The error flag is
                    // the one derived from subject.
                    ExitDialog.render(
                        value,
                        bcf,
                        fill,
                        false,
                        false,
                        null,
                        ComposableLambdas.lambda(
                            283294646,
                            AlertLambda(
                                9,
                                strings
                            ),
                            o_
                        ),
                        null,
                        null,
                        null,
                        error,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        style,
                        o_,
                        1573248,
                        0,
                        523192
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            4f
                        )
                    )
                    // The hint line in hintColor always appears under the first field.
                    LabelText.render(
                        strings.fieldHint(),
                        null,
                        ColorConstants.hintColor,
                        ComposeUnits.sp(12),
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
                        null,
                        o_,
                        3456,
                        0,
                        131058
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            12f
                        )
                    )
                    // This group is opened whether or not an error is present, so the second
                    // field's groups keep their position.
                    o_.startReplaceGroup(893300406)
                    if (s != null) {
                        // Only one code has its own text. For example,
                        // "account_name_already_registered" shows strings.accountNameTaken(),
                        // while any other non-null code shows strings.genericError().
                        val s1 = if (s == "account_name_already_registered") {
                            strings.accountNameTaken()
                        } else {
                            strings.genericError()
                        }
                        LabelText.render(
                            s1,
                            null,
                            ColorConstants.errorColor,
                            ComposeUnits.sp(12),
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
                            null,
                            o_,
                            3456,
                            0,
                            131058
                        )
                    }
                    o_.end(false)
                    val inputs2 = arrayOf<Any?>()
                    o_.startReplaceGroup(1849434622)
                    var init2 = o_.rememberedValue()
                    if (init2 == empty) {
                        // The second field has its own saved state from InitialValueFactory(21),
                        // independent of the first.
                        init2 = InitialValueFactory(21)
                        o_.updateRememberedValue(init2)
                    }
                    val initFactory2 = init2 as () -> Any?
                    o_.end(false)
                    val emptyBox2 = StateKt.rememberSaveable(
                        inputs2,
                        null,
                        initFactory2,
                        o_,
                        3072,
                        6
                    ) as MutableState
                    val text = emptyBox2.getValue() as String
                    val cl = (o_.consume(colors) as AppColors).accent()
                    val colors2 = AppThemeTokens.colors(
                        (o_.consume(colors) as AppColors).accent(),
                        cl,
                        0L,
                        (o_.consume(colors) as AppColors).accent(),
                        o_,
                        2064343
                    )
                    o_.startReplaceGroup(5004770)
                    val omo = o_.changed(emptyBox2)
                    var bc2 = o_.rememberedValue()
                    if (omo || bc2 == empty) {
                        // TextUpdater is keyed only on emptyBox2 and writes the second field's
                        // edits.
                        bc2 = TextUpdater(
                            emptyBox2,
                            19
                        )
                        o_.updateRememberedValue(bc2)
                    }
                    val bcf2 = bc2 as (String) -> Unit
                    o_.end(false)
                    // The second field never shows an error, because false is passed in the error
                    // position. Its label comes from AlertLambda(10, strings).
                    ExitDialog.render(
                        text,
                        bcf2,
                        fill,
                        false,
                        false,
                        null,
                        ComposableLambdas.lambda(
                            243020447,
                            AlertLambda(
                                10,
                                strings
                            ),
                            o_
                        ),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        colors2,
                        o_,
                        1573248,
                        0,
                        524216
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            16f
                        )
                    )
                    val btn_text = strings.confirmButton()
                    val text2 = emptyBox.getValue() as String
                    // The button's enabled flag comes from SubAccountDialogs.validate applied to
                    // the first field only. The second field's text plays no part in enabling it.
                    val shortDescription = SubAccountDialogs.validate(text2)
                    o_.startReplaceGroup(-1746271574)
                    val co = callback as Function2<Any?, Any?, Unit>
                    // All three changed calls run on every pass, because or evaluates every
                    // operand. The handler is rebuilt when the callback or either state holder
                    // changes.
                    val oj3 = o_.changed(co) or
                            o_.changed(emptyBox) or
                            o_.changed(emptyBox2)
                    var b1 = o_.rememberedValue()
                    if (oj3 || b1 == empty) {
                        // SubmitAction receives both state holders rather than the strings read on
                        // this pass.
                        b1 = SubmitAction(
                            co,
                            emptyBox,
                            emptyBox2,
                            2
                        )
                        o_.updateRememberedValue(b1)
                    }
                    val bcf3 = b1 as () -> Unit
                    o_.end(false)
                    EdgeToEdgeImpl.PrimaryButton(
                        fill,
                        btn_text,
                        shortDescription,
                        bcf3,
                        o_,
                        6,
                        0
                    )
                    o_.end(true)
                }
            }
            else -> {
                // This branch handles any caseIndex other than 0 to 5, including negative values.
                // It draws one field prefilled from subject, with its error flag taken from extra
                // and its submission going to callback.
                val o_ = composer
                val i7 = changed
                if ((i7 and 3) == 2 && o_.isSkipping()) {
                    o_.skipToGroupEnd()
                } else {
                    val amu = b_2.j(
                        modifierCompanion,
                        8f,
                        0.0f,
                        2
                    )
                    val fill = c_2.a
                    val am = amu.then(fill)
                    val colLayout = ColumnLayouts.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        o_,
                        0
                    )
                    val cView = o_.compoundKeyHash
                    val ct = o_.currentLocalMap()
                    val mt1 = ComposedModifiers.materialize(o_, am)
                    val af = ComposeNodeConstants.factory
                    o_.startReusableNode()
                    if (o_.inserting) {
                        o_.createNode(af)
                    } else {
                        o_.useNode()
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setMeasurePolicy,
                        colLayout
                    )
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setLocalMap,
                        ct
                    )
                    val af1 = ComposeNodeConstants.setKeyHash
                    val obj = o_.inserting
                    if (obj || o_.rememberedValue() != cView) {
                        I_2.u(
                            cView,
                            o_,
                            cView,
                            af1
                        )
                    }
                    ComposeSetter.set(
                        o_,
                        ComposeNodeConstants.setModifier,
                        mt1
                    )
                    val zero = 0f
                    LabelText.render(
                        "",
                        b_2.h(c_2.d(modifierCompanion, 0.0f, zero, 1), zero).then(fill),
                        0L,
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
                        null,
                        o_,
                        54,
                        0,
                        131068
                    )
                    val inputs = arrayOf<Any?>()
                    o_.startReplaceGroup(5004770)
                    val s = subject as String?
                    val obj1 = o_.changed(s)
                    var bc = o_.rememberedValue()
                    if (obj1 || bc == empty) {
                        // InitialText is rebuilt whenever subject changes and is the initial-value
                        // factory handed to rememberSaveable.
                        bc = InitialText(
                            s,
                            3
                        )
                        o_.updateRememberedValue(bc)
                    }
                    val bcf = bc as () -> Any?
                    o_.end(false)
                    val emptyBox2 = StateKt.rememberSaveable(
                        inputs,
                        null,
                        bcf,
                        o_,
                        0,
                        6
                    ) as MutableState
                    val text = emptyBox2.getValue() as String
                    // Here a non-null extra only sets the field's error flag, and no message text
                    // is shown.
                    val error = (extra as String?) != null
                    val connectivity = AppThemeTokens.instance
                    val colors = AppTheme.localColors
                    val valueColor = (o_.consume(colors) as AppColors).accent()
                    val style = AppThemeTokens.colors(
                        (o_.consume(colors) as AppColors).accent(),
                        valueColor,
                        0L,
                        (o_.consume(colors) as AppColors).accent(),
                        o_,
                        2064343
                    )
                    o_.startReplaceGroup(5004770)
                    val boxChanged = o_.changed(emptyBox2)
                    var bc2 = o_.rememberedValue()
                    if (boxChanged || bc2 == empty) {
                        // TextUpdater is keyed only on emptyBox2, and it is the field's edit
                        // handler.
                        bc2 = TextUpdater(
                            emptyBox2,
                            20
                        )
                        o_.updateRememberedValue(bc2)
                    }
                    val bcf2 = bc2 as (String) -> Unit
                    o_.end(false)
                    ExitDialog.render(
                        text,
                        bcf2,
                        fill,
                        false,
                        false,
                        null,
                        ComposableLambdas.lambda(
                            2068951708,
                            AlertLambda(
                                11,
                                strings
                            ),
                            o_
                        ),
                        null,
                        null,
                        null,
                        error,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        style,
                        o_,
                        1573248,
                        0,
                        523192
                    )
                    SpacerLayout.spacer(
                        o_,
                        c_2.b(
                            modifierCompanion,
                            16f
                        )
                    )
                    val btn_text = strings.confirmButton()
                    // The button requires non-empty text that differs from subject. For example,
                    // with subject "alice", the text "alice" disables it and "alice2" enables it.
                    // With a null subject, any non-empty text enables it.
                    val isEnabled = (emptyBox2.getValue() as String).length > 0 &&
                            (emptyBox2.getValue() as String) != s
                    o_.startReplaceGroup(-1633490746)
                    val onSubmit = callback as Function1<String, Unit>
                    val obj2 = o_.changed(onSubmit) or o_.changed(emptyBox2)
                    var bc3 = o_.rememberedValue()
                    if (obj2 || bc3 == empty) {
                        // StateCallback receives the state holder and onSubmit, and it is rebuilt
                        // when either of them changes.
                        bc3 = StateCallback(
                            6,
                            emptyBox2,
                            onSubmit
                        )
                        o_.updateRememberedValue(bc3)
                    }
                    val bcf3 = bc3 as () -> Unit
                    o_.end(false)
                    EdgeToEdgeImpl.PrimaryButton(
                        fill,
                        btn_text,
                        isEnabled,
                        bcf3,
                        o_,
                        6,
                        0
                    )
                    o_.end(true)
                }
            }
        }
        // The same Unit value is returned whichever branch ran.
        return lambdaResult
    }

    // This constructor takes extra before strings, narrows subject to String? and callback to a
    // Function. It passes all five values, including caseIndex, to the primary constructor.
    constructor(
        subject: String?,
        extra: Any?,
        strings: StringResources,
        callback: Function<*>?,
        caseIndex: Int
    ) : this(
        subject,
        strings,
        extra,
        callback,
        caseIndex
    )

    // This constructor builds a case 2 instance with caseIndex fixed at 2. The String argument
    // becomes callback, which that branch hands to stepOneContent.
    constructor(
        subject: SetupStep?,
        strings: StringResources,
        extra: SetupActions?,
        callback: String?,
        action: Function0<*>?
    ) : this(
        subject,
        strings,
        extra,
        callback,
        2
    )
}
