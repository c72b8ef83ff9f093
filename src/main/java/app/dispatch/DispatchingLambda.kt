/*
 * Gathers several unrelated zero-argument bodies into one Function0 class. Each instance holds up
 * to three captured values and a switchId, and invoke() casts the captures to the types its case
 * expects before running it. The cases build split and handler specs, compute bring-into-view
 * bounds, unregister network and view listeners, launch a pending action, open URL links, build a
 * conflict message, run a composer body with swapped state, and settle scroll requests. Any id
 * outside these cases is resolved through Koin. A capture of the wrong type for the chosen id
 * fails with ClassCastException.
 */
package app.dispatch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import app.check.Preconditions
import app.compat2.RequestKey
import app.fail.LayoutTarget
import app.fields.FieldBinding
import app.geometry.Sizes
import app.handler.HandlerSpec
import app.interaction.Interaction
import app.layout.LayoutCoords
import app.mining2.PendingAction
import app.pooling.ContainerHolders
import app.relocation.RelocationNode
import app.schema.FieldDescriptor
import app.scroll.ScrollAnimation
import app.scroll.ScrollNode
import app.scroll.ScrollSpec
import app.scroll.ViewRequest
import app.shapes.Bounds
import app.sorting.SortOrder
import app.ui.changes.ChangeList
import app.ui.compose.Composer
import app.ui.compose.MutableValue
import app.ui.compose.ScopeSnapshot
import app.ui.compose.ScopeState
import app.ui.compose.ValueState
import app.ui.dispatch.AttachStateListener
import app.ui.dispatch.ContainerListener
import app.ui.dispatch.HostView
import app.ui.dispatch.UriOpener
import app.ui.lambda.SplitFilter
import app.ui.links.ClickableLink
import app.ui.links.Link
import app.ui.links.LinkRange
import app.ui.links.UrlLink
import app.work.StringHelper
import app.work.WorkLogger
import app.work.constraints.ConstraintCallback
import app.work.constraints.NetworkConstraints
import app.work.constraints.SharedConstraintCallback
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.util.NoSuchElementException

