/*
 * Renders one of eleven composable bodies through a single TripleFunction, chosen by the arity
 * field. Branches 0, 3, 4, 6 and 7 show a label next to a drop-down arrow icon; 1 forwards to the
 * dashboard screen; 2 builds a side menu with cached callbacks; 5 shows a message dialog; 8, 9 and
 * every other arity build list-item action rows. The values in first and second carry no fixed
 * type: each branch casts them to what it needs, so whoever builds an instance must pair the arity
 * with matching captured objects. Each branch runs its body unless the changed flags and
 * composer.skipping() allow a skip, and branches that open their own layout node must close it
 * with end(true) after adding their children.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.dashboard

import app.account.ItemClickHandler
import app.account.ItemModel
import account.ItemModelCallbacks
import actions.ActionLambda
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2 as SizeKt
import app.bill.CoinType
import app.bill.ResultItem
import app.ui.screens.ScreenComposables
import components.ClickAction
import components.IconView
import components.Text
import components.TitleData
import events.EventSink
import functions.Callback
import kotlin.jvm.functions.Function2
import functions.TripleFunction
import functions.ValueCallback
import graphics.ColorConstants
import icons.DropdownIcons
import items.ItemLambda
import labels.OptionLabels
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.BoxLayout
import layout.ContentPadding
import layout.RowScope
import layout.ScaffoldScope
import layout.SpacerLayout
import lists.ListItemScope
import app.locale.StringResources
import messages.MessageModel
import app.mining2.ImageQuality
import navigation.Navigator
import node.ComposeNodeConstants
import options.OptionViews
import runtime.ComposeSetter
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableState2
import screens.AccountToggles
import app.screen.nav.SecretKeyScreens
import app.sidemenu.SideMenuScreens
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import texts.LabelText
import theme.ColorScheme
import theme.ThemeLocals
import filter.Alignments
import filter.ModifierCompanion
import filter.ModifierUtils
import app.observer.WatchersActions
import widgets.ActionButtons
import widgets.CoinLabels
import runtime.*

class DropdownLambda(
    @JvmField val arity: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : TripleFunction {

    // Swaps argument order on the way to the primary constructor: arity stays the arity, the
    // StringResources goes into first and `an` into second. This matches the branches that cast
    // first to StringResources (0, 3, 4, 6, 8 and the fallback), so callers of this form must pass
    // the matching object as `an`.
    public constructor(
        an: Any?,
        dueNotificationPreferences: StringResources,
        arity: Int,
    ) : this(arity, dueNotificationPreferences, an)

    // The three parameters are untyped; only $composer has the same type in every branch. The
    // first is cast to RowScope, ContentPadding, ScaffoldScope, TitleData, a Function2 or
    // ListItemScope depending on arity, and each cast throws if the caller passed something else.
    // Whatever branch runs, the result is Unit.
    public override fun invoke(
        `$this$Row`: Any?, 
        `$composer`: Any?, 
        `$changed`: Any?
    ): Any? {
        // Only the values 0 through 9 have their own branch; any other arity, including negative
        // numbers or 10 and up, falls to the final branch, which expects second to be
        // WatchersActions.
        when (arity) {
            0 -> {
                val row = `$this$Row` as RowScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                // The body runs unless the masked bits equal 16 and the composer also reports
                // skipping. For example changed = 0 gives 0 and 0x11 = 0, so the body runs;
                // changed = 17 gives 17, which also runs; changed = 16 gives 16, so the group is
                // skipped only if composer.skipping() is true.
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val modifier = ModifierCompanion.INSTANCE
                    val fillModifier: FillElement = SizeKt.a
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.spaceBetween,
                        Alignments.top,
                        composer,
                        6
                    )
                    // The key hash, the composition locals and the materialized fill modifier are
                    // gathered before the node is opened, then written into it by the setters
                    // below.
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, fillModifier)
                    val constructor = ComposeNodeConstants.constructor
                    // Emit the outer row node and apply policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // On the first pass a new node is created from the shared constructor; on
                    // later passes the node already at this position is reused, and the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val cl = ComposeNodeConstants.setMeasurePolicy
                    ComposeSetter.set(composer, cl, rowHorizontal)
                    val cl2 = ComposeNodeConstants.setCompositionLocals
                    ComposeSetter.set(composer, cl2, compositionLocal)
                    val cl3 = ComposeNodeConstants.setCompositeKeyHash
                    // The key hash is written only when the node is new or the value read from the
                    // composer differs from the current hash. For example, if both are 42 on a
                    // later pass, this step is skipped, while an inserting pass always writes it.
                    if (composer.inserting || (composer.rememberedValue() != changed2)) {
                        androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                    }
                    val cl4 = ComposeNodeConstants.setModifier
                    ComposeSetter.set(composer, cl4, modifier2)

                    // Inner row holding the label and the option view
                    val verticalAlignment = Alignments.centerVertically
                    // This second node opens while the outer one is still open, so it becomes a
                    // child of the outer row, and its measure policy uses start arrangement with
                    // vertically centered children instead of the outer row's settings.
                    val innerHorizontal = BoxLayout.measurePolicy(
                        Arrangement.start,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap()
                    // Unlike the outer row, which materializes the fill modifier, the inner row
                    // starts from the plain modifier companion.
                    val innerModifier = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(composer, cl, innerHorizontal)
                    ComposeSetter.set(composer, cl2, innerLocals)
                    if (composer.inserting || (composer.rememberedValue() != innerKeyHash)) {
                        androidx.datastore.preferences.protobuf.I_2.u(innerKeyHash, composer, innerKeyHash, cl3)
                    }
                    ComposeSetter.set(composer, cl4, innerModifier)

                    // first holds the strings object; the secondary constructor also puts it
                    // there. Both the prefix and the option label are resolved against it.
                    val strings = `first` as StringResources
                    val prefix = strings.selectionPrefix()
                    val option = `second` as OptionItem
                    // The text colour is read from the colour scheme provided through ThemeLocals
                    // on each pass, so the label follows whatever scheme an enclosing scope
                    // provides.
                    Text.show(
                        androidx.datastore.preferences.protobuf.I_2.m(prefix, " ", OptionLabels.label(option, strings)),
                        null,
                        (composer.consume(ThemeLocals.colorScheme) as ColorScheme).textColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066
                    )
                    // A spacer sits between the label text and the option view inside the inner
                    // row.
                    SpacerLayout.spacer(composer, SizeKt.l(modifier, 4))
                    OptionViews.showOption(option, composer, 0)
                    // Closing the inner row here is what places the arrow icon below into the
                    // outer row instead of next to the option view; moving this call after the
                    // icon would change the tree.
                    composer.end(true)
                    IconView.show(
                        DropdownIcons.arrowDropDown(), "Dropdown", SizeKt.h(modifier, 18),
                        ColorConstants.unspecified, composer, 3504, 0
                    )
                    // This matches the startReusableNode of the outer row; without it, the node
                    // opened for this row would be left unclosed.
                    composer.end(true)
                } else {
                    // When the skip conditions hold, the composer jumps past this group and keeps
                    // the nodes from the previous pass.
                    composer.skipToGroupEnd()
                }
            }
            // The content padding passed in is cast but not read; the branch only hands first (a
            // Navigator) and second (a MutableState2) to the dashboard screen.
            1 -> {
                val padding = `$this$Row` as ContentPadding
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()

                // Same skip rule as branch 0: the body is skipped only when changed and 0x11
                // equals 16 and the composer is skipping.
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    SecretKeyScreens.showDashboardScreen(
                        `first` as Navigator,
                        `second` as MutableState2,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The side menu needs five callbacks; each is cached in its own replace group so that
            // it is rebuilt only when its inputs change.
            2 -> {
                val scaffold = `$this$Row` as ScaffoldScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val item = `first` as ItemModel
                    // The menu state is read from the item on every run and passed straight to
                    // SideMenuContent without caching.
                    val sideMenuState = item.menuState
                    
                    // rememberedValue takes no key, so each cached callback is found by its
                    // position among these groups. Adding, removing or reordering the five groups
                    // would shift which stored value each read returns.
                    composer.startReplaceGroup(-1633490746)
                    val eventSink = `second` as EventSink
                    // Uses `or` rather than `||`, so both changedInstance calls always run and
                    // each pass makes the same number of calls, even when the first already
                    // reports a change.
                    val changedEvent = composer.changedInstance(eventSink) or composer.changedInstance(item)
                    var dismissValue = composer.rememberedValue()
                    val empty = ComposerEmpty.EMPTY
                    // ComposerEmpty.EMPTY marks a slot with nothing stored yet, so on the first
                    // pass the callback is always built. On later passes it is rebuilt only if the
                    // event sink or the item instance changed.
                    if (changedEvent || dismissValue === empty) {
                        dismissValue = ItemModelCallbacks(eventSink, item, 1)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismissRequest = dismissValue as Callback
                    composer.end(false)
                    
                    // Reuses the same group key as the group above; the two are told apart by
                    // their order, not by the key.
                    composer.startReplaceGroup(-1633490746)
                    val changedEvent2 = composer.changedInstance(eventSink) or composer.changedInstance(item)
                    var visibleValue = composer.rememberedValue()
                    if (changedEvent2 || visibleValue === empty) {
                        visibleValue = ScopeAction(6, eventSink, item)
                        composer.updateRememberedValue(visibleValue)
                    }
                    val isVisibleProvider = visibleValue as ValueCallback
                    composer.end(false)

                    // The three remaining callbacks capture only the item, so each of them is
                    // rebuilt only when the item instance changes and not when the event sink
                    // does.
                    composer.startReplaceGroup(5004770)
                    val changedItem2 = composer.changedInstance(item)
                    var hiddenAccountsValue = composer.rememberedValue()
                    if (changedItem2 || hiddenAccountsValue === empty) {
                        hiddenAccountsValue = ItemClickHandler(item, 1)
                        composer.updateRememberedValue(hiddenAccountsValue)
                    }
                    val onNavigateToHiddenAccounts = hiddenAccountsValue as ValueCallback
                    composer.end(false)
                    
                    composer.startReplaceGroup(5004770)
                    val changedItem3 = composer.changedInstance(item)
                    var registerAccountValue = composer.rememberedValue()
                    if (changedItem3 || registerAccountValue === empty) {
                        registerAccountValue = ActionLambda(item, 6)
                        composer.updateRememberedValue(registerAccountValue)
                    }
                    val onNavigateToRegisterAccount = registerAccountValue as Callback
                    composer.end(false)
                    
                    composer.startReplaceGroup(5004770)
                    val changedItem4 = composer.changedInstance(item)
                    var userCodesValue = composer.rememberedValue()
                    if (changedItem4 || userCodesValue === empty) {
                        userCodesValue = ItemClickHandler(item, 2)
                        composer.updateRememberedValue(userCodesValue)
                    }
                    val onNavigateToUserCodes = userCodesValue as ValueCallback
                    composer.end(false)
                    
                    // The login and logout handlers come straight from the item instead of from
                    // cached slots, so their identity is whatever the item holds on each pass.
                    SideMenuScreens.SideMenuContent(
                        sideMenuState,
                        onDismissRequest,
                        isVisibleProvider,
                        onNavigateToHiddenAccounts,
                        onNavigateToRegisterAccount,
                        onNavigateToUserCodes,
                        item.onNavigateToLogin,
                        item.onLogout,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Builds a single row, with no inner row, that holds a field label and the drop-down
            // arrow. first must be the strings object and second a ResultItem.
            3 -> {
                val row = `$this$Row` as RowScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val modifier = ModifierCompanion.INSTANCE
                    val fillModifier: FillElement = SizeKt.a
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.spaceBetween,
                        Alignments.top,
                        composer,
                        6
                    )
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, fillModifier)
                    val constructor = ComposeNodeConstants.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The four node properties are set in the same order as in branch 0: measure
                    // policy, composition locals, key hash when needed, then modifier.
                    ComposeSetter.set(composer, ComposeNodeConstants.setMeasurePolicy, rowHorizontal)
                    ComposeSetter.set(composer, ComposeNodeConstants.setCompositionLocals, compositionLocal)
                    val cl3 = ComposeNodeConstants.setCompositeKeyHash
                    if (composer.inserting || (composer.rememberedValue() != changed2)) {
                        androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setModifier, modifier2)

                    // The label text comes from ScreenComposables.getFieldLabel, with second cast
                    // to ResultItem and first cast to StringResources.
                    Text.show(
                        ScreenComposables.getFieldLabel(`second` as ResultItem, `first` as StringResources),
                        null,
                        (composer.consume(ThemeLocals.colorScheme) as ColorScheme).textColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066
                    )
                    // The icon is added while the row node is still open, so it becomes the row's
                    // second child after the text, with "Dropdown" as its content description.
                    IconView.show(
                        DropdownIcons.arrowDropDown(),
                        "Dropdown",
                        SizeKt.h(modifier, 18),
                        ColorConstants.unspecified,
                        composer,
                        3504,
                        0
                    )
                    // Closes the row opened above; the text and icon must both be emitted before
                    // this call.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same layout as branch 3, except the label comes from CoinLabels for second cast to
            // CoinType.
            4 -> {
                val row = `$this$Row` as RowScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val modifier = ModifierCompanion.INSTANCE
                    val fillModifier: FillElement = SizeKt.a
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.spaceBetween,
                        Alignments.top,
                        composer,
                        6
                    )
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, fillModifier)
                    val constructor = ComposeNodeConstants.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setMeasurePolicy, rowHorizontal)
                    ComposeSetter.set(composer, ComposeNodeConstants.setCompositionLocals, compositionLocal)
                    val cl3 = ComposeNodeConstants.setCompositeKeyHash
                    if (composer.inserting || (composer.rememberedValue() != changed2)) {
                        androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                    }
                    ComposeSetter.set(composer, ComposeNodeConstants.setModifier, modifier2)

                    val strings = `first` as StringResources
                    // The coin label is resolved against the strings held in first, and its colour
                    // comes from the current colour scheme.
                    Text.show(
                        CoinLabels.coinLabel(`second` as CoinType, strings),
                        null,
                        (composer.consume(ThemeLocals.colorScheme) as ColorScheme).textColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066
                    )
                    IconView.show(
                        DropdownIcons.arrowDropDown(),
                        "Dropdown",
                        SizeKt.h(modifier, 18),
                        ColorConstants.unspecified,
                        composer,
                        3504,
                        0
                    )
                    // Matches the row's startReusableNode; both children are already added.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows a message dialog. The receiver is a TitleData whose content text becomes the
            // title, second is the message model and first is the confirm action.
            5 -> {
                val alertDialogState = `$this$Row` as TitleData
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                // Add the "changed" bit for the snackbar data when the caller left it undecided
                val shouldSkip = if ((changed and 6) == 0) {
                    val changedDialog = composer.changed(alertDialogState)
                    changed or (if (changedDialog) 4 else 2)
                } else {
                    changed
                }
                
                // The mask 0x13 and target 18 decide the skip. For example, changed = 0 with an
                // unchanged dialog state becomes 2, and 2 and 0x13 = 2, so the body runs. changed
                // = 16 with an unchanged state becomes 18, which is skipped if the composer is
                // skipping. changed = 16 with a changed state becomes 20, and 20 and 0x13 = 16, so
                // the body runs.
                if ((shouldSkip and 0x13) != 18 || !composer.skipping()) {
                    val title = alertDialogState.content.text
                    // The dialog body is wrapped through ComposableLambdas.remember under a fixed
                    // key, with an ItemLambda built around the message model.
                    val text = ComposableLambdas.remember(
                        2045080016,
                        ItemLambda(`second` as MessageModel, 2),
                        composer
                    )
                    // The confirm callback is cached in its own group and rebuilt when
                    // composer.changed reports a new confirm action or when the slot is still
                    // EMPTY.
                    composer.startReplaceGroup(5004770)
                    val confirmButtonState = `first` as ClickAction
                    val changedConfirm = composer.changed(confirmButtonState)
                    var confirmValue = composer.rememberedValue()
                    if (changedConfirm || confirmValue === ComposerEmpty.EMPTY) {
                        confirmValue = ActionLambda(confirmButtonState, 8)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as Callback
                    composer.end(false)
                    
                    // Title, body lambda and confirm callback are passed to
                    // ScreenComposables.MessageDialog together with the constant 48.
                    ScreenComposables.MessageDialog(
                        title,
                        text,
                        onConfirm,
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Unlike the other label-plus-arrow branches, this one opens no row node of its own.
            // Text and icon go straight into the caller's scope, which is why there is no
            // end(true) call here.
            6 -> {
                val flowRow = `$this$Row` as RowScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    // The label joins the name property of second, cast to ImageQuality, and the
                    // totalLabel of the strings in first, separated by " / ".
                    val labelText = "${(`second` as ImageQuality).name} / ${(`first` as StringResources).totalLabel()}"
                    Text.show(
                        labelText,
                        null,
                        (composer.consume(ThemeLocals.colorScheme) as ColorScheme).textColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066
                    )
                    IconView.show(
                        DropdownIcons.arrowDropDown(),
                        "Dropdown",
                        SizeKt.h(ModifierCompanion.INSTANCE, 18),
                        ColorConstants.unspecified,
                        composer,
                        3504,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Here the receiver argument is cast to a Function2 and is not read again. first must
            // be a String label and second a MutableState2 holding a Boolean.
            7 -> {
                val textFieldValue = `$this$Row` as Function2<Any?, Any?, Any?>
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val verticalAlignment = Alignments.centerVertically
                    val modifier = ModifierCompanion.INSTANCE
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.start,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, modifier)
                    val constructor = ComposeNodeConstants.constructor
                    // The run block only groups the node setup; the row it opens stays open until
                    // the end(true) further down.
                    run {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val cl = ComposeNodeConstants.setMeasurePolicy
                        ComposeSetter.set(composer, cl, rowHorizontal)
                        val cl2 = ComposeNodeConstants.setCompositionLocals
                        ComposeSetter.set(composer, cl2, compositionLocal)
                        val cl3 = ComposeNodeConstants.setCompositeKeyHash
                        if (composer.inserting || (composer.rememberedValue() != changed2)) {
                            androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                        }
                        val cl4 = ComposeNodeConstants.setModifier
                        ComposeSetter.set(composer, cl4, modifier2)
                    }
                    
                    val labelModifier = SizeKt.m(0.0f, 100, 1)
                    // The label text is first taken as a plain String, so no strings lookup
                    // happens in this branch.
                    LabelText.show(
                        `first` as String,
                        labelModifier,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 48, 3120, 120828
                    )
                    
                    val icon = DropdownIcons.arrowDropDown()
                    // The state value is cast to Boolean, so a state holding any other type throws
                    // here.
                    val isExpanded = (`second` as MutableState2).value as Boolean
                    // For example, an expanded state gives 180 degrees and a collapsed state gives
                    // 0. Only the nonzero case builds a new modifier; otherwise the plain modifier
                    // is reused.
                    val rotationZ = if (isExpanded) 180.0f else 0.0f
                    // Rotate the arrow only while the dropdown is expanded
                    val rotatedModifier = if (rotationZ == 0.0f) {
                        modifier
                    } else {
                        androidx.compose.ui.graphics.a_2.b(
                            modifier, 0.0f, 0.0f, 0.0f, 0.0f, rotationZ, null, false, 130815
                        )
                    }
                    // The tint comes from the scheme's icon colour, while the other arrow branches
                    // pass ColorConstants.unspecified.
                    val tint = (composer.consume(ThemeLocals.colorScheme) as ColorScheme).iconColor()
                    
                    // The arrow has no content description in this branch, unlike the "Dropdown"
                    // text used by branches 0, 3, 4 and 6.
                    IconView.show(
                        icon,
                        null,
                        rotatedModifier,
                        tint,
                        composer,
                        48,
                        0
                    )
                    // Closes the row opened inside the run block; the label and icon above are its
                    // children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Builds a list-item row with one action button; second must be SubAccountsActions and
            // first the strings object.
            8 -> {
                val listItem = `$this$Row` as ListItemScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val modifier = androidx.compose.foundation.layout.b_2.j(
                        SizeKt.a,
                        16,
                        0.0f,
                        2
                    )
                    // This measure policy uses start arrangement, centered vertical alignment and
                    // the constant 54, which branch 9 and the fallback branch also use.
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.start,
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, modifier)
                    val constructor = ComposeNodeConstants.constructor
                    run {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val cl = ComposeNodeConstants.setMeasurePolicy
                        ComposeSetter.set(composer, cl, rowHorizontal)
                        val cl2 = ComposeNodeConstants.setCompositionLocals
                        ComposeSetter.set(composer, cl2, compositionLocal)
                        val cl3 = ComposeNodeConstants.setCompositeKeyHash
                        if (composer.inserting || (composer.rememberedValue() != changed2)) {
                            androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                        }
                        val cl4 = ComposeNodeConstants.setModifier
                        ComposeSetter.set(composer, cl4, modifier2)
                    }
                    
                    val model = `second` as SubAccountsActions
                    val text = `first` as StringResources
                    // The button label comes from the strings object and the click handler from
                    // the actions model; both are read again on every pass that is not skipped.
                    val label = text.subAccountsButtonText()
                    val onClick = model.onClick
                    // The button gets no icon (null) and the flag false, with trailing constants 0
                    // and 5.
                    ActionButtons.RowActionButton(
                        null,
                        label,
                        false,
                        onClick,
                        composer,
                        0,
                        5
                    )
                    // Closes the list-item row after its single button.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same row setup as branch 8, but here first is a SubAccountsUiState instead of
            // strings, and the row holds a toggle instead of a button.
            9 -> {
                val listItem = `$this$Row` as ListItemScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val modifier = androidx.compose.foundation.layout.b_2.j(
                        SizeKt.a,
                        16,
                        0.0f,
                        2
                    )
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.start,
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, modifier)
                    val constructor = ComposeNodeConstants.constructor
                    run {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val cl = ComposeNodeConstants.setMeasurePolicy
                        ComposeSetter.set(composer, cl, rowHorizontal)
                        val cl2 = ComposeNodeConstants.setCompositionLocals
                        ComposeSetter.set(composer, cl2, compositionLocal)
                        val cl3 = ComposeNodeConstants.setCompositeKeyHash
                        if (composer.inserting || (composer.rememberedValue() != changed2)) {
                            androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                        }
                        val cl4 = ComposeNodeConstants.setModifier
                        ComposeSetter.set(composer, cl4, modifier2)
                    }
                    
                    val state = `first` as SubAccountsUiState
                    val model = `second` as SubAccountsActions
                    // The toggle's current value comes from state.showHidden and changes are
                    // reported through the model's onShowHiddenChange.
                    AccountToggles.ShowHiddenAccountsToggle(
                        state.showHidden,
                        model.onShowHiddenChange,
                        composer,
                        0
                    )
                    // Closes the row after the toggle.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for arity 10 and any value with no branch of its own. It builds the
                // same row as branch 8 but with WatchersActions and the watchers button text.
                val listItem = `$this$Row` as ListItemScope
                val composer = `$composer` as Composer
                val changed = (`$changed` as Number).toInt()
                
                if ((changed and 0x11) != 16 || !composer.skipping()) {
                    val modifier = androidx.compose.foundation.layout.b_2.j(
                        SizeKt.a,
                        16,
                        0.0f,
                        2
                    )
                    val rowHorizontal = BoxLayout.measurePolicy(
                        Arrangement.start,
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    val changed2 = composer.compoundKeyHash
                    val compositionLocal = composer.currentCompositionLocalMap()
                    val modifier2 = ModifierUtils.materialize(composer, modifier)
                    val constructor = ComposeNodeConstants.constructor
                    run {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val cl = ComposeNodeConstants.setMeasurePolicy
                        ComposeSetter.set(composer, cl, rowHorizontal)
                        val cl2 = ComposeNodeConstants.setCompositionLocals
                        ComposeSetter.set(composer, cl2, compositionLocal)
                        val cl3 = ComposeNodeConstants.setCompositeKeyHash
                        if (composer.inserting || (composer.rememberedValue() != changed2)) {
                            androidx.datastore.preferences.protobuf.I_2.u(changed2, composer, changed2, cl3)
                        }
                        val cl4 = ComposeNodeConstants.setModifier
                        ComposeSetter.set(composer, cl4, modifier2)
                    }
                    
                    val model = `second` as WatchersActions
                    val text = `first` as StringResources
                    // The label comes from the strings object in first; the click handler comes
                    // from the WatchersActions in second.
                    val label = text.watchersButtonText()
                    val onClick = model.onClick
                    ActionButtons.RowActionButton(
                        null,
                        label,
                        false,
                        onClick,
                        composer,
                        0,
                        5
                    )
                    // Closes the row after its button, matching the startReusableNode in the run
                    // block.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, whether it ran its body or skipped, so callers always get Unit
        // back.
        return Unit
    }
}
