/*
 * Implements a one-argument function whose behavior is fixed by the integer kind given at
 * construction. invoke casts the captured target, and where needed the argument, to the types that
 * kind expects, then runs one self-contained action. The actions cover drag-scroll consumption for
 * two state types, page jumps, alignment-line collection, completion handling for file stores,
 * recomposers and cancellation signals, semantics assignment, font resolution and drawing a QR
 * code into a draw scope. Branches share no state beyond the target. A target or argument of the
 * wrong type for the chosen kind fails at its cast with ClassCastException.
 */
package app.dispatch

import android.os.CancellationSignal
import androidx.glance.appwidget.protobuf.b0_2
import channels.SendPort
import channels.Signal
import common.Checks
import draw.DrawScopeHandle
import editing.EditRequest
import effects.DisposeAction
import effects.FloatSource
import effects.ListenerEntry
import effects.RegistrarEntry
import events.EventBroadcaster
import app.fail.Failures
import fonts.FontRequest
import fonts.FontResolver
import geometry.PackedOffset
import geometry.PackedSize
import graphics.BrushValue
import graphics.MatrixValues
import graphics.PathHandle
import graphics.Paths
import grid.DragState
import grid.LazyAnchor
import handles.HandleAnchor
import handles.HandleInfo
import handles.HandleKeys
import handles.HandleState
import input.ImeConfig
import input.InputSession
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import layers.Layer
import layout.LayoutNodes
import layout.PlacedNode
import motion.AnimSpec
import node.LinesCalculator
import node.LinesOwner
import offsets.OffsetPacking
import pager.PagerScroller
import platform.DrawLayerOwner
import platform.FrameScheduling
import platform.HostBinding
import platform.SessionRegistry
import qrcode.CachedMarkerPath
import qrcode.MarkerPathSource
import qrcode.QrCodePainter
import qrstyle.BallShape
import qrstyle.ColorSpec
import qrstyle.FrameShape
import qrstyle.Neighbors
import qrstyle.PixelPathBuilder
import qrstyle.PixelShape
import qrstyle.PixelType
import qrstyle.Translator
import runtime.RecomposerCore
import runtime.RecomposerPhase
import runtime.ShutdownCallback
import runtime.ValueTracker
import saveable.BooleanResourceProvider
import saveable.SaverHolder
import semantics.PropertyAssignments
import semantics.PropertyHolder
import semantics.PropertyReceiver
import snapshots.ManagedValue
import storage.FileStore
import storage.FinalState
import tracking.TrackedSet
import ui.HandleKind
import ui.OffsetLimits
import work.TaskSlot
import runtime.*

/**
 * Single-argument function whose behaviour is selected by [kind]; [target] is the captured value.
 */
