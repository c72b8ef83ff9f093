/*
 * Stores two untyped slots under a kind code that each constructor fixes, and each method casts
 * first and second to what its constructor stored. Kind 5 is a thread-safe cache of serializers
 * keyed by class and type arguments. Kind 1 stops work through a Processor on a task executor, and
 * kind 8 fetches a reCAPTCHA client that verifyCaptcha later uses. An instance holding
 * PendingTasks and a TaskCompletionSource acts as a completion listener, and kind 3 wires text
 * watching into an EditText. The companion walks a Compose layout tree and delivers
 * global-position callbacks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util

import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import android.widget.EditText
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireCoordinator
import androidx.core.graphics.Insets
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.utils.StopWorkRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.defaults.DefaultValue
import app.emoji.EditTextWatcher
import app.emoji.EditableFactory
import app.marker.ConstructorMarker
import app.pending.PendingTasks
import app.support.CompatBridge
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.lorrinex.app.LorrinexApplication
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.KTypeWrapper
import kotlinx.serialization.internal.ParametrizedCacheEntry
import kotlinx.serialization.internal.ParametrizedSerializerCache
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Holder whose two slots are interpreted according to [kind].
 */
class TypedHolder(val kind: Int, var first: Any?, var second: Any?) : ParametrizedSerializerCache<Any?>, OnCompleteListener<Any> {
    /**
     * Both the per-class entry and the per-types result are installed with putIfAbsent. Concurrent
     * callers may each compute a value, but only the first one stored is kept, and every caller
     * returns it.
     */
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        val map = second as ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<Any?>>
        val cls = key.java
        var entry: ParametrizedCacheEntry<Any?>? = map[cls]
        if (entry == null) {
            entry = ParametrizedCacheEntry()
            val prev = map.putIfAbsent(cls, entry)
            if (prev != null) {
                entry = prev
            }
        }

        // The types are wrapped in KTypeWrapper so the list can serve as a map key.
        val wrappedTypes = ArrayList<KTypeWrapper>(types.size)
        val it = types.iterator()
        while (it.hasNext()) {
            wrappedTypes.add(KTypeWrapper(it.next()))
        }

        val serializers = entry.serializers
        var result = serializers[wrappedTypes]
        if (result == null) {
            // The lookup function in first runs inside runCatching, so a thrown failure is cached
            // as a failed Result and returned on later calls instead of being thrown.
            val computed = runCatching {
                (first as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(key, types) as KSerializer<Any?>?
            }
            result = serializers.putIfAbsent(wrappedTypes, computed)
            if (result == null) {
                result = computed
            }
        }
        return result
    }

    /**
     * Stores the client in second for verifyCaptcha, so this must complete first; if fetchClient
     * throws, second keeps its previous value.
     */
    suspend fun fetchClientSuspend() {
        second = Recaptcha.fetchClient(first as LorrinexApplication, "YOUR_RECAPTCHA_SITE_KEY")
    }

    /**
     * Hands the stop request for the token to the task executor so it runs on the executor's
     * thread, with reason passed through unchanged.
     */
    fun startStopWork(workSpecId: StartStopToken, reason: Int) {
        val runnable = StopWorkRunnable(first as Processor, workSpecId, false, reason)
        (second as TaskExecutor).executeOnTaskThread(runnable)
    }

    /**
     * A missing client and a null token raise the same exception, and errors from execute are
     * rethrown by getOrThrow.
     */
    suspend fun verifyCaptcha(): String {
        val recaptchaClient = second as RecaptchaClient?
            ?: throw Exception("Captcha verification failed")
        val token: String? = recaptchaClient.execute(RecaptchaAction.LOGIN).getOrThrow()
        return token ?: throw Exception("Captcha verification failed")
    }

    /**
     * Once the task finishes, removes its TaskCompletionSource from the shared pending set while
     * holding that set's lock, so the removal does not interleave with other threads changing the
     * set.
     */
    override fun onComplete(task: Task<Any>) {
        val pending = first as PendingTasks
        val tcs = second as TaskCompletionSource<*>
        synchronized(pending.lock) {
            pending.sources.remove(tcs)
        }
    }

    /**
     * Kind 10 prints its two Insets as Bounds{lower=... upper=...}.
     */
    override fun toString(): String {
        if (this.kind != 10) {
            return super.toString()
        }
        return "Bounds{lower=" + this.first + " upper=" + this.second + "}"
    }

    /**
     * Kind 6 stores the bridge in first and the string in second, the reverse of the parameter
     * order; marker only selects this overload.
     */
    constructor(value: String?, bridge: CompatBridge?, marker: ConstructorMarker?) : this(6, bridge, value)

    constructor(application: LorrinexApplication?) : this(8, application, null)

