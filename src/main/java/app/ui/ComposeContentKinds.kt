@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui
// The kinds of app/ui/ComposeContent.kt that nothing in the tree creates, moved here as they were: they name classes
// that the tree holds nowhere (README, "Left out of the build"), so this file stays out of the build (pom.xml).

import h0.*
import U0.c
import app.models.Account
import app.account.AccountHandler
import app.ui.dashboard.Item
import app.ui.dashboard.WorkersTableUiState
import app.ui.dashboard.ContentLambda
import app.ui.dashboard.WorkerScreenContentActions
import N.Q2_2
import S.h0_2
import S.i0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.I_2
import app.bill.BillActions
import app.bill.BillTableUiState
import app.bill.CoinType
import app.bill.ResultItem
import app.content.ContentActions
import app.content.ContentState
import app.locale.StringResources
import app.mainscreen.MainScreen
import app.mining2.AccountHeaderUiState
import app.mining2.ListOption
import app.account.ItemModel
import app.settings.LocaleState
import app.widget.WidgetTextLambda
import app.workerheader.WorkersHeader
import app.workerscreen.WorkersScreen
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import V.*

@Suppress("UNCHECKED_CAST")
internal fun ComposeContent_0.invokeOtherKinds(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> accountMenu(p1 as z.u_2, p2 as V.o_2, (p3 as Number).toInt())
            2 -> workersContent(p1 as z.a0_2, p2 as V.o_2, (p3 as Number).toInt())
            3 -> itemMenu(p1 as z.u_2, p2 as V.o_2, (p3 as Number).toInt())
            5 -> timeColumn(p1 as X1.g_2, p2 as V.o_2, (p3 as Number).toInt())
            6 -> resultItemMenu(p1 as z.u_2, p2 as V.o_2, (p3 as Number).toInt())
            7 -> billHeader(p1 as B.c_2, p2 as V.o_2, (p3 as Number).toInt())
            8 -> coinTypeMenu(p1 as z.u_2, p2 as V.o_2, (p3 as Number).toInt())
            9 -> listOptionMenu(p1 as z.u_2, p2 as V.o_2, (p3 as Number).toInt())
            10 -> accountDropdownItems(p1 as z.u_2, p2 as V.o_2, (p3 as Number).toInt())
            else -> mainContent(p1 as z.a0_2, p2 as V.o_2, (p3 as Number).toInt())
        }
}

    internal fun ComposeContent_0.workersContent(padding: z.a0_2, composer: V.o_2, paddingState: Int) {
        var paddingState = paddingState
        if (paddingState and 6 == 0) {
            paddingState = paddingState or if (composer.g(padding)) 4 else 2
        }
        if (paddingState and 19 != 18 || !composer.x()) {
            val accountListState = items as f0.p_2<AccountHeaderUiState>
            val selectedState = accountListState.find { it.isSelected } ?: accountListState.last()
            val accountState = (state as LocaleState).strings
            val action = extra as WorkerScreenContentActions
            WorkersScreen.Content(
                padding,
                selectedState,
                context as WorkersTableUiState,
                accountState,
                action,
                composer,
                paddingState and 14
            )
        } else {
            composer.N()
        }
    }

    internal fun ComposeContent_0.accountMenu(scope: z.u_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 == 16 && composer.x()) {
            composer.N()
        } else {
            (items as List<Account>).forEach { account ->
                println(account)
                val label = d0.e_2.e(-1213517317, ContentLambda2(account, 0), composer)
                composer.U(-1224400529)
                val changed = composer.g(account)
                val v0 = composer.H()
                val value = (if (changed || v0 == V.k_2.a) {
                    val addressState = state as V.Z_2
                    val coinTypeState = extra as V.Z_2
                    val destinationState = context as V.Z_2
                    WorkerForegroundTask(account, destinationState, addressState, coinTypeState, 0).also {
                        composer.f0(it)
                    }
                } else {
                    v0
                }) as () -> Unit
                composer.p(false)
                S.l_2.b(label, value, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }

    internal fun ComposeContent_0.itemMenu(scope: z.u_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 != 16 || !composer.x()) {
            Item.entries.forEach { option ->
                val strings = state as StringResources
                val selected = extra as Item
                val label = d0.e_2.e(-877382208, ContentLambda(option, strings, selected, 0), composer)
                composer.U(-1746271574)
                val amountState = items as (Any?) -> Unit
                val coinTypeState = composer.g(amountState) or composer.e(option.ordinal)
                val destinationState = context as V.Z_2
                val changed = coinTypeState or composer.g(destinationState)
                val v0 = composer.H()
                val value = (if (changed || v0 == V.k_2.a) {
                    ClickAction(amountState, option, destinationState, 1).also {
                        composer.f0(it)
                    }
                } else {
                    v0
                }) as () -> Unit
                composer.p(false)
                S.l_2.b(label, value, null, null, null, false, null, null, null, composer, 6, 508)
            }
        } else {
            composer.N()
        }
    }

    internal fun ComposeContent_0.timeColumn(scope: X1.g_2, composer: V.o_2, paddingState: Int) {
        val v1 = items as String
        val v2 = context as b2.g_2
        X1.r_2.q(null, 0, 0, d0.e_2.e(1666805489, WidgetTextLambda(v1, v2, 0), composer), composer, 3072, 7)
        val v3 = state as String
        X1.r_2.q(null, 0, 0, d0.e_2.e(-50354214, WidgetTextLambda(v3, v2, 1), composer), composer, 3072, 7)
        val v4 = extra as String
        X1.r_2.q(null, 0, 0, d0.e_2.e(1244064633, WidgetTextLambda(v4, v2, 2), composer), composer, 3072, 7)
        val timeInstance = DateFormat.getTimeInstance(3, Locale.getDefault())
        val now = timeInstance.format(Date())
        val angularVelocity = X1.v_2.H(10)
        val oscillator = c1.o_2(angularVelocity)
        val modifier = b2.b_2(400)
        val keyframesSpec = b2.g_2(null, oscillator, modifier, 121)
        val nowTime = now
        val nowTimeState = keyframesSpec
        val paddingValues = 0
        val paddingValues2 = composer
        val paddingValues3 = 10
        X.i.s(
            nowTime,
            null,
            nowTimeState,
            paddingValues,
            paddingValues2,
            paddingValues,
            paddingValues3
        )
    }

    internal fun ComposeContent_0.resultItemMenu(scope: z.u_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 == 16 && composer.x()) {
            composer.N()
        } else {
            ResultItem.entries.forEach { option ->
                val strings = state as StringResources
                val selected = extra as ResultItem
                val label = d0.e_2.e(277109717, ContentLambda(option, strings, selected, 2), composer)
                composer.U(-1746271574)
                val amountState = items as (Any?) -> Unit
                val coinTypeState = composer.g(amountState) or composer.e(option.ordinal)
                val destinationState = context as V.Z_2
                val changed = coinTypeState or composer.g(destinationState)
                val v0 = composer.H()
                val value = (if (changed || v0 == V.k_2.a) {
                    ClickAction(amountState, option, destinationState, 5).also {
                        composer.f0(it)
                    }
                } else {
                    v0
                }) as () -> Unit
                composer.p(false)
                S.l_2.b(label, value, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }

    internal fun ComposeContent_0.billHeader(scope: B.c_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 == 16 && composer.x()) {
            composer.N()
        } else {
            val modifier = h0.o_2.a
            composer.U(5004770)
            val destinationState = context as V.Z_2
            val destination = composer.g(destinationState)
            val context4 = composer.H()
            val lifecycle = (if (destination || context4 == V.k_2.a) {
                ComposeNodeSetter(destinationState, 6).also {
                    composer.f0(it)
                }
            } else {
                context4
            }) as (Any?) -> Unit
            composer.p(false)
            val paddingValues = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.ui.layout.a_2.d(modifier, lifecycle).c(androidx.compose.foundation.layout.c_2.a),
                16f
            )
            val modeTransitionModel = z.f0_2.a(z.j_2.g, h0.c_2.o, composer, 54)
            val showBalance = composer.P
            val relativeTimeFormatter = composer.m()
            val reverseScrolling = h0.a_2.d(composer, paddingValues)
            val duration3 = F0.i.b
            composer.Y()
            if (app.models.O) {
                composer.l(duration3)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, F0.i.f, modeTransitionModel)
            V.b_2.z(composer, F0.i.e, relativeTimeFormatter)
            val h = F0.i.g
            if (app.models.O || composer.H() != showBalance) {
                I_2.u(showBalance, composer, showBalance, h)
            }
            V.b_2.z(composer, F0.i.d, reverseScrolling)
            val strings = items as StringResources
            val receiveTitle = strings.billsTitle()
            val weight = X1.v_2.H(20)
            val color = U0.j_2.c
            val scrollEnabled = (composer.k(x4.d_2.a) as x4.b_2).j()
            if (1f <= 0) {
                A.a_2.a("invalid weight; must be greater than zero")
            }
            val value = X.i.z(1f, Float.MAX_VALUE)
            val value2 = LayoutWeightElement(value.toFloat(), true)
            val mask = 199680
            val mask2 = 0
            val mask3 = 131024
            Q2_2.b(
                receiveTitle,
                value2,
                scrollEnabled,
                weight,
                null,
                color,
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
                mask,
                mask2,
                mask3
            )
            val paddingValues2 = state as BillActions
            X1.r_2.n(
                null,
                strings.actionLabel(),
                !(extra as BillTableUiState).bills.isEmpty(),
                paddingValues2.onHeaderAction,
                composer,
                0,
                1
            )
            composer.p(true)
        }
    }

    internal fun ComposeContent_0.coinTypeMenu(scope: z.u_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 != 16 || !composer.x()) {
            CoinType.entries.forEach { option ->
                val strings = state as StringResources
                val selected = extra as CoinType
                val label = d0.e_2.e(-1529957463, ContentLambda(option, strings, selected, 3), composer)
                composer.U(-1746271574)
                val amountState = items as (Any?) -> Unit
                val coinTypeState = composer.g(amountState) or composer.e(option.ordinal)
                val destinationState = context as V.Z_2
                val changed = coinTypeState or composer.g(destinationState)
                val v0 = composer.H()
                val value = (if (changed || v0 == V.k_2.a) {
                    ClickAction(amountState, option, destinationState, 6).also {
                        composer.f0(it)
                    }
                } else {
                    v0
                }) as () -> Unit
                composer.p(false)
                S.l_2.b(label, value, null, null, null, false, null, null, null, composer, 6, 508)
            }
        } else {
            composer.N()
        }
    }

    internal fun ComposeContent_0.listOptionMenu(scope: z.u_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 != 16 || !composer.x()) {
            ListOption.entries.forEach { option ->
                val strings = state as StringResources
                val selected = extra as ListOption
                val label = d0.e_2.e(1544868960, ContentLambda(option, strings, selected, 5), composer)
                composer.U(-1746271574)
                val amountState = items as (Any?) -> Unit
                val changed = composer.g(amountState) or composer.e(option.ordinal)
                val v0 = composer.H()
                val value = (if (changed || v0 == V.k_2.a) {
                    val destinationState = context as V.Z_2
                    ClickAction(amountState, option, destinationState, 11).also {
                        composer.f0(it)
                    }
                } else {
                    v0
                }) as () -> Unit
                composer.p(false)
                S.l_2.b(label, value, null, null, null, false, null, null, null, composer, 6, 508)
            }
        } else {
            composer.N()
        }
    }

    internal fun ComposeContent_0.accountDropdownItems(scope: z.u_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 == 16 && composer.x()) {
            composer.N()
        } else {
            (items as List<AccountHeaderUiState>).forEach { account ->
                val horizontal = 16f
                val vertical = 0f
                val paddingValues = z.b0_2(horizontal, vertical, horizontal, vertical)
                val colors: i0_2 = h0_2.a(composer)
                val writeState = extra as String
                val dataType = d0.e_2.e(-1925107917, ImageQuality(5, account, writeState), composer)
                composer.U(-1746271574)
                val backStackState = state as (Any?) -> Unit
                val changed = composer.g(backStackState) or composer.g(account)
                val v0 = composer.H()
                val value = (if (changed || v0 == V.k_2.a) {
                    val accountListState = context as V.Z_2
                    ClickAction(backStackState, account, accountListState, 15).also {
                        composer.f0(it)
                    }
                } else {
                    v0
                }) as () -> Unit
                composer.p(false)
                S.l_2.b(
                    dataType,
                    value,
                    null,
                    null,
                    null,
                    false,
                    colors,
                    paddingValues,
                    null,
                    composer,
                    12582918,
                    316
                )
            }
        }
    }

    internal fun ComposeContent_0.mainContent(padding: z.a0_2, composer: V.o_2, paddingState: Int) {
        var paddingState = paddingState
        if (paddingState and 6 == 0) {
            paddingState = paddingState or if (composer.g(padding)) 4 else 2
        }
        if (paddingState and 19 == 18 && composer.x()) {
            composer.N()
        } else {
            val strings = (items as ItemModel).localeState.strings
            val actions = state as ContentActions
            val handler = extra as AccountHandler
            MainScreen.Content(
                padding,
                strings,
                context as ContentState,
                actions,
                handler,
                composer,
                paddingState and 14
            )
        }
