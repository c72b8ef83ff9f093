/*
 * Provides no-argument callbacks that update selection state, with kind picking the action. Kind 0
 * copies a clicked WorkerListItem's id and label into two states and sets a third to false. Any
 * other kind, including the 2 set by the four-argument constructor, pushes the event held in a Ref
 * onto the event list of a WorkerListState and passes the new list to a callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.newWakeLock
import app.btc.BtcPriceUpdater
import app.events.WorkerEvent
import app.items.WorkerListItem
import app.models.PairSelection
import app.models.SingleSelection
import app.models.WorkerListState
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.internal.Ref

class WorkerForegroundTask : Function0<Any?> {

    @JvmField val kind: Int
    @JvmField val target: Any
    @JvmField val state: Any
    @JvmField val payload: Any
    @JvmField val callback: Any

    /**
     * The five-argument form lets the caller pick kind; the four-argument form below always uses
     * 2.
     */
    constructor(target: Any, state: Any, payload: Any, callback: Any, kind: Int) {
        this.kind = kind
        this.target = target
        this.state = state
        this.payload = payload
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // target must be a WorkerListItem, state a MutableState<Long>, payload any
                // MutableState and callback a MutableState<Boolean>.
                val item = target as WorkerListItem
                (state as MutableState<Long>).value = item.id.toLong()
                (payload as MutableState<Any?>).value = item.label
                (callback as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // The event is read from the ref's element when invoked, not when built, so later
                // writes to the ref change which event is pushed.
                val event = (target as Ref.ObjectRef<*>).element as WorkerEvent
                val state = this.state as MutableState<WorkerListState>
                val currentList = state.value.events
                var newList = currentList
                // If the event is already first, the list stays as it is, yet the state is still
                // replaced and the callback still runs.
                if (currentList.firstOrNull() != event) {
                    // Pair mode keeps at most the two latest picks, single mode only the latest.
                    val mode = payload as BtcPriceUpdater
                    // Traced: [] becomes [e] and [a] becomes [e, a], but [a, b] becomes [e] alone,
                    // since a third entry clears the list and restarts it with the new event.
                    newList = if (mode == PairSelection) {
                        ArrayList<WorkerEvent>().apply {
                            addAll(currentList)
                            add(0, event)
                            if (this.size > 2) {
                                clear()
                                add(0, event)
                            }
                        }
                    } else if (mode == SingleSelection) {
                        arrayListOf(event)
                    } else {
                        // payload must equal PairSelection or SingleSelection; any other value
                        // throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The state gets a copy of its WorkerListState with newList as events, and
                // callback then receives that same list.
                state.value = WorkerListState.copyWith(state.value, null, newList, 255)
                (callback as Function1<Any, Unit>).invoke(newList)
                return Unit
            }
        }
    }

    constructor(ref: Ref.ObjectRef<*>, mode: BtcPriceUpdater, listState: MutableState<*>, onChange: Function1<*, *>) {
        this.kind = 2
        this.target = ref
        this.payload = mode
        this.state = listState
        this.callback = onChange
    }
}
