/*
 * Routes a two-argument call on a bound function reference to one of eight branches chosen by
 * kind. Each branch casts both arguments and the captured receiver to the types it needs. Kind 0
 * forwards to WorkerFilter.moveFocus, and kind 1 computes a flag and stores it on the receiver.
 * Kinds 2 to 6 launch a coroutine in the receiver view model's viewModelScope and return Unit at
 * once. Any other kind reacts to a change between two m0.p_2 values. Between calls the class keeps
 * no state beyond what each branch writes into its receiver.
 */
package app.ui.dispatch

import androidx.lifecycle.viewModelScope
import app.auth3.SecurityViewModel
import app.auth3.TextPairCoroutine
import app.dashboard.SearchIndexCoroutine
import app.dashboard.SearchPageCoroutine
import app.dashboard.SearchPairCoroutine
import app.dashboard.SearchViewModel
import app.ui.content.ScreenViewModel
import app.ui.content.ValidateEmailCoroutine
import P6.i
import P6.j
import P6.g
import m0.a
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/* Bound two-argument function reference; [kind] selects which member of the captured receiver an invocation runs. */
class BiFunctionDispatcher(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
  Function2<Any?, Any?, Any?> {
  /**
   * An argument or receiver of the wrong type fails with ClassCastException at its cast. Numeric
   * arguments are read through Number.toInt, so a Double 2.9 arrives as 2.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> {
        val direction: m0.c_2 = p1 as m0.c_2
        val rect: n0.c_2 = p2 as n0.c_2
        WorkerFilter.moveFocus(this.receiver as WorkerFilter, direction, rect)
      }

      1 -> {
        val descriptor: P6.g_2 = p1 as P6.g_2
        val index: Int = (p2 as Number).toInt()
        val receiver = this.receiver as T6.p_2
        // The result is true only when j(index) is false and i(index).g() is true. Because &&
        // short-circuits, i(index) is not called when j(index) is true. The same value is written
        // to the receiver's b and returned.
        val result: Boolean = ((descriptor.j(index) == false) && descriptor.i(index).g())
        receiver.b = result
        result
      }

      2 -> {
        val s1: String = p1 as String
        val s2: String = p2 as String
        val receiver = this.receiver as SecurityViewModel
        // The launched coroutine is tied to viewModelScope, so it is cancelled when the view model
        // is cleared. invoke does not wait for it.
        receiver.viewModelScope.launch(block = TextPairCoroutine(s1, receiver, s2, null))
        Unit
      }

      // Kinds 3 and 5 both build an (int, null, string, receiver) coroutine but take their
      // arguments in opposite order: kind 3 expects (String, Int) and kind 5 expects (Int,
      // String).
      3 -> {
        val s1: String = p1 as String
        val intValue: Int = (p2 as Number).toInt()
        val receiver = this.receiver as SearchViewModel
        receiver.viewModelScope.launch(block = SearchPageCoroutine(intValue, null, s1, receiver))
        Unit
      }

      4 -> {
        val s1: String = p1 as String
        val s2: String = p2 as String
        val receiver = this.receiver as SearchViewModel
        receiver.viewModelScope.launch(block = SearchPairCoroutine(receiver, s1, s2, null))
        Unit
      }

      5 -> {
        val intValue: Int = (p1 as Number).toInt()
        val s1: String = p2 as String
        val receiver = this.receiver as SearchViewModel
        receiver.viewModelScope.launch(block = SearchIndexCoroutine(intValue, null, s1, receiver))
        Unit
      }

      6 -> {
        val s1: String = p1 as String
        val s2: String = p2 as String
        val receiver = this.receiver as ScreenViewModel
        receiver.viewModelScope.launch(block = ValidateEmailCoroutine(receiver, s1, s2, null))
        Unit
      }

      else -> {
        // Any kind other than 0 to 6, negatives included, lands here. Nothing happens unless the
        // receiver's r_3 is true and a() differs between the previous and current value, so
        // passing the same value again does nothing.
        val previous = p1 as m0.p_2
        val current = p2 as m0.p_2
        val receiver = this.receiver as t.M_2
        if ((receiver.r_3 == true)) {
          val newValue: Boolean = (current as m0.q_2).a()
          if ((newValue != (previous as m0.q_2).a())) {
            val listener = receiver.v
            if (listener != null) {
              // The listener gets the new value before any of the receiver's other state below
              // changes.
              listener.invoke(newValue)
            }
            if (newValue) {
              receiver.z0().launch(block = t.L_2(receiver, null))
              // The ref starts empty and is read back after F0.f.t. If it then holds a D.L_2, that
              // handle gets a() and is kept in x; otherwise x becomes null.
              val original = Ref.ObjectRef<Any?>()
              F0.f.t(receiver, C.k_2(28, original, receiver))
              var handle: D.L_2? = original.element as D.L_2?
              if ((handle != null)) {
                handle.a()
              } else {
                handle = null
              }
              receiver.x = handle
              val coordinator = receiver.y
              // The parent is handed y only when y exists and its T0().r_3 is true. On the false
              // path the parent gets null instead.
              if (((coordinator != null) && coordinator.T0().r_3)) {
                val parentNode = receiver.P0()
                if (parentNode != null) {
                  parentNode.L0(receiver.y)
                }
              }
            } else {
              // The false path undoes the true path: the stored handle gets b() and is dropped, so
              // x is null after a false value.
              val previousHandle: D.L_2? = receiver.x
              if (previousHandle != null) {
                previousHandle.b()
              }
              receiver.x = null
              val parentNode = receiver.P0()
              if (parentNode != null) {
                parentNode.L0(null)
              }
            }
            // F0.f.o runs on both paths, after x and the parent have been updated.
            F0.f.o(receiver)
            val media = receiver.u
            if (media != null) {
              // A pending w is first passed to O0 wrapped in x.e_2 and then cleared. On the true
              // path this closes out the old d_2 before a fresh one replaces it; the false path
              // only closes it out.
              if (newValue) {
                val focus: x.d_2? = receiver.w
                if (focus != null) {
                  receiver.O0(media, x.e_2(focus))
                  receiver.w = null
                }
                val newFocus: x.d_2 = x.d_2()
                receiver.O0(media, newFocus)
                receiver.w = newFocus
              } else {
                val focus: x.d_2? = receiver.w
                if (focus != null) {
                  receiver.O0(media, x.e_2(focus))
                  receiver.w = null
                }
              }
            }
          }
        }
        Unit
      }
    }
  }
}
