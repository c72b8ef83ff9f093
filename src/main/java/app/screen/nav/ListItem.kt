/*
 * Draws parts of the app's screens with Compose and holds a few text and number helpers. Each
 * composable here takes a composer and a changed mask, folds per-argument bits into a local dirty
 * mask, and either runs its body or calls composer.N() instead. Each body opens layout nodes
 * through the same constructor-then-setters sequence. Click handlers are rebuilt only when an
 * argument they capture is marked changed or nothing is present yet. Each composable ends by
 * giving the object from composer.r(), when there is one, a restart object built from its own
 * arguments. parseCookieHeader, addPair and substringTrimmed together split a comma-separated
 * header into values with semicolon parameters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.screen.nav

import N.j
import U0.l
import U0.m
import N.M0_2
import N.O0_2
import N.Q2_2
import N.R2_2
import N.S2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.I_2
import app.account.Route
import app.actions.ListRestart
import app.actions.SelectTabAction
import app.clipboard.CopyTokensAction
import app.common.ThemeComposables
import app.components.Buttons
import app.ui2.TitleValueRow
import app.content.TextContent
import app.dashboard.ConfirmDeletion
import app.dashboard.ConfirmSetDefault
import app.dashboard.ConfirmSetPreferredReceiverType
import app.dashboard.CreateSubAccount
import app.dashboard.CreateSubAccountDialogs
import app.dashboard.EditSubAccount
import app.dashboard.Idle
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import app.dashboard.WatcherSectionClick
import app.dialogs.DeleteDialogs
import app.dashboard.SubAccountDialogs
import app.drawer.DrawerItemClick
import app.drawer.DrawerRestart
import app.events.SubAccountCallback
import app.handlers.RestartAction
import app.handlers.StateAction
import app.lambdas.ValueFactory
import app.locale.StringResources
import app.sections.SectionRestart
import app.store.TransferTab
import app.tabs.TabButtons
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ThemeLocals
import app.tokens.TokenGridContent
import app.ui.dashboard.BoundAction
import app.ui.dashboard.DeferredAction
import app.observer.WatcherItemActions
import app.watchers.WatcherSingletons
import V.*
import T5.a
import T5.b
import w5.a
import w5.d
import w5.j
import z.a
import C.p
import app.dashboard.dialog
import app.dashboard.index
import app.dashboard.name
import app.dashboard.note
import app.dashboard.onConfirm
import app.dashboard.onCreate
import app.dashboard.onDismiss
import app.dashboard.value

/**
 * Draws the Settings group of a drawer: a clickable header row with icon, title and arrow, then,
 * while expanded, five route items whose click handlers capture closeDrawer and navController.
 * Each argument owns two bits of dirty: 6 for selectedRoute, 0x30 for strings, 0x180 for
 * closeDrawer and 0xc00 for navController. Within a slot, the upper value (4, 32, 256, 2048) marks
 * a change and the lower one (2, 16, 128, 1024) marks no change.
 */
