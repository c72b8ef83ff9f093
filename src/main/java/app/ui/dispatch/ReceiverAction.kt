/*
 * Maps an integer kind to one action on the stored receiver, so callers can hold a plain
 * no-argument function. Kinds 0 to 2 act on a view or a WorkerFilter. Kinds 4 to 25 act on a view
 * model, most by launching a coroutine in its viewModelScope with the model as argument, so invoke
 * does not wait for that work to finish. Each branch casts the receiver to its expected type, so a
 * kind paired with a different receiver fails with ClassCastException, and an unlisted kind throws
 * IllegalArgumentException.
 */
package app.ui.dispatch

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.launch
import app.account2.AccountViewModel
import app.account2.ClearErrorContinuation
import app.account2.ClearLoadingContinuation
import app.account2.ResetDataContinuation
import app.account2.ResetFilterContinuation
import app.account2.ResetRequestSuspend
import app.account2.ScrollStateUpdater
import app.auth3.EmitEventCoroutine
import app.auth3.SecurityViewModel
import app.bill.MainViewModel
import app.bill.SendEventJob
import app.mining.ui.NotificationSettingsViewModel
import app.mining.ui.PageStateUpdater
import app.mining.ui.SetFlagCoroutine
import app.mining.ui.StateEmitter
import app.mining.ui.StateUpdateCoroutineTwo
import app.mining.ui.StateUpdateWithErrorCoroutine
import app.mining.ui.StateUpdateWithSomeCoroutine
import app.mining2.MiningViewModel
import app.mining2.SendRefreshSignalLambda
import app.store.EmitTransferEffect
import app.store.StoreViewModel
import kotlinx.coroutines.launch
import storage.AppPreferences

/** Bound no-argument callbacks, selected by [kind], that act on their receiver. */
internal class ReceiverAction(private val kind: Int, private val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // On API 30 and later both calls below run, and on API 29 only the second one runs. Below
        // 29 the branch returns null.
        0 -> (receiver as View).let { v ->
            if (Build.VERSION.SDK_INT >= 30) J0.b_2.a(v)
            if (Build.VERSION.SDK_INT >= 29)
                // The ?.let skips the second call when the first lookup returns null, so the
                // branch then yields null.
                I2.b_2.a(v)?.let { session -> J0.a_2(session, v) } else null
        }
        1 -> (receiver as WorkerFilter).let {
            // When the filter is focused itself or holds a focused descendant, the else branch
            // clears its focus.
            if (!it.isFocused && !it.hasFocus()) {
                if (it.hasFocus()) { it.findFocus()?.clearFocus(); it.clearFocus() }
            } else { it.clearFocus() }
            Unit
        }
        // Returns whatever computeResult gives, unlike kind 1, which always returns Unit.
        2 -> (receiver as WorkerFilter).computeResult()
        // Both steps run synchronously on the caller's thread: the preference is written first,
        // then the prompt state is set to true.
        4 -> (receiver as MiningViewModel).let { (it.preferences as AppPreferences).store.putBoolean("is_biometry_asked", true); it.biometryPromptState.value = true; Unit }
        // Coroutines launched in viewModelScope are cancelled when the model is cleared, so work
        // started by these kinds does not outlive the model.
        5 -> (receiver as MiningViewModel).let { it.viewModelScope.launch(block = SendRefreshSignalLambda(it, null)); Unit }
        6 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = PageStateUpdater(it, null)); Unit }
        // Calls the repository directly, without launching a coroutine.
        7 -> (receiver as NotificationSettingsViewModel).let { it.accountRepository.openBot("ExampleAlertsRobot"); Unit }
        // Kinds 8 and 11 launch the same coroutine class, so for a given model they behave
        // identically.
        8 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = StateUpdateCoroutineTwo(it, null)); Unit }
        9 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = StateEmitter(it, null)); Unit }
        10 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = StateUpdateWithErrorCoroutine(it, null)); Unit }
        11 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = StateUpdateCoroutineTwo(it, null)); Unit }
        12 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = SetFlagCoroutine(it, null)); Unit }
        13 -> (receiver as NotificationSettingsViewModel).let { it.viewModelScope.launch(block = StateUpdateWithSomeCoroutine(it, null)); Unit }
        14 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ScrollStateUpdater(it, null)); Unit }
        // Opens the same bot name as kind 7, but through the account model's settings store.
        15 -> (receiver as AccountViewModel).let { it.settingsStore.openBot("ExampleAlertsRobot"); Unit }
        // Kinds 16 and 19 launch the same coroutine class, so they behave identically.
        16 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ClearErrorContinuation(it, null)); Unit }
        17 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ResetRequestSuspend(it, null)); Unit }
        18 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ResetDataContinuation(it, null)); Unit }
        19 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ClearErrorContinuation(it, null)); Unit }
        20 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ClearLoadingContinuation(it, null)); Unit }
        21 -> (receiver as AccountViewModel).let { it.viewModelScope.launch(block = ResetFilterContinuation(it, null)); Unit }
        23 -> (receiver as MainViewModel).let { it.viewModelScope.launch(block = SendEventJob(it)); Unit }
        24 -> (receiver as StoreViewModel).let { it.viewModelScope.launch(block = EmitTransferEffect(it, null)); Unit }
        25 -> (receiver as SecurityViewModel).let { it.viewModelScope.launch(block = EmitEventCoroutine(it, null)); Unit }
        // Kinds 3, 22, 26 to 28 and every kind not listed: ReceiverActionKinds.kt, out of the build.
        else -> throw IllegalArgumentException("ReceiverAction kind $kind")
    }
}
