/*
 * Collects a flow in one of four ways, chosen by an integer fixed at construction: combining an
 * array of flows, forwarding another flow, emitting a list's items, or running a suspending block
 * against a collector. The combine path hands the flows to CombineLambda together with a
 * StepLambda of variant 0 as the transform, and runs it in a ScopeCoroutine tied to the caller's
 * continuation. The list and block paths each keep their progress in their own continuation type,
 * so a suspended emit or block can resume where it stopped. Every path returns either the
 * suspension marker or StatusChecks.INSTANCE.
 */
package combined

import continuation.ContinuationImpl
import coroutines.Continuation
import extensions.Undispatched
import flow.BlockFlowContinuation
import flow.Flow
import flow.FlowCollector
import flow.ListFlowContinuation
import flow.SourceFlow
import flowinternal.CombineLambda
import flowinternal.SafeCollector
import functions.Lambda2
import intrinsics.CoroutineSingletons
import jobs.ScopeCoroutine
import login.LoginStatsState
import result.ResultSupport
import app.ui.payments.StatusChecks
import continuation.SuspendLambda
import viewmodels.PageViewModel

/**
 * Flow whose collection depends on [variant]: combined flows, a forwarded flow,
 * the items of a list, or a suspending block.
 */
class SimpleFlow : Flow {
    /**
     * Chooses the branch of collect: 0 combines, 1 forwards, 2 emits list items, and any other
     * value, including the 3 set by the block constructor, runs a block.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a flow array, a SourceFlow, a List or a SuspendLambda, matching variant; collect casts
     * it, so a source that does not match its variant fails with ClassCastException when
     * collected.
     */
    @JvmField
    val source: Any?

    constructor(source: Any?, variant: Int) {
        this.variant = variant
        this.source = source
    }

    /**
     * The block must also be a SuspendLambda, or the cast throws here at construction rather than
     * at collection.
     */
    constructor(block: Lambda2) {
        variant = 3
        source = block as SuspendLambda
    }

    /**
     * Returns COROUTINE_SUSPENDED when collection paused, otherwise StatusChecks.INSTANCE once
     * every value has been passed to collector.
     */
    override fun collect(collector: FlowCollector, completion: Continuation): Any? {
        when (variant) {
            0 -> {
                val flows = source as Array<Flow>
                val factory = PageViewModel(flows, 6)
                // The variant 0 StepLambda emits the first entry that differs from
                // Selections.none, or none itself, for each combined set of values.
                val transform = StepLambda(3, null, 0)
                val combine = CombineLambda(flows, factory, transform, collector, null)
                // The scope coroutine takes the context of completion, so the combined collection
                // runs under the caller's context and reports back to completion.
                val scope = ScopeCoroutine(completion.context, completion, 1)
                var outcome = Undispatched.startUndispatchedOrReturn(scope, scope, combine)
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val done = StatusChecks.INSTANCE
                // Any value other than the suspension marker is replaced by StatusChecks.INSTANCE,
                // so the caller never sees what the combine block returned.
                if (outcome !== suspended) {
                    outcome = done
                }
                return if (outcome === suspended) outcome else done
            }
            1 -> {
                // Items from the source reach collector only through this LoginStatsState wrapper.
                val forwarding = LoginStatsState(collector, 1)
                val outcome = (source as SourceFlow).collect(forwarding, completion)
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) StatusChecks.INSTANCE else outcome
            }
            2 -> {
                // Reuses the continuation when resumed, otherwise starts a new one.
                var continuation: ListFlowContinuation? = null
                // A set high bit in label marks a resumption of this same collection: clearing it,
                // for example Int.MIN_VALUE + 1 becoming 1, restores the saved state and reuses
                // the continuation.
                if (completion is ListFlowContinuation) {
                    val flags = completion.label
                    if ((flags and Int.MIN_VALUE) != 0) {
                        completion.label = flags - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = ListFlowContinuation(this, completion)
                }
                val outcome = continuation.result
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = continuation.label
                val iterator: Iterator<*>
                val target: FlowCollector
                // State 0 starts over the list, state 1 resumes after a suspended emit, and any
                // other state is rejected.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = continuation.iterator
                    target = continuation.collector
                    // Rethrows a failure that was delivered to the suspended emit before the loop
                    // goes on.
                    ResultSupport.throwOnFailure(outcome)
                } else {
                    ResultSupport.throwOnFailure(outcome)
                    iterator = (source as List<*>).iterator()
                    target = collector
                }
                // An empty list returns StatusChecks.INSTANCE at once; for [a, b], if emitting a
                // suspends, the resumed call goes on with b from the stored iterator.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Collector, iterator and label are saved before each emit, because a
                    // suspended emit resumes this method through the same continuation.
                    continuation.collector = target
                    continuation.iterator = iterator
                    continuation.label = 1
                    if (target.emit(item, continuation) === suspended) {
                        return suspended
                    }
                }
                return StatusChecks.INSTANCE
            }
            else -> {
                // Runs the block with a safe collector that is released once the block completes or fails.
                var continuation: BlockFlowContinuation? = null
                if (completion is BlockFlowContinuation) {
                    val flags = completion.label
                    if ((flags and Int.MIN_VALUE) != 0) {
                        completion.label = flags - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = BlockFlowContinuation(this, completion)
                }
                val outcome = continuation.result
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = continuation.label
                val done = StatusChecks.INSTANCE
                val safeCollector: ContinuationImpl
                // State 1 means the block suspended earlier; a failure it resumed with releases
                // the stored safe collector before being rethrown.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    safeCollector = continuation.safeCollector
                    try {
                        ResultSupport.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        safeCollector.releaseIntercepted()
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(outcome)
                    // A fresh SafeCollector over collector and the continuation's context is
                    // stored before the block runs, so the resumed path can find and release it.
                    val safe = SafeCollector(collector, continuation.context)
                    val invoked: Any?
                    try {
                        continuation.safeCollector = safe
                        continuation.label = 1
                        val returned = (source as Lambda2).invoke(safe, continuation)
                        // Any value the block returns other than the suspension marker is treated
                        // as completion.
                        invoked = if (returned !== suspended) done else returned
                    } catch (e: Throwable) {
                        val released: ContinuationImpl = safe
                        released.releaseIntercepted()
                        throw e
                    }
                    // A suspended block keeps its safe collector; it is released only when
                    // collection resumes and finishes.
                    if (invoked === suspended) {
                        return suspended
                    }
                    safeCollector = safe
                }
                // Reached both when the block finishes at once and when it finishes after
                // resuming, so the safe collector is released once on success.
                safeCollector.releaseIntercepted()
                return done
            }
        }
    }
}