fun drawerContent(selectedRoute: Any?, strings: StringResources, closeDrawer: h6.a_2, navController: k2.w_2, composer: V.o_2, changed: Int) {
    composer.W(-791834146)
    var dirty: Int
    // A slot is only computed here when the caller left it at zero; a nonzero slot in changed is
    // copied as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(selectedRoute)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // For strings, bit 0x40 of changed decides which of the two comparisons, composer.g or
        // composer.i, is used to fill its slot.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(closeDrawer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(navController)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the lower bit of each of the four slots. The body is skipped only when
    // the result is exactly 1170 (0x492), meaning bit 0 is clear and all four arguments are marked
    // unchanged, and composer.x() also returns true. Example: dirty 0x492 skips, while 0x494
    // (selectedRoute changed) masks to 0x490 and runs the body.
    if ((dirty and 0x493) != 1170 || !composer.x()) {
        val inputs = arrayOfNulls<Any>(0)
        composer.U(1849434622)
        var initial = composer.H()
        val empty = V.k_2.a
        // The ValueFactory is only built when the read value is the empty marker V.k_2.a;
        // otherwise the value returned by composer.H() is used as it is.
        if (initial === empty) {
            initial = ValueFactory(18)
            composer.f0(initial)
        }
        val initialValue = initial as h6.a_2
        composer.p(false)
        // settingsExpanded is the group's expand flag, a V.Z_2 from X1.t_2.Q with an empty inputs
        // array and ValueFactory(18) as its initial value source; its value is read as a Boolean
        // throughout.
        val settingsExpanded = X1.t_2.Q(inputs, null, initialValue, composer, 3072, 6) as V.Z_2
        val isProfileSelected = selectedRoute == Route.Profile
        val isSubAccountsSelected = selectedRoute == Route.SubAccounts
        val isWatchersSelected = selectedRoute == Route.Watchers
        val isNotificationsSelected = selectedRoute == Route.Notifications
        val isMiningSelected = selectedRoute == Route.Mining
        // When the current route is any of the five items inside the group, the flag is set back
        // to true on this pass, so the selected entry is shown even if the group had been
        // collapsed before.
        if (isProfileSelected || isSubAccountsSelected || isWatchersSelected || isNotificationsSelected || isMiningSelected) {
            settingsExpanded.value = true
        }
        val modifier = h0.o_2.a
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        composer.U(5004770)
        val expandedChanged = composer.g(settingsExpanded)
        var toggle = composer.H()
        // The header click handler wraps settingsExpanded and is rebuilt only when
        // composer.g(settingsExpanded) reports a change or no handler is present yet.
        if (expandedChanged || toggle === empty) {
            toggle = StateAction(settingsExpanded, 26)
            composer.f0(toggle)
        }
        val onToggle = toggle as h6.a_2
        composer.p(false)
        // The header row spans the full width and takes the click handler. It then gets 12f passed
        // twice as padding and centers its children vertically.
        val headerClickable = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onToggle, 7)
        val padding = 12f
        val headerPadded = androidx.compose.foundation.layout.b_2.i(headerClickable, padding, padding)
        val centerVertically = h0.c_2.o
        val headerPolicy = z.f0_2.a(z.j_2.a, centerVertically, composer, 48)
        val headerKeyHash = composer.P
        val headerLocals = composer.m()
        val headerModifier = h0.a_2.d(composer, headerPadded)
        val constructor = F0.i.b
        // Opens the header row node, with composer.O choosing between composer.l with the F0.i.b
        // constructor and composer.i0. Then F0.i.f, F0.i.e, F0.i.g and F0.i.d apply policy,
        // locals, key hash and modifier in that order. Every row, box and column in this file
        // repeats this sequence.
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = F0.i.f
        V.b_2.z(composer, setMeasurePolicy, headerPolicy)
        val setLocals = F0.i.e
        V.b_2.z(composer, setLocals, headerLocals)
        val setKeyHash = F0.i.g
        // The key hash is only reapplied when composer.O is true or the value from composer.H()
        // differs from headerKeyHash.
        if (composer.O || composer.H() != headerKeyHash) {
            I_2.u(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        val setModifier = F0.i.d
        V.b_2.z(composer, setModifier, headerModifier)
        // The settings icon is built once and cached
        var settingsIcon = A7.i.g
        if (settingsIcon == null) {
            // The builder gets the label "Filled.Settings" and 24f for each of its four size
            // values. The path is filled with o0.q_2.b, the same color later used for the icon
            // tint and the title.
            val builder = u0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
            val fill = graphics.M_2(o0.q_2.b)
            val path = F2.p_2(4)
            path.k(19.14f, 12.94f)
            path.f(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.f(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.j(2.03f, -1.58f)
            path.f(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.j(-1.92f, -3.32f)
            path.f(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.j(-2.39f, 0.96f)
            path.f(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.i(14.4f, 2.81f)
            path.f(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.h(-3.84f)
            path.f(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.i(9.25f, 5.35f)
            path.e(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.i(5.24f, 5.33f)
            path.f(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.i(2.74f, 8.87f)
            path.e(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.j(2.03f, 1.58f)
            path.e(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.m(0.02f, 0.64f, 0.07f, 0.94f)
            path.j(-2.03f, 1.58f)
            path.f(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.j(1.92f, 3.32f)
            path.f(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.j(2.39f, -0.96f)
            path.f(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.j(0.36f, 2.54f)
            path.f(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.h(3.84f)
            path.f(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.j(0.36f, -2.54f)
            path.f(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.j(2.39f, 0.96f)
            path.f(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.j(1.92f, -3.32f)
            path.f(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.i(19.14f, 12.94f)
            path.d()
            path.k(12.0f, 15.6f)
            path.f(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.m(1.62f, -3.6f, 3.6f, -3.6f)
            path.m(3.6f, 1.62f, 3.6f, 3.6f)
            path.l(13.98f, 15.6f, 12.0f, 15.6f)
            path.d()
            // The finished path and fill are added before build, and the result goes into A7.i.g,
            // so any later call skips this whole block.
            u0.e_2.a(builder, path.a, fill)
            settingsIcon = builder.b()
            A7.i.g = settingsIcon
        }
        val contentColor = o0.q_2.b
        // Icon, 12f spacer, title, weighted spacer and arrow are placed in that order; the
        // weighted spacer sits between the title and the arrow.
        O0_2.b(settingsIcon, "Settings", null, contentColor, composer, 3120, 4)
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier, padding))
        Q2_2.b(strings.settings(), null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(ThemeLocals.LocalTypography) as AppTypography).title, composer, 384, 0, 65530)
        if (!(1.0f > 0.0)) {
            A.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement gets weight 1.0f, bounded by X.i.z with Float.MAX_VALUE, and fill
        // set to true.
        z.c_2.d(composer, LayoutWeightElement(X.i.z(1.0f, Float.MAX_VALUE), true))
        // The arrow follows the flag: A2.L_2.u() while expanded, A7.i.x() while collapsed.
        O0_2.b(if (settingsExpanded.value as Boolean) A2.L_2.u() else A7.i.x(), "Expand Icon", null, 0L, composer, 48, 12)
        composer.p(true)
        // Items are only composed while the flag is true. All five follow one pattern and differ
        // only in route check, title string, group keys and the last DrawerItemClick argument: 0
        // for profile, 1 sub-accounts, 2 watchers, 3 notifications, 4 mining.
        if (settingsExpanded.value as Boolean) {
            composer.U(-743349432)
            // A selected item uses colorScheme g() as background and colorScheme f() as text
            // color. Other items use o0.q_2.i_2 and the header's content color.
            val profileBackground = if (isProfileSelected) ThemeComposables.colorScheme(composer).g() else o0.q_2.i_2
            composer.p(false)
            val rectangle = graphics.G_2.a
            val profileBackgroundModifier = androidx.compose.foundation.a_2.a(fillMaxWidth, profileBackground, rectangle)
            val cornerRadius = 4f
            // The background is applied before W5.a_2.w with a 4f corner shape, and both come
            // before the click handler and the 50f/12f padding.
            val profileClipped = W5.a_2.w(profileBackgroundModifier, H.e_2.b(cornerRadius))
            composer.U(-1633490746)
            // closeDrawerBits keeps closeDrawer's slot; the value 256 means it changed, which
            // alone forces each item handler to be rebuilt.
            val closeDrawerBits = dirty and 0x380
            // Boolean or evaluates both sides, so composer.i(navController) runs on every pass
            // even when closeDrawer already changed. Either result rebuilds the handler, because
            // DrawerItemClick captures both.
            val profileInvalid = (closeDrawerBits == 256) or composer.i(navController)
            var profileClick = composer.H()
            if (profileInvalid || profileClick === empty) {
                profileClick = DrawerItemClick(closeDrawer, navController, 0)
                composer.f0(profileClick)
            }
            val onProfileClick = profileClick as h6.a_2
            composer.p(false)
            val profileClickable = androidx.compose.foundation.a_2.d(profileClipped, false, null, onProfileClick, 7)
            val itemPadding = 50f
            val profilePadded = androidx.compose.foundation.layout.b_2.i(profileClickable, itemPadding, padding)
            val topStart = h0.c_2.a
            val profilePolicy = z.n_2.d(topStart, false)
            val profileKeyHash = composer.P
            val profileLocals = composer.m()
            val profileModifier = h0.a_2.d(composer, profilePadded)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, setMeasurePolicy, profilePolicy)
            V.b_2.z(composer, setLocals, profileLocals)
            if (composer.O || composer.H() != profileKeyHash) {
                I_2.u(profileKeyHash, composer, profileKeyHash, setKeyHash)
            }
            V.b_2.z(composer, setModifier, profileModifier)
            val profileTitle = strings.profile()
            composer.U(79809817)
            val profileColor = if (isProfileSelected) ThemeComposables.colorScheme(composer).f() else contentColor
            composer.p(false)
            // The sixth argument switches between U0.j_2.m for the selected item and U0.j_2.l for
            // the rest.
            Q2_2.b(profileTitle, null, profileColor, 0L, null, if (isProfileSelected) U0.j_2.m else U0.j_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131034)
            composer.p(true)
            composer.U(-743325140)
            val subAccountsBackground = if (isSubAccountsSelected) ThemeComposables.colorScheme(composer).g() else o0.q_2.i_2
            composer.p(false)
            val subAccountsClipped = W5.a_2.w(androidx.compose.foundation.a_2.a(fillMaxWidth, subAccountsBackground, rectangle), H.e_2.b(cornerRadius))
            composer.U(-1633490746)
            val subAccountsInvalid = (closeDrawerBits == 256) or composer.i(navController)
            var subAccountsClick = composer.H()
            if (subAccountsInvalid || subAccountsClick === empty) {
                subAccountsClick = DrawerItemClick(closeDrawer, navController, 1)
                composer.f0(subAccountsClick)
            }
            val onSubAccountsClick = subAccountsClick as h6.a_2
            composer.p(false)
            val subAccountsPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(subAccountsClipped, false, null,
                    onSubAccountsClick, 7), itemPadding, padding)
            val subAccountsPolicy = z.n_2.d(topStart, false)
            val subAccountsKeyHash = composer.P
            val subAccountsLocals = composer.m()
            val subAccountsModifier = h0.a_2.d(composer, subAccountsPadded)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, setMeasurePolicy, subAccountsPolicy)
            V.b_2.z(composer, setLocals, subAccountsLocals)
            if (composer.O || composer.H() != subAccountsKeyHash) {
                I_2.u(subAccountsKeyHash, composer, subAccountsKeyHash, setKeyHash)
            }
            V.b_2.z(composer, setModifier, subAccountsModifier)
            val subAccountsTitle = strings.subAccounts()
            composer.U(-457778924)
            val subAccountsColor = if (isSubAccountsSelected) ThemeComposables.colorScheme(composer).f() else contentColor
            composer.p(false)
            Q2_2.b(subAccountsTitle, null, subAccountsColor, 0L, null, if (isSubAccountsSelected) U0.j_2.m else U0.j_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131034)
            composer.p(true)
            composer.U(-743300343)
            val watchersBackground = if (isWatchersSelected) ThemeComposables.colorScheme(composer).g() else o0.q_2.i_2
            composer.p(false)
            val watchersClipped = W5.a_2.w(androidx.compose.foundation.a_2.a(fillMaxWidth, watchersBackground, rectangle), H.e_2.b(cornerRadius))
            composer.U(-1633490746)
            val watchersInvalid = (closeDrawerBits == 256) or composer.i(navController)
            var watchersClick = composer.H()
            if (watchersInvalid || watchersClick === empty) {
                watchersClick = DrawerItemClick(closeDrawer, navController, 2)
                composer.f0(watchersClick)
            }
            val onWatchersClick = watchersClick as h6.a_2
            composer.p(false)
            val watchersPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(watchersClipped, false, null,
                    onWatchersClick, 7), itemPadding, padding)
            val watchersPolicy = z.n_2.d(topStart, false)
            val watchersKeyHash = composer.P
            val watchersLocals = composer.m()
            val watchersModifier = h0.a_2.d(composer, watchersPadded)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, setMeasurePolicy, watchersPolicy)
            V.b_2.z(composer, setLocals, watchersLocals)
            if (composer.O || composer.H() != watchersKeyHash) {
                I_2.u(watchersKeyHash, composer, watchersKeyHash, setKeyHash)
            }
            V.b_2.z(composer, setModifier, watchersModifier)
            val watchersTitle = strings.watchers()
            composer.U(-535769294)
            val watchersColor = if (isWatchersSelected) ThemeComposables.colorScheme(composer).f() else contentColor
            composer.p(false)
            Q2_2.b(watchersTitle, null, watchersColor, 0L, null, if (isWatchersSelected) U0.j_2.m else U0.j_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131034)
            composer.p(true)
            composer.U(-743275890)
            val notificationsBackground = if (isNotificationsSelected) ThemeComposables.colorScheme(composer).g() else o0.q_2.i_2
            composer.p(false)
            val notificationsClipped = W5.a_2.w(androidx.compose.foundation.a_2.a(fillMaxWidth, notificationsBackground, rectangle), H.e_2.b(cornerRadius))
            composer.U(-1633490746)
            val notificationsInvalid = (closeDrawerBits == 256) or composer.i(navController)
            var notificationsClick = composer.H()
            if (notificationsInvalid || notificationsClick === empty) {
                notificationsClick = DrawerItemClick(closeDrawer, navController, 3)
                composer.f0(notificationsClick)
            }
            val onNotificationsClick = notificationsClick as h6.a_2
            composer.p(false)
            val notificationsPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(notificationsClipped, false, null,
                    onNotificationsClick, 7), itemPadding, padding)
            val notificationsPolicy = z.n_2.d(topStart, false)
            val notificationsKeyHash = composer.P
            val notificationsLocals = composer.m()
            val notificationsModifier = h0.a_2.d(composer, notificationsPadded)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, setMeasurePolicy, notificationsPolicy)
            V.b_2.z(composer, setLocals, notificationsLocals)
            if (composer.O || composer.H() != notificationsKeyHash) {
                I_2.u(notificationsKeyHash, composer, notificationsKeyHash, setKeyHash)
            }
            V.b_2.z(composer, setModifier, notificationsModifier)
            val notificationsTitle = strings.notifications()
            composer.U(-613759400)
            val notificationsColor = if (isNotificationsSelected) ThemeComposables.colorScheme(composer).f() else contentColor
            composer.p(false)
            Q2_2.b(notificationsTitle, null, notificationsColor, 0L, null, if (isNotificationsSelected) U0.j_2.m else U0.j_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131034)
            composer.p(true)
            composer.U(-743250841)
            val miningBackground = if (isMiningSelected) ThemeComposables.colorScheme(composer).g() else o0.q_2.i_2
            composer.p(false)
            val miningClipped = W5.a_2.w(androidx.compose.foundation.a_2.a(fillMaxWidth, miningBackground, rectangle), H.e_2.b(cornerRadius))
            composer.U(-1633490746)
            val closeDrawerChanged = closeDrawerBits == 256
            // Same rebuild rule as the other items, with the two checks written in the other
            // order; the non-short-circuit or keeps both evaluated.
            val miningInvalid = composer.i(navController) or closeDrawerChanged
            var miningClick = composer.H()
            if (miningInvalid || miningClick === empty) {
                miningClick = DrawerItemClick(closeDrawer, navController, 4)
                composer.f0(miningClick)
            }
            val onMiningClick = miningClick as h6.a_2
            composer.p(false)
            val miningPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(miningClipped, false, null,
                    onMiningClick, 7), itemPadding, padding)
            val miningPolicy = z.n_2.d(topStart, false)
            val miningKeyHash = composer.P
            val miningLocals = composer.m()
            val miningModifier = h0.a_2.d(composer, miningPadded)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, setMeasurePolicy, miningPolicy)
            V.b_2.z(composer, setLocals, miningLocals)
            if (composer.O || composer.H() != miningKeyHash) {
                I_2.u(miningKeyHash, composer, miningKeyHash, setKeyHash)
            }
            V.b_2.z(composer, setModifier, miningModifier)
            val miningTitle = strings.mining()
            composer.U(-691749902)
            val miningColor = if (isMiningSelected) ThemeComposables.colorScheme(composer).f() else contentColor
            composer.p(false)
            Q2_2.b(miningTitle, null, miningColor, 0L, null, if (isMiningSelected) U0.j_2.m else U0.j_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131034)
            composer.p(true)
        }
    } else {
        // Skipped pass: composer.N() replaces the entire body, so nothing above runs.
        composer.N()
    }
    // When composer.r() returns a scope, its d field gets a DrawerRestart with the four arguments
    // and the original changed value, not dirty.
    val scope = composer.r()
    if (scope != null) {
        scope.d = DrawerRestart(selectedRoute, strings, closeDrawer, navController, changed, 0)
    }
}

/**
 * Builds a t.u_2 from the width and the color wrapped by graphics.M_2.
 */
fun borderStroke(width: Float, color: Long): t.u_2 {
    return t.u_2(width, graphics.M_2(color))
}

/**
 * Draws a row of two tab buttons, Outgoing then Incoming, marking the one equal to selectedTab.
 * Slots are 6 for selectedTab, read through its ordinal with composer.e, 0x30 for onTabSelected,
 * and 0x180 for strings, where bit 0x200 picks the comparison.
 */
fun transferTabs(selectedTab: TransferTab, onTabSelected: h6.c_2, strings: StringResources, composer: V.o_2, changed: Int) {
    composer.W(429833095)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(selectedTab.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onTabSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(strings) else composer.i(strings)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the lower bit of three slots; 146 (0x92) means all three arguments are
    // unchanged, so the body may be skipped.
    if ((dirty and 0x93) != 146 || !composer.x()) {
        // Colors come from literal longs through graphics.G_2.d, while the unselected background
        // starts as o0.q_2.e.
        val selectedColor = graphics.G_2.d(4282549748L)
        var unselectedBackground = o0.q_2.e
        val unselectedContent = graphics.G_2.d(4292927712L)
        val modifier = h0.o_2.a
        // The row is 48f high, gets 10f as the second padding value and 10f again as the first
        // value of another padding call, and aligns children with h0.c_2.n.
        val rowHeight = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 48f)
        val topPadding = 10f
        val horizontalPadding = topPadding
        val rowPadded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.l(rowHeight, 0.0f, topPadding,
                0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2)
        val rowPolicy = z.f0_2.a(z.j_2.a, h0.c_2.n, composer, 0)
        val keyHash = composer.P
        val locals = composer.m()
        val rowModifier = h0.a_2.d(composer, rowPadded)
        val constructor = F0.i.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, F0.i.f, rowPolicy)
        V.b_2.z(composer, F0.i.e, locals)
        val setKeyHash = F0.i.g
        if (composer.O || composer.H() != keyHash) {
            I_2.u(keyHash, composer, keyHash, setKeyHash)
        }
        V.b_2.z(composer, F0.i.d, rowModifier)
        val rowScope = z.i0_2.a
        val outgoingTitle = strings.outgoing()
        val outgoing = TransferTab.Outgoing
        val isOutgoing = selectedTab == outgoing
        // When Outgoing is selected, both its background and its content color take selectedColor;
        // otherwise they take unselectedBackground and unselectedContent.
        val outgoingBackground = if (selectedTab == outgoing) selectedColor else unselectedBackground
        val outgoingContent = if (selectedTab == outgoing) selectedColor else unselectedContent
        val outgoingModifier = rowScope.a(modifier, 1.0f, true)
        composer.U(5004770)
        // callbackBits holds onTabSelected's slot. The value 32 marks a change and is, besides an
        // empty slot, the only reason to rebuild either SelectTabAction.
        val callbackBits = dirty and 0x70
        val outgoingInvalid = callbackBits == 32
        var outgoingClick = composer.H()
        val empty = V.k_2.a
        if (outgoingInvalid || outgoingClick === empty) {
            outgoingClick = SelectTabAction(7, onTabSelected)
            composer.f0(outgoingClick)
        }
        val onOutgoingClick = outgoingClick as h6.a_2
        composer.p(false)
        TabButtons.tabButton(outgoingTitle, isOutgoing, outgoingBackground, outgoingContent, outgoingModifier, onOutgoingClick, composer, 0)
        val incomingTitle = strings.incoming()
        val incoming = TransferTab.Incoming
        val isIncoming = selectedTab == incoming
        // unselectedBackground is reassigned only after the Outgoing button has used it. The
        // Incoming button then reads selectedColor from the same variable when it is selected.
        // Moving this above the Outgoing call would give both tabs that background.
        if (selectedTab == incoming) {
            unselectedBackground = selectedColor
        }
        val incomingContent = if (selectedTab == incoming) selectedColor else unselectedContent
        val incomingModifier = rowScope.a(modifier, 1.0f, true)
        composer.U(5004770)
        val incomingInvalid = callbackBits == 32
        var incomingClick = composer.H()
        if (incomingInvalid || incomingClick === empty) {
            incomingClick = SelectTabAction(8, onTabSelected)
            composer.f0(incomingClick)
        }
        val onIncomingClick = incomingClick as h6.a_2
        composer.p(false)
        // The Incoming button uses the possibly reassigned unselectedBackground and the same
        // weight modifier as Outgoing.
        TabButtons.tabButton(incomingTitle, isIncoming, unselectedBackground, incomingContent, incomingModifier, onIncomingClick, composer, 0)
        composer.p(true)
    } else {
        composer.N()
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart object receives the three arguments, the original changed value and the
        // number 22.
        scope.d = RestartAction(selectedTab, onTabSelected, strings, changed, 22)
    }
}

/**
 * Shows a centered column: a title, a bordered layout filled by TokenGridContent(tokens), and a
 * primary button that hands tokens to copyTokensToClipboard. Slots are 6 for tokens, 0x30 for
 * strings, where 0x40 picks the comparison, and 0x180 for the callback.
 */
fun tokenList(tokens: List<*>, strings: StringResources, copyTokensToClipboard: h6.c_2, composer: V.o_2, changed: Int) {
    composer.W(-1542395534)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(tokens)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(copyTokensToClipboard)) 256 else 128)
    }
    if ((dirty and 0x93) != 146 || !composer.x()) {
        val modifier = h0.o_2.a
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val centerHorizontally = h0.c_2.r
        val columnPolicy = z.s_2.a(z.j_2.c, centerHorizontally, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val columnModifier = h0.a_2.d(composer, fillMaxWidth)
        val constructor = F0.i.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, F0.i.f, columnPolicy)
        V.b_2.z(composer, F0.i.e, locals)
        val setKeyHash = F0.i.g
        if (composer.O || composer.H() != keyHash) {
            I_2.u(keyHash, composer, keyHash, setKeyHash)
        }
        V.b_2.z(composer, F0.i.d, columnModifier)
        val title = strings.tokensTitle()
        // The title style is field j of the R2_2 read from S2_2.b, and b1.k_2(3) goes in as the
        // tenth argument.
        val titleStyle = (composer.k(S2_2.b) as R2_2).j
        Q2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, b1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65022)
        // Spacers of 24f before the bordered layout and 32f after it separate the three parts.
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24f))
        val centered = z.j_2.h
        val spacing = 8f
        val rowSpacing = z.j_2.g(spacing)
        // The border has width 1f, color AppColors.border() and shape H.e_2.b(8f), with 8f
        // padding. Items are spaced by z.j_2.g(8f), and the content lambda is created under the
        // key 1128737805.
        z.c_2.b(androidx.compose.foundation.layout.b_2.j(q6.e_2.i(fillMaxWidth, 1f, (composer.k(ThemeLocals.LocalColors) as AppColors).border(), H.e_2.b(spacing)),
                0.0f, spacing, 1), centered, rowSpacing, null, 5, 0, d0.e_2.e(1128737805, TokenGridContent(tokens), composer), composer, 1597872)
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, 32f))
        val copyTitle = strings.copyTokens()
        composer.U(-1633490746)
        // The copy handler is rebuilt when the callback slot shows 256 or composer.i(tokens)
        // reports a change, since CopyTokensAction captures both.
        val copyInvalid = ((dirty and 0x380) == 256) or composer.i(tokens)
        var copyClick = composer.H()
        if (copyInvalid || copyClick === V.k_2.a) {
            copyClick = CopyTokensAction(copyTokensToClipboard, tokens, 0)
            composer.f0(copyClick)
        }
        val onCopyClick = copyClick as h6.a_2
        composer.p(false)
        Buttons.primaryButton(null, copyTitle, false, onCopyClick, composer, 0, 5)
        composer.p(true)
    } else {
        composer.N()
    }
    val scope = composer.r()
    if (scope != null) {
        // ListRestart receives the three arguments, the original changed value and the number 1.
        scope.d = ListRestart(tokens, strings, copyTokensToClipboard, changed, 1)
    }
}

/**
 * Shows at most one dialog, chosen by the runtime type of uiState.dialog. Slots are 6 for uiState,
 * 0x30 for strings, with 0x40 picking the comparison, and 0x180 for actions, compared with
 * composer.g.
 */
fun uiStateContent(uiState: SubAccountsUiState, strings: StringResources, actions: SubAccountsActions, composer: V.o_2, changed: Int) {
    composer.W(-1636952027)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(actions)) 256 else 128)
    }
    if ((dirty and 0x93) != 146 || !composer.x()) {
        val dialog = uiState.dialog
        val empty = V.k_2.a
        // CreateSubAccount passes both a SubAccountCallback built around actions and
        // actions.onCreate itself, together with the dialog's name.
        if (dialog is CreateSubAccount) {
            composer.U(-1378890320)
            composer.U(5004770)
            // 256 in actions' slot means actions changed, which rebuilds the SubAccountCallback.
            val actionsChanged = (dirty and 0x380) == 256
            var callback = composer.H()
            if (actionsChanged || callback === empty) {
                callback = SubAccountCallback(actions, 7)
                composer.f0(callback)
            }
            val onCreate = callback as h6.e_2
            composer.p(false)
            val name = dialog.name
            // (dirty shr 3) and 0xe moves strings' slot from bits 4-5 down to bits 1-2, the
            // callee's first parameter slot. Example: strings changed gives 0x20, and 0x20 shr 3 =
            // 4, reported as changed; unchanged 0x10 becomes 2.
            CreateSubAccountDialogs.createSubAccountDialog(strings, actions.onDismiss, onCreate, actions.onCreate, name, composer, (dirty shr 3) and 0xe)
            composer.p(false)
        } else if (dialog is EditSubAccount) {
            composer.U(-1378378913)
            composer.U(-1633490746)
            val actionsChanged = (dirty and 0x380) == 256
            // EditSubAccount's handler captures both actions and the dialog, so a different dialog
            // also forces a new BoundAction.
            val invalid = composer.i(dialog) or actionsChanged
            var callback = composer.H()
            if (invalid || callback === empty) {
                callback = BoundAction(13, actions, dialog)
                composer.f0(callback)
            }
            val onEdit = callback as h6.c_2
            composer.p(false)
            val name = dialog.name
            // The edit dialog gets the current name and note from the dialog object, and its
            // submit handler is the BoundAction above.
            SubAccountDialogs.editSubAccountDialog(strings, actions.onDismiss, onEdit, name, dialog.note, composer, (dirty shr 3) and 0xe)
            composer.p(false)
        } else if (dialog == Idle) {
            composer.U(-1377997861)
            composer.p(false)
        } else if (dialog is ConfirmDeletion) {
            composer.U(-1377929103)
            val index = dialog.index
            // Deletion and set-default confirmations both pass the dialog's index together with
            // actions.onDismiss and actions.onConfirm.
            DeleteDialogs.confirmDeletionDialog(strings, actions.onDismiss, actions.onConfirm, index, composer, (dirty shr 3) and 0xe)
            composer.p(false)
        } else if (dialog is ConfirmSetPreferredReceiverType) {
            composer.U(-1152817625)
            val value = dialog.value
            ThemeComposables.confirmPreferredReceiverDialog(strings, actions.onDismiss, value, composer, (dirty shr 3) and 0xe)
            composer.p(false)
        } else {
            // ConfirmSetDefault is the last handled type. Any dialog matching none of the branches
            // calls composer.p(false) and then throws D6.a_2(0).
            if (dialog !is ConfirmSetDefault) {
                composer.U(-1152861003)
                composer.p(false)
                throw D6.a_2(0)
            }
            composer.U(-1152810479)
            val index = dialog.index
            SubAccountDialogs.confirmSetDefaultDialog(strings, actions.onDismiss, actions.onConfirm, index, composer, (dirty shr 3) and 0xe)
            composer.p(false)
        }
    } else {
        composer.N()
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart object receives the three arguments, the original changed value and the
        // number 20.
        scope.d = RestartAction(uiState, strings, actions, changed, 20)
    }
}