public class LambdaDispatcher(
    public val target: Any?,
    public val kind: Int
) : Function1<Any?, Any?> {

    // Builds a paging dispatcher of kind 6 around the scroller; the animation spec parameter is
    // not kept.
    public constructor(p: PagerScroller, spec: AnimSpec) : this(p, 6)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 9, 3 and 4 each wrap their target in a DisposeAction, each passing its own
            // integer second argument.
            9 -> {
                val binding = this.target as HostBinding
                return DisposeAction(binding, 3)
            }
            // Consumes a drag delta for a LambdaDragState: accumulate it in pendingScroll, apply
            // whole pixels by shifting the measured anchor when possible, and report how much was
            // used.
            1 -> {
                // Negation turns the drag delta into scroll direction; the final return negates
                // again, so the caller gets consumption in its own sign.
                var apply = -(p1 as Number).toFloat()
                val scrollableState = this.target as LambdaDragState
                var consumed = 0.0f
                // Nothing is consumed when moving forward (negative apply) while the state cannot
                // scroll forward, or backward (positive apply) while it cannot scroll backward.
                if ((!(apply < 0.0f) || scrollableState.canScrollForward()) && (!(apply > 0.0f) || scrollableState.canScrollBackward())) {
                    // pendingScroll must be within half a pixel on entry, because the end of the
                    // previous call either applied the leftover or cleared it.
                    if (!(Math.abs(scrollableState.pendingScroll) <= 0.5f)) {
                        Failures.illegalState("entered drag with non-zero pending scroll")
                    }
                    scrollableState.pendingScroll += apply
                    // Work is done only once the accumulated amount passes half a pixel; for
                    // example 0.3 followed by 0.3 gives 0.6, which rounds to a delta of 1.
                    if (Math.abs(scrollableState.pendingScroll) > 0.5f) {
                        val pending = scrollableState.pendingScroll
                        val delta = Math.round(pending)
                        // Shifts the last measured anchor by delta pixels, passing true as the
                        // second argument only outside lookahead; a null result takes the
                        // forced-remeasure path below.
                        val shifted = (scrollableState.layoutInfo.value as LambdaDragAnchor).shiftedBy(delta, !scrollableState.lookahead)
                        var result: LambdaDragAnchor? = null
                        if (shifted != null) {
                            // When an approach result exists it must shift as well, or result
                            // stays null; the approach result is replaced only in the case where
                            // the main shift is also applied.
                            val approach = scrollableState.approachResult
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(delta, true)
                                if (shiftedApproach != null) {
                                    scrollableState.approachResult = shiftedApproach
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            // Applies the shifted anchor and writes the remeasure signal; the
                            // amount reported is pending minus whatever is still left in
                            // pendingScroll after applying.
                            scrollableState.applyResult(result, scrollableState.lookahead, true)
                            scrollableState.remeasureSignal.value = Unit
                            scrollableState.notifyScrolled(pending - scrollableState.pendingScroll, result)
                        } else {
                            // Fallback path: requests a remeasure if a remeasurement is attached,
                            // and reports with the current result instead of a shifted one.
                            scrollableState.remeasurement?.forceRemeasure()
                            scrollableState.notifyScrolled(pending - scrollableState.pendingScroll, scrollableState.currentResult())
                        }
                    }
                    // More than half a pixel still pending means that part was not used: it is
                    // taken out of apply and cleared. For example, apply 10 with 2 left gives a
                    // consumption of 8.
                    if (!(Math.abs(scrollableState.pendingScroll) <= 0.5f)) {
                        apply -= scrollableState.pendingScroll
                        scrollableState.pendingScroll = 0.0f
                    }
                    consumed = apply
                }
                return -consumed
            }
            // Same algorithm as kind 1, for DragState and LazyAnchor; the two branches must change
            // together to behave the same.
            2 -> {
                var apply = -(p1 as Number).toFloat()
                val dragState = this.target as DragState
                var consumed = 0.0f
                if ((!(apply < 0.0f) || dragState.canScrollForward()) && (!(apply > 0.0f) || dragState.canScrollBackward())) {
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Failures.illegalState("entered drag with non-zero pending scroll")
                    }
                    dragState.pendingScroll += apply
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        val pending = dragState.pendingScroll
                        // roundToInt rounds halves up as Math.round does, so kinds 1 and 2 apply
                        // the same whole-pixel delta for the same input.
                        val delta = pending.roundToInt()
                        val shifted = (dragState.layoutInfo.value as LazyAnchor).shiftedBy(delta, !dragState.lookahead)
                        var result: LazyAnchor? = null
                        if (shifted != null) {
                            val approach = dragState.approachResult
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(delta, true)
                                if (shiftedApproach != null) {
                                    dragState.approachResult = shiftedApproach
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            dragState.applyResult(result, dragState.lookahead, true)
                            dragState.remeasureSignal.value = Unit
                            dragState.notifyScrolled(pending - dragState.pendingScroll, result)
                        } else {
                            dragState.remeasurement?.forceRemeasure()
                            dragState.notifyScrolled(pending - dragState.pendingScroll, dragState.currentResult())
                        }
                    }
                    // Leftover beyond half a pixel is excluded from the reported consumption and
                    // reset to zero, as in kind 1.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        apply -= dragState.pendingScroll
                        dragState.pendingScroll = 0.0f
                    }
                    consumed = apply
                }
                return -consumed
            }
            3 -> {
                val entry = this.target as RegistrarEntry
                return DisposeAction(entry, 0)
            }
            4 -> {
                val listener = this.target as ListenerEntry
                return DisposeAction(listener, 2)
            }
            // Asks the provider whether the value can be saved; without a provider, every value
            // counts as saveable.
            5 -> {
                val provider = this.target as BooleanResourceProvider?
                return provider?.canBeSaved(p1) ?: true
            }
            // Turns a pixel distance into a page step and jumps there. With 250 px and a page size
            // of 100, 2.5 rounds to 3, is added to the current page and is clamped by coercePage.
            6 -> {
                val number2 = (p1 as Number).toFloat()
                val p = this.target as PagerScroller
                val pageSize = p.position.pageSize()
                val position = p.position
                // The page-size check prevents division by zero, which would give NaN or infinity
                // before rounding; a zero page size gives a step of 0.
                val delta = (if (pageSize != 0) number2 / position.pageSize() else 0.0f).roundToInt()
                val page = position.coercePage(position.currentPage() + delta)
                position.pageIndex.setIntValue(page)
                return Unit
            }
            // Collects alignment lines from a placed owner into the calculator. First come the
            // owner's own line positions in its inner coordinator, then the lines of each wrapping
            // coordinator, walking outward until the calculator owner's inner coordinator.
            7 -> {
                val owner = p1 as LinesOwner
                // An owner that is not placed contributes no lines.
                if (owner.isPlaced()) {
                    // Dirty lines are recalculated first, so the positions read below are current.
                    if (owner.lines().dirty) {
                        owner.recalculate()
                    }
                    val calculator = this.target as LinesCalculator
                    for (entry in owner.lines().positions.entries) {
                        LinesCalculator.addLine(calculator, entry.key, (entry.value as Number).toInt(), owner.innerCoordinator())
                    }
                    // The wrappedBy chain must reach the calculator owner's inner coordinator; a
                    // null link throws at !! before the walk can finish.
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    while (coordinator != (calculator.owner as LinesOwner).innerCoordinator()) {
                        for (key in calculator.lineMap(coordinator).keys) {
                            LinesCalculator.addLine(calculator, key, calculator.positionOf(coordinator, key), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            // Completion handler for a FileStore. A non-null cause is published as the store's
            // FinalState. In both cases the file's absolute path is removed from the shared
            // active-files collection while holding FileStore.activeFilesLock.
            8 -> {
                val cause = p1 as Throwable?
                if (cause != null) {
                    val state = (this.target as FileStore).state
                    state.value = FinalState(cause)
                }
                val lock = FileStore.activeFilesLock
                val store = this.target as FileStore
                synchronized(lock) {
                    FileStore.activeFiles.remove(store.file().absolutePath)
                }
                return Unit
            }
            // Only a caller that flips the flag from false to true offers Unit to the signal;
            // while the flag stays true, further calls send nothing.
            10 -> {
                val scheduled = FrameScheduling.scheduled.compareAndSet(false, true)
                if (scheduled) {
                    (this.target as Signal).offer(Unit)
                }
                return Unit
            }
            // Runs the owner's draw block, if one is set, with the draw context's canvas and its
            // graphics layer cast to Layer.
            11 -> {
                val drawScope = p1 as DrawScopeHandle
                val canvas = drawScope.drawContext().canvas()
                val drawBlock = (this.target as DrawLayerOwner).drawBlock
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, drawScope.drawContext().graphicsLayer as Layer)
                }
                return Unit
            }
            // Ends an input session: any pending request is submitted and cleared, then the
            // session is removed from the registry.
            12 -> {
                val session = p1 as InputSession
                val pending = session.pendingRequest
                if (pending != null) {
                    session.submit(pending)
                    session.pendingRequest = null
                }
                val registry = this.target as SessionRegistry
                val sessions = registry.sessions
                val content = sessions.content
                val size = sessions.size
                var index = 0
                // Linear equals-based search over the first size entries; index ends at -1 when
                // the session is absent, which is not treated as an error.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == session) {
                        break
                    }
                    index++
                }
                val remaining = registry.sessions
                if (index >= 0) {
                    remaining.removeAt(index)
                }
                // onEmpty runs whenever the list is empty after this step, including when the
                // session was not found.
                if (remaining.size == 0) {
                    registry.onEmpty.invoke()
                }
                return Unit
            }
            // Passes the argument to each subscription's handler together with that subscription's
            // tag, in iterator order.
            13 -> {
                val broadcaster = this.target as EventBroadcaster
                val sequence = broadcaster.subscriptions.iterator()
                while (sequence.hasNext()) {
                    val consumer = sequence.next()
                    consumer.handler.receive(p1, consumer.tag)
                }
                return Unit
            }
            // Sets selection-handle semantics for a cursor: the handle state's current position, a
            // Middle anchor and true as the last argument.
            14 -> {
                val receiver = p1 as PropertyReceiver
                val key = HandleKeys.selectionHandle
                val cursor = HandleKind.Cursor
                val position = (this.target as HandleState).position()
                val middle = HandleAnchor.Middle
                receiver.set(key, HandleInfo(cursor, position, middle, true))
                return Unit
            }
            // Reports new transform values to the node's owner; detached nodes are skipped, so
            // requireOwner is reached only for attached nodes.
            15 -> {
                val values = (p1 as MatrixValues).values
                val node = this.target as PlacedNode
                if (node.isAttached()) {
                    LayoutNodes.requireOwner(node).onTransformed(node, values)
                }
                return Unit
            }
            // Consumes a scroll delta against an offset kept in [0, maximum] and returns the part
            // used. With offset 40 and maximum 100, a delta of 80 gives 120, so 60 is consumed and
            // the offset becomes 100. A delta of -50 gives -10, so -40 is consumed.
            16 -> {
                p1 as Number
                val limits = this.target as OffsetLimits
                val delta = p1.toFloat()
                val offset = limits.offset
                val next = offset.floatValue() + delta
                val maximum = limits.maximum
                var consumed = delta
                if (next > maximum.floatValue()) {
                    consumed = maximum.floatValue() - offset.floatValue()
                } else if (next < 0.0f) {
                    consumed = -offset.floatValue()
                }
                offset.setFloatValue(offset.floatValue() + consumed)
                return consumed
            }
            17 -> {
                val config = p1 as ImeConfig
                (this.target as EditRequest).handle(config)
                return Unit
            }
            // The signal is cancelled only when completion carries a cause; normal completion
            // leaves it alone.
            18 -> {
                val cause = p1 as Throwable?
                if (cause != null) {
                    (this.target as CancellationSignal).cancel()
                }
                return Unit
            }
            19 -> {
                PropertyAssignments.assign(p1 as PropertyReceiver, (this.target as PropertyHolder).value)
                return Unit
            }
            // Appends the source's current value to the list and returns true; a value that is not
            // a Float fails the cast.
            20 -> {
                (p1 as MutableList<Any?>).add((this.target as FloatSource).invoke() as Float)
                return true
            }
            21 -> {
                (this.target as SendPort).close(null)
                return Unit
            }
            // Resolves a copy of the request whose first field is null, keeping weight, style,
            // synthesis and cache key, and returns the resolved value.
            22 -> {
                val request = p1 as FontRequest
                val fontWeight = request.weight
                val i2 = request.synthesis
                val i3 = request.cacheKey
                val typefaceRequest2 = FontRequest(null, fontWeight, request.style, i2, i3)
                val resolver = this.target as FontResolver
                val taskKey = resolver.resolve(typefaceRequest2)
                return taskKey.value
            }
            // Completion handler for the recomposer's effect job, run under stateLock. With a
            // runner job: move to ShuttingDown, cancel the runner job with a CancellationException
            // wrapping the cause, drop the work continuation and register ShutdownCallback for its
            // completion. Without a runner job: record the cancellation as closeCause and go
            // straight to ShutDown.
            23 -> {
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                val recomposer = this.target as RecomposerCore
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    if (runnerJob != null) {
                        recomposer.state.value = RecomposerPhase.ShuttingDown
                        RecomposerCore.runningState
                        runnerJob.cancel(cancellation)
                        recomposer.workContinuation = null
                        runnerJob.invokeOnCompletion(ShutdownCallback(0, recomposer, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.state.value = RecomposerPhase.ShutDown
                    }
                }
                return Unit
            }
            24 -> {
                val tracker = this.target as ValueTracker
                tracker.track(p1)
                return Unit
            }
            // A ManagedValue argument is signalled with 4 before being added; any other argument
            // is simply added to the tracked set.
            25 -> {
                val managed = p1 as? ManagedValue
                if (managed != null) {
                    managed.signal(4)
                }
                (this.target as TrackedSet).add(p1)
                return Unit
            }
            // Draws the QR code. Matrix cells are gathered into one dark and one light path, with
            // frames and balls merged into the dark path unless their colors are distinct. Light
            // is filled before dark, then separately colored markers are drawn, and last the logo,
            // centered.
            26 -> {
                val drawScope = p1 as DrawScopeHandle
                val painter = this.target as QrCodePainter
                // Cells are square: the smaller side divided by the matrix size. For example, a
                // 300 by 400 area with a 25-cell matrix gives 12 per cell.
                val minSide = Math.min(PackedSize.width(drawScope.size()), PackedSize.height(drawScope.size()))
                val matrix = painter.matrix
                val cellSize = minSide / matrix.size
                PackedSize.width(painter.drawSize(drawScope))
                val options = painter.options
                val logoPadding = options.logo.padding
                val darkPath = Paths.create()
                darkPath.setFillType(1)
                val lightPath = Paths.create()
                lightPath.setFillType(1)
                val frameShape = options.shapes.frame as FrameShape
                // A finder frame spans 7 cells and its ball 3, so with a cell size of 12 the frame
                // is 84 units and the ball 36.
                val frameSize = 7 * cellSize
                val frameRef = kotlin.jvm.internal.u_2()
                val frameTemplate = Paths.create()
                val frameSource = MarkerPathSource(frameTemplate, frameShape, frameSize)
                // framePath is invoked at each inline frame placement in the loop below; ballPath
                // is used the same way for balls.
                val framePath: Function0<Any?> = CachedMarkerPath(frameSource, frameRef, painter, frameSize)
                val ballShape = options.shapes.ball as BallShape
                val ballSize = cellSize * 3
                val ballRef = kotlin.jvm.internal.u_2()
                val ballTemplate = Paths.create()
                val ballSource = MarkerPathSource(ballTemplate, ballShape, ballSize)
                val ballPath: Function0<Any?> = CachedMarkerPath(ballSource, ballRef, painter, ballSize)
                val darkShape: PixelPathBuilder = options.shapes.darkPixel as PixelShape
                val darkCell = Paths.create()
                val lightShape: PixelPathBuilder = options.shapes.lightPixel as PixelShape
                val lightCell = Paths.create()
                var x = 0
                var count = 0
                // Outer loop over columns x; count is re-read from matrix.size on each pass and
                // afterwards holds that size, which scales the brushes.
                while (true) {
                    count = matrix.size
                    if (x >= count) {
                        break
                    }
                    for (y in 0 until count) {
                        val right = x + 1
                        val below = y + 1
                        val left = x - 1
                        val above = y - 1
                        // Gathers the eight surrounding cells in the order top-left, top-right,
                        // left, top, right, bottom-left, bottom, bottom-right, which buildPath
                        // receives.
                        val neighbors = Neighbors(
                            b0_2.M(matrix, x, y, left, above),
                            b0_2.M(matrix, x, y, right, above), b0_2.M(matrix, x, y, left, y), b0_2.M(matrix, x, y, x, above),
                            b0_2.M(matrix, x, y, right, y), b0_2.M(matrix, x, y, left, below), b0_2.M(matrix, x, y, x, below),
                            b0_2.M(matrix, x, y, right, below)
                        )
                        val separateFrames: Boolean
                        // When the frame color is not distinct, frames go into the dark path here;
                        // otherwise separateFrames is true and frames are drawn later with their
                        // own brush.
                        if (!Checks.isDistinct(options.colors.frame as ColorSpec)) {
                            painter.prepareDark()
                            separateFrames = false
                        } else {
                            separateFrames = true
                        }
                        val fourthEye = options.fourthEyeEnabled
                        var limit = painter.codeSize
                        val offset = painter.offset
                        if (!separateFrames) {
                            val dx = x - offset
                            // Frames are anchored at their top-left cell relative to offset:
                            // (0,0), (0,limit-7), (limit-7,0), and (limit-7,limit-7) only with the
                            // fourth eye. With a codeSize of 25 the far position is 18. The
                            // continue keeps that cell from also being drawn as a pixel.
                            if (dx == 0 && y - offset == 0 || dx == 0 && y - offset == limit - 7) {
                                darkPath.addPath(framePath.invoke() as PathHandle, OffsetPacking.pack(x * cellSize, y * cellSize))
                                continue
                            }
                            val far = limit - 7
                            if (dx == far && y - offset == 0 || fourthEye && dx == far && y - offset == far) {
                                darkPath.addPath(framePath.invoke() as PathHandle, OffsetPacking.pack(x * cellSize, y * cellSize))
                                continue
                            }
                        }
                        // Balls sit two cells inside each frame, at rows and columns 2 and limit-5
                        // (20 for a codeSize of 25); as with frames, the continue skips the pixel.
                        if (!Checks.isDistinct(options.colors.ball as ColorSpec)) {
                            painter.prepareDark()
                            val dx = x - offset
                            if (dx == 2 && y - offset == limit - 5) {
                                darkPath.addPath(ballPath.invoke() as PathHandle, OffsetPacking.pack(x * cellSize, y * cellSize))
                                continue
                            }
                            // The reduction to codeSize-5 lasts only for this cell, because limit
                            // is declared again on each iteration.
                            limit -= 5
                            if (dx == limit && y - offset == 2
                                || (dx == 2 && y - offset == 2 || fourthEye && dx == limit && y - offset == limit)) {
                                darkPath.addPath(ballPath.invoke() as PathHandle, OffsetPacking.pack(x * cellSize, y * cellSize))
                                continue
                            }
                        }
                        val markerOffset = painter.offset
                        val dx = x - markerOffset
                        // Whether the cell lies inside one of the corner marker areas
                        var inMarkerArea = false
                        // Marks the 9 by 9 areas around each finder, from -1 to 7 and from size-8
                        // to size, covering one cell of border on each side; the fourth corner
                        // counts only when enabled.
                        run {
                            if (-1 <= dx && dx < 8) {
                                val dy = y - markerOffset
                                if (-1 <= dy && dy < 8) {
                                    inMarkerArea = true
                                    return@run
                                }
                            }
                            val dx2 = x - markerOffset
                            val size2 = painter.codeSize
                            if (-1 <= dx2 && dx2 < 8) {
                                val dy2 = y - markerOffset
                                if (size2 - 8 <= dy2 && dy2 < size2 + 1) {
                                    inMarkerArea = true
                                    return@run
                                }
                            }
                            val dx3 = x - markerOffset
                            if (size2 - 8 <= dx3 && dx3 < size2 + 1) {
                                val dy3 = y - markerOffset
                                if (-1 <= dy3 && dy3 < 8) {
                                    inMarkerArea = true
                                    return@run
                                }
                            }
                            if (painter.options.fourthEyeEnabled) {
                                val dx4 = x - markerOffset
                                if (size2 - 8 <= dx4 && dx4 < size2 + 1) {
                                    val dy4 = y - markerOffset
                                    if (size2 - 8 <= dy4 && dy4 < size2 + 1) {
                                        inMarkerArea = true
                                    }
                                }
                            }
                        }
                        // Cells inside marker areas are never drawn as pixels; the frames and
                        // balls placed there fill that space instead.
                        if (!inMarkerArea) {
                            painter.prepareDark()
                            // Dark cells rewind and reuse the single darkCell path, build the
                            // shape at the origin and add it shifted to (x*cellSize, y*cellSize);
                            // light cells do the same with lightCell, and other pixel types are
                            // skipped.
                            if (matrix.pixelAt(x, y) == PixelType.DarkPixel) {
                                darkCell.nativePath.rewind()
                                darkShape.buildPath(darkCell, cellSize, neighbors)
                                darkPath.addPath(darkCell, OffsetPacking.pack(x * cellSize, y * cellSize))
                            } else {
                                painter.prepareLight()
                                if (matrix.pixelAt(x, y) == PixelType.LightPixel) {
                                    lightCell.nativePath.rewind()
                                    lightShape.buildPath(lightCell, cellSize, neighbors)
                                    lightPath.addPath(lightCell, OffsetPacking.pack(x * cellSize, y * cellSize))
                                }
                            }
                        }
                    }
                    x++
                }
                painter.prepareDark()
                painter.prepareLight()
                painter.prepareLight()
                val colors = options.colors
                val lightColor = colors.light as ColorSpec
                val noNeighbors = Neighbors.Empty
                // Light is drawn before dark, so dark fills paint over any overlap; both brushes
                // are sized to count*cellSize, the full code width, with empty neighbors.
                DrawScopeHandle.drawPathWithDefaults(drawScope, lightPath, lightColor.brush(count * cellSize, noNeighbors), 0.0f, null, 60)
                painter.prepareDark()
                DrawScopeHandle.drawPathWithDefaults(drawScope, darkPath, (colors.dark as ColorSpec).brush(count * cellSize, noNeighbors), 0.0f, null, 60)
                if (!Checks.isDistinct(options.colors.frame as ColorSpec)) {
                    painter.prepareDark()
                } else {
                    // With a distinct frame color, each large marker is drawn by translating to
                    // its cell position, drawing the frame path with a brush from the provider's
                    // factory, and translating back so later drawing stays unshifted.
                    val brushProvider = painter.brushFor(colors.frame as ColorSpec, cellSize)
                    val markerShape = options.shapes.frame as FrameShape
                    val markerRef = kotlin.jvm.internal.u_2()
                    val markerTemplate = Paths.create()
                    val markerSource = MarkerPathSource(markerTemplate, markerShape, frameSize)
                    val markerPath: Function0<Any?> = CachedMarkerPath(markerSource, markerRef, painter, frameSize)
                    for (marker in painter.largeMarkers) {
                        val dx = marker.first.toFloat() * cellSize
                        val dy = marker.second.toFloat() * cellSize
                        (drawScope.drawContext().transform as Translator).translate(dx, dy)
                        DrawScopeHandle.drawPathWithDefaults(drawScope, markerPath.invoke() as PathHandle, (brushProvider.factory as Function0<*>).invoke() as BrushValue, 0.0f, null, 60)
                        (drawScope.drawContext().transform as Translator).translate(-dx, -dy)
                    }
                }
                if (!Checks.isDistinct(options.colors.ball as ColorSpec)) {
                    painter.prepareDark()
                } else {
                    // Same translate, draw and restore sequence for the small markers, using the
                    // ball shape, ball size and ball color.
                    val brushProvider = painter.brushFor(colors.ball as ColorSpec, cellSize)
                    val markerShape = options.shapes.ball as BallShape
                    val markerRef = kotlin.jvm.internal.u_2()
                    val markerTemplate = Paths.create()
                    val markerSource = MarkerPathSource(markerTemplate, markerShape, ballSize)
                    val markerPath: Function0<Any?> = CachedMarkerPath(markerSource, markerRef, painter, ballSize)
                    for (marker in painter.smallMarkers) {
                        val dx = marker.first.toFloat() * cellSize
                        val dy = marker.second.toFloat() * cellSize
                        (drawScope.drawContext().transform as Translator).translate(dx, dy)
                        DrawScopeHandle.drawPathWithDefaults(drawScope, markerPath.invoke() as PathHandle, (brushProvider.factory as Function0<*>).invoke() as BrushValue, 0.0f, null, 60)
                        (drawScope.drawContext().transform as Translator).translate(-dx, -dy)
                    }
                }
                PackedSize.width(painter.drawSize(drawScope))
                val logo = options.logo
                val padding = logo.padding
                val logoPainter = logo.painter
                // The logo is centered by translating to the center minus half its draw size; for
                // example, center 150 and width 60 give a left edge of 120. The translation is
                // undone after drawing.
                if (logoPainter != null) {
                    val centerX = PackedOffset.x(drawScope.center())
                    val width = PackedSize.width(painter.drawSize(drawScope))
                    val half = 2f
                    val left = centerX - width / half
                    val top = PackedOffset.y(drawScope.center()) - PackedSize.height(painter.drawSize(drawScope)) / half
                    (drawScope.drawContext().transform as Translator).translate(left, top)
                    logoPainter.draw(drawScope, painter.drawSize(drawScope), 1.0f, null)
                    (drawScope.drawContext().transform as Translator).translate(-left, -top)
                }
                return Unit
            }
            // Resets the slot to its initial value and clears pending while holding the slot's
            // lock, so both fields change together.
            27 -> {
                val slot = this.target as TaskSlot
                val lock2 = slot.lock
                synchronized(lock2) {
                    slot.current = slot.initial
                    slot.pending = null
                }
                return Unit
            }
            28 -> {
                (this.target as Job).cancel(null)
                return Unit
            }
            // Returns the item at the given index, using the page info's own page state.
            0 -> {
                val index = (p1 as Number).toInt()
                val pageInfo = this.target as PageInfo
                return pageInfo.itemAt(index, pageInfo.pageState)
            }
            else -> {
                // Any kind outside 0–28 ends here. It works like kind 5 but reads the provider
                // from a SaverHolder, and a missing provider again means saveable.
                val holder = this.target as SaverHolder
                return holder.provider?.canBeSaved(p1) ?: true
            }
        }
    }
}