// switchId selects which body invoke() runs on the three captured values.
class DispatchingLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a case-9 instance that captures the composer, change list and scope state; the
     * snapshot argument is not stored.
     */
    constructor(composer: Composer, changeList: ChangeList, scopeState: ScopeState, snapshot: ScopeSnapshot) :
        this(composer, changeList, scopeState, 9)

    /**
     * The result depends on the case: a built object, bounds or null, a string, Unit, or the Koin
     * lookup result.
     */
    override fun invoke(): Any? = when (switchId) {
        0 -> {
            val splitter = (firstCapture as ValueState).value as Splitter
            val scope = secondCapture as SplitScope
            // The sort order is read fresh from the scope's holder on each invocation, so the
            // filter reflects the current sorting.
            val sorting = scope.holder.sortingState.value as SortOrder
            val filter = SplitFilter(sorting, splitter)
            val indicator = thirdCapture as Indicator
            SplitResult(scope, splitter, indicator, filter)
        }
        1 -> {
            val handler = (firstCapture as MutableValue).value as h6.g_2
            val mutator = (secondCapture as MutableValue).value as h6.c_2
            // The third capture is a provider that is called on every invocation. Its Number
            // result is truncated by toInt, so 2.9 becomes 2.
            val mutationScope = ((thirdCapture as Function0<*>).invoke() as Number).toInt()
            HandlerSpec(handler, mutator, mutationScope)
        }
        2 -> {
            val target = secondCapture as LayoutTarget
            val coordinates = thirdCapture as LayoutCoords
            val relocation = firstCapture as RelocationNode
            // This yields null when no local bounds can be found, and the case then returns null
            // instead of translating.
            val bounds = RelocationNode.localBounds(relocation, target, coordinates)
            if (bounds != null) {
                val scrollNode = relocation.scrollNode
                // A packed viewport size of 0 means the scroll node has not been measured, so the
                // request is rejected.
                if (Sizes.isEqual(scrollNode.viewportSize, 0L)) {
                    Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flip the sign of both packed offset components.
                bounds.translate(
                    scrollNode.relocationOffset(bounds, scrollNode.viewportSize) xor 0x8000000080000000UL.toLong()
                )
            } else {
                null
            }
        }
        3 -> {
            // The flag records whether the callback was registered, so it is unregistered only
            // when the flag is true.
            if ((firstCapture as Ref.BooleanRef).element) {
                WorkLogger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                (secondCapture as ConnectivityManager).unregisterNetworkCallback(thirdCapture as ConstraintCallback)
            }
            Unit
        }
        4 -> {
            val lock = SharedConstraintCallback.LOCK
            val network = firstCapture as RequestKey
            val connectivityManager = secondCapture as ConnectivityManager
            val callback = thirdCapture as SharedConstraintCallback

            // The shared map is changed and checked under the class-wide lock so that concurrent
            // removals agree on when it becomes empty.
            synchronized(lock) {
                val map = SharedConstraintCallback.requests
                // Only this request's key is removed. Other keys keep the shared callback alive.
                map.remove(network)

                // The shared callback is dropped only when the last request is gone. With two
                // keys, the first removal leaves it registered and the second unregisters it.
                if (map.isEmpty()) {
                    WorkLogger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
            Unit
        }
        5 -> {
            val view = firstCapture as HostView
            // The attach listener is removed from the view, and the container listener is removed
            // from the view's holder list, so both hooks are undone together.
            view.removeOnAttachStateChangeListener(secondCapture as AttachStateListener)
            val listener = thirdCapture as ContainerListener
            ContainerHolders.holderOf(view).listeners.remove(listener)
            Unit
        }
        6 -> {
            // UNDISPATCHED runs the pending action in the calling thread until its first
            // suspension, without waiting for a dispatch.
            val coroutineStart = CoroutineStart.UNDISPATCHED
            val rememberingActivation = thirdCapture as Interaction
            val pendingActivation = secondCapture as MutableValue
            val pendingAction = PendingAction(pendingActivation, rememberingActivation, null)
            (firstCapture as CoroutineScope).launch(start = coroutineStart, block = pendingAction)
            Unit
        }
        7 -> {
            val link = (secondCapture as LinkRange).item as Link
            val uriOpener = thirdCapture as UriOpener

            // Only URL links are opened here, through an ACTION_VIEW intent built from the parsed
            // URL.
            if (link is UrlLink) {
                try {
                    val url: String = link.url
                    try {
                        val context: Context = uriOpener.context
                        val uri = Uri.parse(url)
                        val intent: Intent = Intent("android.intent.action.VIEW", uri)
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // A missing handler activity is rethrown as IllegalArgumentException,
                        // whose message names the URL. The outer catch then swallows it.
                        throw IllegalArgumentException(StringHelper.joinAround('.', "Can't open ", url), e)
                    }
                } catch (e: IllegalArgumentException) {
                    // A link that cannot be opened is ignored.
                }
            } else if (link is ClickableLink) {
            }
            Unit
        }
        // Returns a message that quotes both conflicting values and the name of the field's
        // descriptor.
        8 -> StringHelper.finishWith(
            StringBuilder("Attempting to assign conflicting values '").append(firstCapture)
                .append("' and '").append(secondCapture as String?).append("' to field '"),
            ((thirdCapture as FieldBinding).descriptor as FieldDescriptor).name,
            '\''
        )
        9 -> {
            val composer = firstCapture as Composer
            val writer = composer.changeWriter
            val changeList = secondCapture as ChangeList
            val scopeState = thirdCapture as ScopeState
            // The writer's current list is saved so the outer finally can restore it.
            val previousList = writer.changeList

            try {
                writer.changeList = changeList
                val savedScope = composer.scopeState
                val savedCounts = composer.groupCounts
                val savedMap = composer.groupMap
                // Group counts and the group map are cleared while the body runs and restored
                // afterwards.
                composer.groupCounts = null
                composer.groupMap = null
                try {
                    composer.scopeState = scopeState
                    val wasActive = writer.active
                    try {
                        // Recording is switched off for the body. The nested finally blocks
                        // restore the active flag, then the composer's scope and group state, then
                        // the change list, in reverse order of setup.
                        writer.active = false
                        // The wrapped body always fails; the saved state is put back on the way out.
                        throw NullPointerException()
                    } finally {
                        writer.active = wasActive
                    }
                } finally {
                    composer.scopeState = savedScope
                    composer.groupCounts = savedCounts
                    composer.groupMap = savedMap
                }
            } finally {
                writer.changeList = previousList
            }
        }
        10 -> {
            val frameSet = firstCapture as ScrollNode

            // Resume pending requests, newest first, while their bounds are unknown or already in view.
            while (frameSet.requests.items.size != 0) {
                val awaitTick = frameSet.requests.items.let {
                    if (it.size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = it.size - 1

                    it.content[lastIndex]
                } as ViewRequest
                val bounds = awaitTick.bounds.invoke() as Bounds?

                if (bounds != null && !frameSet.isVisible(bounds, frameSet.viewportSize)) {
                    // The first request whose bounds are known but not visible stops the loop,
                    // leaving it and all older requests pending.
                    break
                }

                val items = frameSet.requests.items
                (items.removeAt(items.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
            }

            // Focus tracking stops once the focused bounds are fully visible. It stays on while
            // those bounds are null or out of view.
            if (frameSet.trackingFocus) {
                val frameTime = frameSet.focusedBounds()

                if (frameTime != null && frameSet.isVisible(frameTime, frameSet.viewportSize)) {
                    frameSet.trackingFocus = false
                }
            }

            // The delta is computed from the node's remaining state and the scroll spec, then
            // written to the animation's offset.
            val delta = ScrollNode.computeDelta(frameSet, thirdCapture as ScrollSpec)
            (secondCapture as ScrollAnimation).offset = delta
            Unit
        }
        else -> {
            val kClass = (firstCapture as Class<*>).kotlin

            // An error is thrown when no Koin application has been started.
            val koinStart = m7.a_2.b ?: error("KoinApplication has not been started")

            (koinStart.a as u7.a_2).b.a(
                thirdCapture as Function0<*>?,
                kClass,
                secondCapture as t7.a_2?
            )
        }
    }
}