/**
 * Draws one card: a header with the title and an action button, a divider, two rows of
 * TitleValueRow entries from items, a second divider, and a footer whose click captures actions
 * and index. Slots are 6 for index (via composer.e), 0x30 header, 0x180 items, 0xc00 actions and
 * 0x6000 strings, with 0x8000 picking the comparison.
 */
fun section(index: Int, header: String, items: List<*>, actions: WatcherItemActions, strings: StringResources, composer: V.o_2, changed: Int) {
    composer.W(-1741826752)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(index)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(header)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(items)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(actions)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.g(strings) else composer.i(strings)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the lower bit of each of five slots; 9362 (0x2492) means all five
    // arguments are unchanged.
    if ((dirty and 0x2493) != 9362 || !composer.x()) {
        val modifier = h0.o_2.a
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val wrapHeight = androidx.compose.foundation.layout.c_2.o(fillMaxWidth, null, 3)
        val large = 16f
        val small = 4f
        // Card modifier: wrapped height, outer padding 16f and 4f, background from a literal color
        // with a 16f-corner shape, then inner padding 16f and 8f.
        val cardPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.i(wrapHeight,
                large, small), graphics.G_2.d(4294375416L), H.e_2.b(large)), large, 8f)
        val top = z.j_2.c
        val start = h0.c_2.q
        val cardPolicy = z.s_2.a(top, start, composer, 0)
        val cardKeyHash = composer.P
        val cardLocals = composer.m()
        val cardModifier = h0.a_2.d(composer, cardPadded)
        val constructor = F0.i.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = F0.i.f
        V.b_2.z(composer, setMeasurePolicy, cardPolicy)
        val setLocals = F0.i.e
        V.b_2.z(composer, setLocals, cardLocals)
        val setKeyHash = F0.i.g
        if (composer.O || composer.H() != cardKeyHash) {
            I_2.u(cardKeyHash, composer, cardKeyHash, setKeyHash)
        }
        val setModifier = F0.i.d
        V.b_2.z(composer, setModifier, cardModifier)
        val spaceBetween = z.j_2.g
        val centerVertically = h0.c_2.o
        // The header row spreads its two children with z.j_2.g, the same arrangement value later
        // used for the detail rows.
        val headerPolicy = z.f0_2.a(spaceBetween, centerVertically, composer, 54)
        val headerKeyHash = composer.P
        val headerLocals = composer.m()
        val headerModifier = h0.a_2.d(composer, fillMaxWidth)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, setMeasurePolicy, headerPolicy)
        V.b_2.z(composer, setLocals, headerLocals)
        if (composer.O || composer.H() != headerKeyHash) {
            I_2.u(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        V.b_2.z(composer, setModifier, headerModifier)
        val titlePolicy = z.f0_2.a(z.j_2.g(small), centerVertically, composer, 54)
        val titleKeyHash = composer.P
        val titleLocals = composer.m()
        val titleModifier = h0.a_2.d(composer, modifier)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, setMeasurePolicy, titlePolicy)
        V.b_2.z(composer, setLocals, titleLocals)
        if (composer.O || composer.H() != titleKeyHash) {
            I_2.u(titleKeyHash, composer, titleKeyHash, setKeyHash)
        }
        V.b_2.z(composer, setModifier, titleModifier)
        // The header text receives header's slot moved to bits 1-2 by the shift, with 0x30000
        // added. For example, header changed (0x20) becomes 4 or 0x30000.
        Q2_2.b(header, null, 0L, 0L, null, U0.j_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                ((dirty shr 3) and 0xe) or 0x30000, 0, 131038)
        composer.p(true)
        composer.U(-1633490746)
        // actionsBits keeps actions' slot (bits 10-12), where 2048 marks a change. The value is
        // reused for the footer click below.
        val actionsBits = dirty and 0x1c00
        val actionInvalid = (actionsBits == 2048) or composer.i(items)
        var action = composer.H()
        val empty = V.k_2.a
        if (actionInvalid || action === empty) {
            // DeferredAction captures actions and items, matching the two checks that decide its
            // rebuild.
            action = DeferredAction(15, actions, items)
            composer.f0(action)
        }
        val onAction = action as h6.a_2
        composer.p(false)
        // The action button shows WatcherSingletons.actionIcon and takes the cached handler.
        M0_2.a(onAction,
                androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.o(modifier, null, 3), 0f),
                false, null, WatcherSingletons.actionIcon, composer, 24624, 12)
        composer.p(true)
        val localColors = ThemeLocals.LocalColors
        val dividerColor = (composer.k(localColors) as AppColors).divider()
        val thickness = 1f
        val secondThickness = thickness
        // The first divider uses thickness 1f and AppColors.divider(); the second one below reuses
        // the same thickness through secondThickness.
        j6.a_2.E(null, dividerColor, thickness, 0.0f, composer, 384, 9)
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, large))
        val detailsPolicy = z.s_2.a(top, start, composer, 0)
        val detailsKeyHash = composer.P
        val detailsLocals = composer.m()
        val detailsModifier = h0.a_2.d(composer, modifier)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, setMeasurePolicy, detailsPolicy)
        V.b_2.z(composer, setLocals, detailsLocals)
        if (composer.O || composer.H() != detailsKeyHash) {
            I_2.u(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
        }
        V.b_2.z(composer, setModifier, detailsModifier)
        val alignTop = h0.c_2.n
        val firstRowPolicy = z.f0_2.a(spaceBetween, alignTop, composer, 6)
        val firstRowKeyHash = composer.P
        val firstRowLocals = composer.m()
        val firstRowModifier = h0.a_2.d(composer, fillMaxWidth)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, setMeasurePolicy, firstRowPolicy)
        V.b_2.z(composer, setLocals, firstRowLocals)
        if (composer.O || composer.H() != firstRowKeyHash) {
            I_2.u(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
        }
        V.b_2.z(composer, setModifier, firstRowModifier)
        val rowScope = z.i0_2.a
        // items must hold at least three elements, each a T5.j_2 whose a and b are Strings.
        // Elements 0, 1 and 2 are read by index and cast, so a shorter list or other element types
        // end in an exception instead of being skipped.
        TitleValueRow((items[0] as T5.j_2<*, *>).a as String, (items[0] as T5.j_2<*, *>).b as String, start, 5, rowScope.a(modifier, 1.0f, true),
                composer, 384)
        composer.p(true)
        val rowGap = 12f
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, rowGap))
        val secondRowPolicy = z.f0_2.a(spaceBetween, alignTop, composer, 6)
        val secondRowKeyHash = composer.P
        val secondRowLocals = composer.m()
        val secondRowModifier = h0.a_2.d(composer, fillMaxWidth)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, setMeasurePolicy, secondRowPolicy)
        V.b_2.z(composer, setLocals, secondRowLocals)
        if (composer.O || composer.H() != secondRowKeyHash) {
            I_2.u(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
        }
        V.b_2.z(composer, setModifier, secondRowModifier)
        TitleValueRow((items[1] as T5.j_2<*, *>).a as String, (items[1] as T5.j_2<*, *>).b as String, start, 5, rowScope.a(modifier, 1.0f, true),
                composer, 384)
        // The third entry shares the second row with entry 1, but uses h0.c_2.s and 6 instead of
        // start and 5.
        TitleValueRow((items[2] as T5.j_2<*, *>).a as String, (items[2] as T5.j_2<*, *>).b as String, h0.c_2.s, 6,
                rowScope.a(modifier, 1.0f, true), composer, 384)
        composer.p(true)
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, rowGap))
        // Closes the details column; the following divider and footer belong to the card column
        // again.
        composer.p(true)
        j6.a_2.E(null, (composer.k(localColors) as AppColors).divider(), secondThickness, 0.0f, composer, 384, 9)
        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10f))
        val footerWidth = androidx.compose.foundation.layout.c_2.n(fillMaxWidth)
        val footerPolicy = z.f0_2.a(z.j_2.f, centerVertically, composer, 54)
        val footerKeyHash = composer.P
        val footerLocals = composer.m()
        val footerModifier = h0.a_2.d(composer, footerWidth)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        V.b_2.z(composer, setMeasurePolicy, footerPolicy)
        V.b_2.z(composer, setLocals, footerLocals)
        if (composer.O || composer.H() != footerKeyHash) {
            I_2.u(footerKeyHash, composer, footerKeyHash, setKeyHash)
        }
        V.b_2.z(composer, setModifier, footerModifier)
        composer.U(-1633490746)
        // The footer click is rebuilt when index's slot is 4 (changed) or actions' slot is 2048,
        // since WatcherSectionClick captures both. strings is not checked here; it only reaches
        // TextContent in the button content.
        val clickInvalid = ((dirty and 0xe) == 4) or (actionsBits == 2048)
        var click = composer.H()
        if (clickInvalid || click === empty) {
            click = WatcherSectionClick(actions, index, 1)
            composer.f0(click)
        }
        val onClick = click as h6.a_2
        composer.p(false)
        J2.f.p(onClick, false, null, null, d0.e_2.e(1135552818, TextContent(8, strings), composer), composer, 805306368, 510)
        composer.p(true)
        // Two closes in a row: the footer row first, then the card column.
        composer.p(true)
    } else {
        composer.N()
    }
    val scope = composer.r()
    if (scope != null) {
        // SectionRestart receives the five arguments and the original changed value.
        scope.d = SectionRestart(index, header, items, actions, strings, changed)
    }
}

