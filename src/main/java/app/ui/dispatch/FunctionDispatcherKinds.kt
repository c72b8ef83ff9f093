package app.ui.dispatch

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.state.SyncState
import app.auth3.ApplyListCoroutine
import app.auth3.InputCoroutine
import app.auth3.ItemCoroutine
import app.auth3.LookupCoroutine
import app.auth3.QueryCoroutine
import app.auth3.SecurityViewModel
import app.auth3.SyncStateCoroutine
import app.locale.StringResources
import app.mining.ui.NotificationSettingsViewModel
import app.mining2.MiningViewModel
import app.mining2.ResourcesCoroutine
import app.options.OptionItem
import app.settings.ToggleSetting
import app.store.StoreQueryCoroutine
import app.store.StoreViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Kinds 0 to 12, 14 and 19 to 27 of FunctionDispatcher, moved here as they were: they read Compose UI's and
// kotlinx-serialization's internals under names the tree holds nowhere (G6, q1, M), a textInput that MiningViewModel,
// NotificationSettingsViewModel and AccountViewModel lack, and launch coroutines the tree holds nowhere (app.auth3
// Apply/Input/Item/Lookup/Query/SyncState, app.mining2.ResourcesCoroutine, app.store.StoreQueryCoroutine,
// app.settings.ToggleSetting); nothing creates a FunctionDispatcher with those kinds, so this file stays out of the build (pom.xml).
internal fun FunctionDispatcher.invokeFunctionDispatcherKind(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        val callback = p1 as () -> Unit
        val callbacks = (this.receiver as WorkerFilter).callbacks
        if (callbacks.indexOf(callback) < 0) {
          callbacks.add(callback)
        }
        Unit
      }

      1 -> {
        val direction: Int = (p1 as m0.c_2).a
        val receiver = this.receiver as WorkerFilter
        var moved = false
        if ((m0.c_2.a(direction, 7).not() && m0.c_2.a(direction, 8).not())) {
          val number: Int = (m0.f.D(direction) ?: error("Invalid focus direction")).toInt()
          val focusBounds = receiver.currentFocusBounds()
          val rect: Rect? = if ((focusBounds != null)) o0.G_2.E(focusBounds) else null
          val instance: FocusFinder = FocusFinder.getInstance()
          val view: View? = if ((rect == null)) instance.findNextFocus(receiver, receiver.findFocus(), number) else instance.findNextFocusFromRect(receiver, rect, number)
          if ((view != null)) {
            moved = m0.f.z(view, number, rect)
          }
        }
        moved
      }

      2 -> {
        return (this.receiver as G6.r_2).b(p1)
      }

      3 -> {
        val receiver = this.receiver as G6.m_2
        val field = receiver.a
        val intValue: Int = (field.a.b(p1) as Number).toInt()
        (receiver.b.getOrNull(intValue - field.b) as String?) ?: "The value $intValue of ${field.d} does not have a corresponding string representation"
      }

      4 -> {
        (this.receiver as G6.r_2).a.get(p1)
      }

      5 -> {
        (this.receiver as G6.q_2).a(p1)
      }

      6 -> {
        true
      }

      7 -> {
        throw NullPointerException()
      }

      8 -> {
        (this.receiver as G6.r_2).b(p1) as Int?
      }

      9 -> {
        (this.receiver as G6.r_2).b(p1) as Int?
      }

      10 -> {
        val keyEvent: KeyEvent = (p1 as x0.b_2).a
        val receiver = this.receiver as I.G0_2
        var handled: Boolean = true
        val commitCommand: V0.a_2? = if ((keyEvent.action == 0) && !Character.isISOControl(keyEvent.unicodeChar)) {
          val combiner = receiver.i
          val unicodeChar: Int = keyEvent.unicodeChar
          val codePoint: Int? = if ((unicodeChar and Int.MIN_VALUE) != 0) {
            combiner.a = (unicodeChar and Int.MAX_VALUE)
            null
          } else {
            val pendingDeadChar: Int? = combiner.a
            if ((pendingDeadChar != null)) {
              combiner.a = null
              val deadChar: Int = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
              if ((deadChar != 0)) deadChar else unicodeChar
            } else {
              unicodeChar
            }
          }
          if ((codePoint != null)) {
            val intValue: Int = codePoint
            val s: String = StringBuilder().appendCodePoint(intValue).toString()
            V0.a_2(s, 1)
          } else {
            null
          }
        } else {
          null
        }
        val state = receiver.f
        val editable: Boolean = receiver.d
        var result = false
        if ((commitCommand != null)) {
          if (editable) {
            receiver.a(A7.i.B(commitCommand))
            state.a = null
          } else {
            handled = false
          }
          result = handled
        } else if (q1.g_2.l(x0.c_2.N(keyEvent), 2)) {
          val command = receiver.j.g(keyEvent)
          if ((command != null) && (!command.a || editable)) {
            val consumed = Ref.BooleanRef()
            consumed.element = true
            val apply = I.m_2(command, receiver, consumed, 4)
            val layout = receiver.a.d()
            val value = receiver.c
            val offsetMapping = receiver.g
            val selection = M.K_2(value, offsetMapping, layout, state)
            apply.invoke(selection)
            if ((Q0.M_2.a(selection.f_2, value.b).not() || selection.g != value.a)) {
              val selectionRange = selection.f_2
              val newValue = V0.y_2.a(value, selection.g, selectionRange, 4)
              receiver.k.invoke(newValue)
            }
            val tracker = receiver.h
            if ((tracker != null)) {
              tracker.f = true
            }
            result = consumed.element
          }
        }
        result
      }

      11 -> {
        val s: String = p1 as String
        val receiver = this.receiver as MiningViewModel
        receiver.textInput.update(s)
        Unit
      }

      12 -> {
        val booleanValue: Boolean = p1 as Boolean
        (this.receiver as ToggleSetting).setEnabled(booleanValue)
        Unit
      }

      14 -> {
        val resources: StringResources = p1 as StringResources
        val receiver = this.receiver as MiningViewModel
        receiver.viewModelScope.launch(block = ResourcesCoroutine(receiver, resources, null))
        Unit
      }

      19 -> {
        val s: String = p1 as String
        val receiver = this.receiver as NotificationSettingsViewModel
        receiver.textInput.update(s)
        Unit
      }

      20 -> {
        val s: String = p1 as String
        val receiver = this.receiver as app.account2.AccountViewModel
        receiver.textInput.update(s)
        Unit
      }

      21 -> {
        val s: String = p1 as String
        val receiver = this.receiver as StoreViewModel
        receiver.viewModelScope.launch(block = StoreQueryCoroutine(receiver, s, null))
        Unit
      }

      22 -> {
        val item: OptionItem = p1 as OptionItem
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = ItemCoroutine(receiver, item, null))
        Unit
      }

      23 -> {
        val s: String = p1 as String
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = InputCoroutine(null, s, receiver))
        Unit
      }

      24 -> {
        val syncState: SyncState = p1 as SyncState
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = SyncStateCoroutine(receiver, syncState, null))
        Unit
      }

      25 -> {
        val list: List<*> = p1 as List<*>
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = ApplyListCoroutine(receiver, list, null))
        Unit
      }

      26 -> {
        val s: String = p1 as String
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = QueryCoroutine(null, s, receiver))
        Unit
      }

      27 -> {
        val s: String = p1 as String
        val receiver = this.receiver as SecurityViewModel
        receiver.viewModelScope.launch(block = LookupCoroutine(null, s, receiver))
        Unit
      }

      else -> throw IllegalArgumentException("FunctionDispatcher kind $kind")
    }
}