    /**
     * Kind 4 starts an empty SparseIntArray with DefaultValue.DEFAULT in second, kind 9 leaves
     * both slots null, and any other kind gets a MutableVector of LayoutNode with room for 16.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            4 -> {
                val defaultValue = DefaultValue.DEFAULT
                first = SparseIntArray()
                second = defaultValue
            }
            9 -> {
            }
            else -> first = MutableVector<LayoutNode>(16)
        }
    }

    /**
     * Kind 0 keeps the database and a DatabaseAdapter built from it.
     */
    constructor(db: WorkDatabase_Impl?) : this(0, db, DatabaseAdapter(db, 3))

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) : this(1, processor, workTaskExecutor)

    /**
     * Kind 5 holds the serializer lookup function and the empty per-class cache that get reads.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) : this(
        5,
        compute,
        ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<Any?>>()
    )

    /**
     * Kind 10 converts the platform insets of both bounds to androidx Insets for toString.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        10,
        Insets.toCompatInsets(bounds.lowerBound),
        Insets.toCompatInsets(bounds.upperBound)
    )

    /**
     * Kind 3 attaches an EditTextWatcher to editText, keeps it in second, and installs a shared
     * EditableFactory on the view.
     */
    constructor(editText: EditText) : this(3, editText, null) {
        val watcher = EditTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the unlocked check avoids taking the lock once the factory
        // exists, and the second check under LOCK stops two threads from each creating one.
        if (EditableFactory.instance == null) {
            val lock = EditableFactory.LOCK
            synchronized(lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // The class is looked up by name without being initialised; if that fails,
                        // instance is still set, so the lookup is never retried.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    companion object {
        /**
         * Notifies the global-position-aware modifier nodes of [state] and then recurses into its children.
         */
        @JvmStatic
        fun propagateInvalidation(state: LayoutNode) {
            // Callbacks go only to a node that is idle, has no pending measure or layout, is not
            // deactivated and is placed; the flag reset and the child recursion below happen in
            // every case.
            val d = state.layoutDelegate.layoutState
            if (d == LayoutNode.LayoutState.Idle && !state.layoutPending && !state.measurePending && !state.isDeactivated && state.isPlaced) {
                val member = state.nodes
                // aggregateChildKindSet on the head tells whether any node in the chain has the
                // bit, so chains without one are skipped outright, and the outer loop stops once
                // no later node has it.
                var next: Modifier.Node? = member.head
                // 256 is the kind bit of global-position-aware nodes
                if ((next!!.aggregateChildKindSet and 256) != 0) {
                    while (next != null) {
                        if ((next.kindSet and 256) != 0) {
                            // Depth-first walk over delegates: a node implementing
                            // GlobalPositionAwareModifierNode is called with its coordinator, and
                            // a DelegatingNode is expanded into its matching delegates.
                            var danglingChild: Modifier.Node? = next
                            var stack: MutableVector<Modifier.Node>? = null
                            while (danglingChild != null) {
                                if (danglingChild is GlobalPositionAwareModifierNode) {
                                    danglingChild.onGloballyPositioned(danglingChild.requireCoordinator(
                                        Nodes.GlobalPositionAware
                                    ))
                                } else if ((danglingChild.kindSet and 256) != 0 && (danglingChild is DelegatingNode)) {
                                    var lastChild: Modifier.Node? = danglingChild.delegate
                                    var count = 0
                                    while (lastChild != null) {
                                        if ((lastChild.kindSet and 256) != 0) {
                                            // With delegates A (match), B and C (match), A becomes
                                            // danglingChild at count 1; at count 2, A and C are
                                            // both pushed onto the stack and danglingChild is
                                            // cleared.
                                            count++
                                            if (count == 1) {
                                                danglingChild = lastChild
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector<Modifier.Node>(16)
                                                }
                                                if (danglingChild != null) {
                                                    stack.add(danglingChild)
                                                    danglingChild = null
                                                }
                                                stack.add(lastChild)
                                            }
                                        }
                                        lastChild = lastChild.child
                                    }
                                    // Exactly one match means danglingChild already points at that
                                    // delegate, so the walk goes on with it without touching the
                                    // stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next deferred node comes from the stack, and the
                                // walk ends once danglingChild is null.
                                danglingChild = stack.pop()
                            }
                        }
                        if ((next.aggregateChildKindSet and 256) != 0) {
                            next = next.child
                        } else {
                            next = null
                        }
                    }
                }
            }
            // Clears the dispatch flag and recurses into each child, reading content only up to
            // size because the backing array can be longer than the child count.
            state.needsOnPositionedDispatch = false
            val children = state._children
            val content = children.content
            val size = children.size
            var i = 0
            while (i < size) {
                propagateInvalidation(content[i] as LayoutNode)
                i++
            }
        }
    }
}