/**
 * Relates value to the span from start to end. With start < end and reverse false: value ≥ start
 * gives value - start, else value < end - start gives value, else 0. With reverse true the two
 * tests swap order: value < end - start gives value, else value ≥ start gives value - start, else
 * end - start. When start ≥ end, the result is 0 for reverse and end - start (zero or negative)
 * otherwise.
 */
fun computeOffset(value: Int, start: Int, end: Int, reverse: Boolean): Int {
    var offset = value
    var result = 0
    if (start < end) {
        // Example with start 5, end 10 and reverse false: value 7 passes 5 <= 7 and returns 2,
        // while value 3 fails and moves on.
        if (if (!reverse) start <= offset else end - start > offset) {
            if (reverse) {
                return offset
            }
            offset -= start
            return offset
        }
        // Continuing the example, value 3 meets 5 > 3 and is returned unchanged. With start 8, end
        // 10 and value 6, both tests fail and the forward result is 0.
        if (if (reverse) start <= offset else end - start > offset) {
            if (!reverse) {
                return offset
            }
            offset -= start
            return offset
        }
        // Only reverse leaves this block for the final subtraction. Example: start 5, end 8, value
        // 4 and reverse true fail both tests and give 3.
        if (!reverse) {
            return result
        }
    } else if (reverse) {
        return result
    }
    result = end - start
    return result
}

