package app.ui.dispatch

import androidx.lifecycle.viewModelScope
import app.auth3.SecurityViewModel
import app.mining2.LoadBalancesCoroutine
import app.mining2.MiningViewModel
import app.ui.dashboard.IdleStateEmitter
import app.ui.dashboard.WorkersViewModel
import kotlinx.coroutines.launch

// Kinds 3, 22, 26 to 28 and every kind not listed of ReceiverAction, moved here as they were: they launch coroutines
// (app.mining2.LoadBalancesCoroutine, app.ui.dashboard.IdleStateEmitter) and call members (MiningViewModel.refresh,
// SecurityViewModel.onDismiss and onConfirm) that the tree holds nowhere, so this file stays out of the build (pom.xml).
internal fun invokeReceiverActionKind(kind: Int, receiver: Any?): Any? = when (kind) {
        // refresh() runs right after the launch and does not wait for the launched coroutine to
        // finish.
        3 -> (receiver as MiningViewModel).let { it.viewModelScope.launch(block = LoadBalancesCoroutine(it, null)); it.refresh(); Unit }
        22 -> (receiver as WorkersViewModel).let { it.viewModelScope.launch(block = IdleStateEmitter(it, null)); Unit }
        // Kinds 26, 28 and every kind not listed call onDismiss; only kind 27 calls onConfirm.
        26 -> { (receiver as SecurityViewModel).onDismiss(); Unit }
        27 -> { (receiver as SecurityViewModel).onConfirm(); Unit }
        28 -> { (receiver as SecurityViewModel).onDismiss(); Unit }
        else -> { (receiver as SecurityViewModel).onDismiss(); Unit }
}
