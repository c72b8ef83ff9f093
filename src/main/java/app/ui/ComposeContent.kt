/*
 * Holds the bodies of two composable lambdas in one Function3 whose integer kind picks which body
 * runs when it is invoked with a scope, a composer and an int flag. The four untyped fields are
 * cast on use, so each constructor call must put every value in the slot its kind reads. Kind 1
 * lays out a row with a weighted title from StringResources and a call to X1.r_2.n that gets the
 * action label and onHeaderAction. Kind 4 renders WorkersHeader.Content for the workers table with
 * onItemAction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import h0.*
import U0.c
import app.ui.dashboard.WorkersTableUiState
import app.ui.dashboard.WorkerScreenContentActions
import N.Q2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.I_2
import app.locale.StringResources
import app.mining2.AccountHeaderUiState
import app.workerheader.WorkersHeader
import V.*
import x4.j

class ComposeContent_0 : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 1 runs workersHeader, 4 runs workersTableItem, and any other
     * value makes invoke do nothing.
     */
    val kind: Int
    /**
     * For kind 1 this must be a V.Z_2, and for kind 4 a WorkerScreenContentActions. A mismatch
     * throws ClassCastException only when the body runs.
     */
    val context: Any?
    val items: Any?
    val state: Any?
    val extra: Any?

    constructor(context: V.Z_2, items: StringResources, state: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.items = items
        this.state = state
        this.extra = extra
    }

    /**
     * The three constructors differ only in parameter order and all assign the same five fields,
     * so callers choose by argument order, not behavior.
     */
    constructor(items: Any?, state: Any?, extra: Any?, context: V.Z_2, kind: Int) {
        this.kind = kind
        this.context = context
        this.items = items
        this.state = state
        this.extra = extra
    }

    constructor(items: Any?, context: Any?, state: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.items = items
        this.state = state
        this.extra = extra
    }

    // Each kind is the body of a different composable lambda
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // p3 must be a Number and is narrowed to Int as the flag that both bodies test.
            1 -> workersHeader(p1 as B.c_2, p2 as V.o_2, (p3 as Number).toInt())
            4 -> workersTableItem(p1 as B.c_2, p2 as V.o_2, (p3 as Number).toInt())
        }
    }

    private fun workersHeader(scope: B.c_2, composer: V.o_2, paddingState: Int) {
        // The body runs unless (paddingState and 17) equals 16 and x() is true. For example, 17
        // and 17 is 17, so it runs regardless of x(), while 18 and 17 is 16, so the result depends
        // on x().
        if (paddingState and 17 != 16 || !composer.x()) {
            val modifier = h0.o_2.a
            composer.U(5004770)
            val destinationState = context as V.Z_2
            val destination = composer.g(destinationState)
            val context4 = composer.H()
            // A new ComposeNodeSetter(destinationState, 4) is built and handed to f0 when g
            // reports a change or H() returns V.k_2.a. Otherwise the value from H() is reused.
            val lifecycle = (if (destination || context4 == V.k_2.a) {
                ComposeNodeSetter(destinationState, 4).also {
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
            if (composer.O) {
                composer.l(duration3)
            } else {
                composer.i0()
            }
            V.b_2.z(composer, F0.i.f, modeTransitionModel)
            V.b_2.z(composer, F0.i.e, relativeTimeFormatter)
            val h = F0.i.g
            if (composer.O || composer.H() != showBalance) {
                I_2.u(showBalance, composer, showBalance, h)
            }
            V.b_2.z(composer, F0.i.d, reverseScrolling)
            val strings = items as StringResources
            val receiveTitle = strings.workersTitle()
            val weight = X1.v_2.H(20)
            val color = U0.j_2.c
            val scrollEnabled = (composer.k(x4.d_2.a) as x4.b_2).j()
            if (1f <= 0) {
                A.a_2.a("invalid weight; must be greater than zero")
            }
            val value = X.i.z(1f, Float.MAX_VALUE)
            // A weight of 1 with fill set to true makes the title take the row's leftover width.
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
            val paddingValues2 = state as WorkerScreenContentActions
            X1.r_2.n(
                null,
                strings.actionLabel(),
                !(extra as WorkersTableUiState).workers.isEmpty(),
                paddingValues2.onHeaderAction,
                composer,
                0,
                1
            )
            composer.p(true)
        } else {
            // Reached only when the masked flag is 16 and x() is true, so nothing in the body is
            // emitted.
            composer.N()
        }
    }

    private fun workersTableItem(item: B.c_2, composer: V.o_2, paddingState: Int) {
        if (paddingState and 17 != 16 || !composer.x()) {
            val modifier = h0.o_2.a
            val padding = 16f
            val paddingValues = androidx.compose.foundation.layout.b_2.k(modifier, padding, 0f, padding, 8)
            // Here items must be a WorkersTableUiState, and extra a StringResources, which is the
            // reverse of the slots kind 1 reads.
            val bitcoinAddressState = (items as WorkersTableUiState).table
            val actions = context as WorkerScreenContentActions
            val strings = extra as StringResources
            WorkersHeader.Content(
                state as AccountHeaderUiState,
                bitcoinAddressState,
                strings,
                paddingValues,
                actions.onItemAction,
                composer,
                0
            )
        } else {
            composer.N()
        }
    }

}