/**
 * Copies every name of headers into a builder from SubAccountDialogs.headersBuilder. Each name
 * passes through w5.c_2.d with false and 15, and each value with true and 11. The builder's map a
 * is then wrapped in w5.J_2.
 */
fun buildHeaders(headers: w5.H_2): w5.G_2 {
    val builder = SubAccountDialogs.headersBuilder()
    for (name in headers.names() as Set<String>) {
        var values: Iterable<*>? = headers.d(name)
        // A name whose headers.d lookup is null gets U5.t_2.a as its values, so builder.j is still
        // called for it.
        if (values == null) {
            values = U5.t_2.a
        }
        val key = w5.c_2.d(name, 0, 0, false, 15)
        // U5.n_2.Z(values, 10) only sizes the ArrayList up front; the list then holds one encoded
        // string per value, in iteration order.
        val size = U5.n_2.Z(values, 10)
        val encoded = ArrayList<String>(size)
        for (value in values as Iterable<String>) {
            encoded.add(w5.c_2.d(value, 0, 0, true, 11))
        }
        builder.j(key, encoded)
    }
    val map = builder.a as Map<*, *>
    return w5.J_2(map)
}

/**
 * Picks a color by sign: q6.a_2.c for negative input and q6.a_2.b for zero and above. For example,
 * -1 gives c and 0 gives b.
 */
