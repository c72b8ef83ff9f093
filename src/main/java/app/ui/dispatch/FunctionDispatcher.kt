/*
 * Routes a one-argument call on a bound function reference by kind to a MiningViewModel or a
 * SecurityViewModel. Each handled kind launches a coroutine in that view model's viewModelScope
 * and returns Unit without waiting for it. Kinds 17 and 18 first compare the picked date with the
 * opposite end of the range held in uiState. When the picked date lies past that end, they launch
 * a swap coroutine instead of a plain set.
 */
package app.ui.dispatch

import androidx.lifecycle.viewModelScope
import app.auth3.IndexCoroutine
import app.auth3.QualityCoroutine
import app.auth3.SecurityViewModel
import app.mining2.AccountIdLog
import app.mining2.AccountProcess
import app.mining2.ImageQuality
import app.mining2.MiningViewModel
import app.mining2.ModeDispatch
import app.mining2.SetEndDateCoroutine
import app.mining2.SetStartDateCoroutine
import app.mining2.SwapEndDateCoroutine
import app.mining2.SwapStartDateCoroutine
import app.mining2.dateRange
import app.mining2.end
import app.mining2.start
import app.mode.Mode
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/* Bound one-argument function reference; [kind] selects which member of the captured receiver an invocation runs. */
class FunctionDispatcher(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
  Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // The handled kinds are 13, 15 to 18 and 28. The else branch at the end catches negatives and
    // every kind from 29 upward.
    return when (kind) {
      // Kinds 0 to 12, 14 and 19 to 27 stand in FunctionDispatcherKinds.kt, which stays out of the build
      in 0..12, 14, in 19..27 -> throw IllegalArgumentException("FunctionDispatcher kind $kind")

      13 -> {
        val mode: Mode = p1 as Mode
        val receiver = this.receiver as MiningViewModel
        receiver.viewModelScope.launch(block = ModeDispatch(receiver, mode, null))
        Unit
      }

      15 -> {
        val quality: ImageQuality = p1 as ImageQuality
        val receiver = this.receiver as MiningViewModel
        receiver.viewModelScope.launch(block = AccountProcess(receiver, quality, null))
        Unit
      }

      16 -> {
        val intValue: Int = (p1 as Number).toInt()
        val receiver = this.receiver as MiningViewModel
        receiver.viewModelScope.launch(block = AccountIdLog(receiver, intValue, null))
        Unit
      }

      17 -> {
        // A null date is ignored, and the call returns Unit without launching anything.
        val date: D6.u_2? = p1 as D6.u_2?
        val receiver = this.receiver as MiningViewModel
        if ((date != null)) {
          val v = receiver.uiState
          val end: D6.u_2? = v.value.dateRange.end
          // For example, with end 10 and a picked start of 12, compareTo is positive, so
          // SwapStartDateCoroutine gets (end, date) = (10, 12). Picking 10 itself gives 0 and a
          // plain set.
          if ((end != null) && (date.compareTo(end) > 0)) {
            receiver.viewModelScope.launch(block = SwapStartDateCoroutine(receiver, end, date, null))
          } else {
            receiver.viewModelScope.launch(block = SetStartDateCoroutine(receiver, date, null))
          }
          // The reload check reads uiState again after the launch, so it sees whatever range the
          // state holds at that moment.
          if ((v.value.dateRange.start != null) && (v.value.dateRange.end != null)) {
            receiver.reload()
          }
        }
        Unit
      }

      18 -> {
        val date: D6.u_2? = p1 as D6.u_2?
        val receiver = this.receiver as MiningViewModel
        if ((date != null)) {
          val v = receiver.uiState
          val start: D6.u_2? = v.value.dateRange.start
          // This mirrors kind 17: an end earlier than start launches SwapEndDateCoroutine with
          // (date, start), which keeps the earlier date first. Equal dates are set directly.
          if ((start != null) && (date.compareTo(start) < 0)) {
            receiver.viewModelScope.launch(block = SwapEndDateCoroutine(receiver, date, start, null))
          } else {
            receiver.viewModelScope.launch(block = SetEndDateCoroutine(receiver, date, null))
          }
          if ((v.value.dateRange.start != null) && (v.value.dateRange.end != null)) {
            receiver.reload()
          }
        }
        Unit
      }

      28 -> {
        val quality: ImageQuality = p1 as ImageQuality
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = QualityCoroutine(receiver, quality, null))
        Unit
      }

      else -> {
        // Kind 28 and this branch both target SecurityViewModel. This one takes an Int read
        // through Number.toInt, so a Long outside the Int range wraps.
        val intValue: Int = (p1 as Number).toInt()
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = IndexCoroutine(receiver, intValue, null))
        Unit
      }
    }
  }
}
