@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.payments

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.runtime.MutableState
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import app.locale.StringResources
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import unnamed.DispatchLambda

val HttpStatusCode.isSuccessHTTP: Boolean get() = isSuccess()

// The string table's entries under the names this file reads.
fun StringResources.paymentsTitle(): String = assetsAndPayments()
fun StringResources.billsTitle(): String = bills()
fun StringResources.transfersTitle(): String = transfersAndWithdrawals()
fun StringResources.paymentSettingsTitle(): String = paymentSettings()
fun StringResources.appStoreTitle(): String = downloadApp()
fun StringResources.generateOtpLabel(): String = next()

// PagerState (E.J_2): k() its layout info (e orientation, h reverse layout), o() the packed drag offset
// (upDownDifference), p() whether no drag moved it (its isNotGestureAction).
fun E.J_2.k(): PagerLayoutInfo = layoutInfo
val PagerLayoutInfo.e get() = orientation
val PagerLayoutInfo.h get() = reverseLayout
fun E.J_2.o(): Long = upDownDifference.packedValue
fun E.J_2.p(): Boolean = upDownDifference.x.toInt() == 0 && upDownDifference.y.toInt() == 0

/** ContextMenuState (u.n_2): [a] is its status as a MutableState. */
val u.n_2.a: MutableState<ContextMenuState.Status>
    get() {
        val state = this
        return object : MutableState<ContextMenuState.Status> {
            override var value: ContextMenuState.Status
                get() = state.status
                set(value) { state.status = value }
            override fun component1() = value
            override fun component2(): (ContextMenuState.Status) -> Unit = { value = it }
        }
    }

/** androidx.core.os.BundleApi21ImplKt: Size and SizeF into a Bundle. */
object BundleSizes {
    fun putSize(bundle: android.os.Bundle, key: String, value: android.util.Size?) = bundle.putSize(key, value)
    fun putSizeF(bundle: android.os.Bundle, key: String, value: android.util.SizeF?) = bundle.putSizeF(key, value)
}

/** The sub-account list's items (the Main graph's list content of kind 9). */
fun LazyListScope.paymentItems(uiState: SubAccountsUiState, strings: StringResources, actions: SubAccountsActions) {
    DispatchLambda(uiState, strings, actions, 9).invoke(this)
}

/** An axis's label for a step. */
typealias BooleanResourceProvider = (Int) -> String