fun signColor(value: Long): Long {
    val result: Long
    if (value < 0L) {
        result = q6.a_2.c
    } else {
        result = q6.a_2.b
    }
    return result
}

/**
 * workerSort.p is read as two 32-bit halves of a Long: the low half for Vertical and the high half
 * for any other orientation. Example: p = 0x0000000500000003 gives 3 for Vertical and 5 otherwise.
 */
fun orientedOffset(workerSort: C.r_2, orientation: v.n0_2): Int {
    return (if (orientation == v.n0_2.Vertical) workerSort.p and 0xffffffffL else workerSort.p shr 32).toInt()
}

/**
 * Puts both ranges, in this order, into an array, passes it to U5.m_2.V and wraps the result in
 * y5.d_2.
 */
fun combineRanges(range: y5.c_2, other: y5.c_2): y5.d_2 {
    return y5.d_2(U5.m_2.V(arrayOf(range, other)))
}

/**
 * Splits a header string into entries separated by ','. Each entry has a value and a list of
 * ';'-separated name=value parameters, and becomes a w5.r_2. Null input returns the initial
 * U5.t_2.a. An entry's value runs from start to the first ';' or the entry's end, and passes
 * through substringTrimmed.
 */
fun parseCookieHeader(header: String?): List<*> {
    var result: List<*> = U5.t_2.a
    if (header != null) {
        val values = j6.a_2.a0(T5.h_2.NONE, ValueFactory(22))
        var start = 0
        // Each pass reads one entry beginning at start with a fresh parameters holder, and ends by
        // moving start to where scanning stopped.
        while (start <= p6.m_2.s0(header)) {
            val parameters = j6.a_2.a0(T5.h_2.NONE, ValueFactory(23))
            var valueEnd: Int? = null
            var position = start
            // scan walks one entry: ',' closes it, ';' begins a parameter, and any other character
            // is stepped over.
            scan@ while (true) {
                if (position <= p6.m_2.s0(header)) {
                    val current = header[position]
                    if (current != ',') {
                        if (current != ';') {
                            position++
                            continue
                        }
                        // Only the first ';' marks where the entry value ends: in "a;x;y" valueEnd
                        // stays 1, so the value is "a".
                        if (valueEnd == null) {
                            valueEnd = position
                        }
                        position++
                        var paramEnd = position
                        // Reads a parameter name from position up to '=', ';', ',' or the bound. A
                        // name without '=' is added with an empty value.
                        while (true) {
                            if (paramEnd > p6.m_2.s0(header)) {
                                // Reaching the bound means the name runs to the end; it is added
                                // with the value "".
                                addPair(parameters, header, position, paramEnd, "")
                                break
                            }
                            val paramChar = header[paramEnd]
                            if (paramChar != ',' && paramChar != ';') {
                                if (paramChar != '=') {
                                    paramEnd++
                                    continue
                                }
                                // The value starts right after '='; the run block below yields the
                                // resume position and the value.
                                val valueStart = paramEnd + 1
                                // Pair of the position after the value and the value itself
                                val parsed: T5.j_2<*, *> = run parse@{
                                    // '=' as the last character gives an empty value, and scanning
                                    // resumes at header.length.
                                    if (header.length == valueStart) {
                                        return@parse T5.j_2(valueStart, "")
                                    }
                                    // Unquoted value: it runs to the next ',' or ';' and is
                                    // trimmed. The returned position is that delimiter itself, so
                                    // the outer scan still sees it and either ends the entry or
                                    // starts the next parameter.
                                    if (header[valueStart] != '"') {
                                        var end = valueStart
                                        while (end <= p6.m_2.s0(header)) {
                                            val endChar = header[end]
                                            if (endChar == ',' || endChar == ';') {
                                                return@parse T5.j_2(end, substringTrimmed(valueStart, end, header))
                                            }
                                            end++
                                        }
                                        return@parse T5.j_2(end, substringTrimmed(valueStart, end, header))
                                    }
                                    // Quoted value: backslash escapes a character, a quote followed by spaces and ';' or the end closes it
                                    var quoted = paramEnd + 2
                                    val builder = StringBuilder()
                                    while (quoted <= p6.m_2.s0(header)) {
                                        val quotedChar = header[quoted]
                                        if (quotedChar == '"') {
                                            val afterQuote = quoted + 1
                                            var next = afterQuote
                                            while (next < header.length && header[next] == ' ') {
                                                next++
                                            }
                                            // A quote followed by spaces and then ',' (or any
                                            // other character) does not end the value; the quote
                                            // is appended like ordinary text and scanning goes on.
                                            if (next == header.length || header[next] == ';') {
                                                return@parse T5.j_2(afterQuote, builder.toString())
                                            }
                                        }
                                        // A backslash only escapes while quoted is below the bound
                                        // minus 2; nearer the end it is appended literally.
                                        if (quotedChar == '\\' && quoted < p6.m_2.s0(header) - 2) {
                                            builder.append(header[quoted + 1])
                                            quoted += 2
                                            continue
                                        }
                                        builder.append(quotedChar)
                                        quoted++
                                    }
                                    // If the bound is passed with no closing quote, the value
                                    // keeps a leading '"' before the collected text, and scanning
                                    // resumes at quoted.
                                    T5.j_2(quoted, "\"" + builder.toString())
                                }
                                val nextPosition = (parsed.a as Number).toInt()
                                // The parameter name is the text between position and the '=' at
                                // paramEnd, stored with the parsed value.
                                addPair(parameters, header, position, paramEnd, parsed.b as String)
                                // Resuming at nextPosition lets scan handle the ',' or ';' that
                                // ended the value, or stop at the end.
                                position = nextPosition
                                continue@scan
                            }
                            // A ';' or ',' right after a name adds that name with an empty value.
                            // position then moves to that character, so scan handles it next.
                            addPair(parameters, header, position, paramEnd, "")
                            break
                        }
                        position = paramEnd
                        continue
                    }
                    (values.value as ArrayList<Any?>)
                            .add(w5.r_2(substringTrimmed(start, valueEnd ?: position, header),
                            if (parameters.a()) parameters.value as List<*> else result))
                    // Steps past the ',' that ended the entry. The entry just added carries
                    // parameters only when parameters.a() is true; otherwise it gets result, which
                    // still holds its initial U5.t_2.a.
                    position++
                } else {
                    (values.value as ArrayList<Any?>)
                            .add(w5.r_2(substringTrimmed(start, valueEnd ?: position, header),
                            if (parameters.a()) parameters.value as List<*> else result))
                }
                // start takes the stop position, and the outer loop reads the next entry from
                // there.
                start = position
                break
            }
        }
        // The collected list is returned only when values.a() is true; otherwise result keeps its
        // initial U5.t_2.a.
        if (values.a()) {
            result = values.value as List<*>
        }
    }
    return result
}

/**
 * Adds w5.s_2(name, value) unless the trimmed name between start and end is empty. In "a;;b" the
 * piece between the two semicolons therefore adds no parameter.
 */
fun addPair(parameters: T5.g_2, header: String, start: Int, end: Int, value: String) {
    val name = substringTrimmed(start, end, header)
    if (name.length == 0) {
        return
    }
    (parameters.value as ArrayList<Any?>).add(w5.s_2(name, value))
}

/**
 * Cuts header from start to end, with end exclusive as in String.substring, passes the piece to
 * p6.m_2.S0 and converts the result to a String.
 */
fun substringTrimmed(start: Int, end: Int, header: String): String {
    val part = header.substring(start, end)
    return p6.m_2.S0(part).toString()
}

/**
 * Same as combineRanges, except that the U5.m_2.V result is wrapped in y5.g_2.
 */
fun combineGroups(range: y5.c_2, other: y5.c_2): y5.g_2 {
    return y5.g_2(U5.m_2.V(arrayOf(range, other)))
}

/**
 * Builds a string of length '0' characters; zero or negative length gives an empty string. For
 * example, 3 gives "000".
 */
fun zeroPad(length: Long): String {
    val builder = StringBuilder()
    var count = 0L
    while (count < length) {
        builder.append('0')
        count += 1L
    }
    return builder.toString()
}
