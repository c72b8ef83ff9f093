/*
 * Bundles twenty-four numbered single-argument callbacks plus a fallback into one Lambda subclass.
 * Each instance is built with a case number and two captured objects, and invoke casts the
 * argument and both captures to the types its case expects before running that body. No state is
 * shared between cases, so the pairing of kind with the types of target and extra is a contract
 * kept by whoever constructs the instance, and a mismatch surfaces as a ClassCastException at
 * invoke time. Most cases return Unit, case 2 returns a String, and several return whatever their
 * final helper call returns.
 */
package app.ui.callbacks

import android.view.View
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import v.u1_2
import V.*

/** Several single-argument lambdas sharing one class; [kind] selects the body. */
class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Dispatches on kind; every value outside 0 through 23, negative ones included, falls into the
    // last branch.
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val throwable = value as Throwable?
                val owner = target as V.y0_2
                // value is the throwable this call received, while extra is a failure captured
                // when the instance was built.
                val failure = extra as Throwable?
                synchronized(owner.c) {
                    // Keep the earlier failure, attaching a non-cancellation cause, then mark the owner shut down
                    owner.e = if (failure != null) {
                        // A CancellationException is dropped, so only other throwables are
                        // attached to the captured failure as suppressed.
                        val cancellation = if (throwable is CancellationException) {
                            null
                        } else {
                            throwable
                        }
                        if (cancellation != null) {
                            failure.addSuppressed(cancellation)
                        }
                        failure
                    } else {
                        // With no captured failure, owner.e is set to null even when value carries
                        // a throwable.
                        null
                    }
                    // This runs inside the same lock as the write to e, so code that synchronizes
                    // on owner.c sees both changes together.
                    owner.u.k(null, V.r0_2.ShutDown)
                }
                Unit
            }
            1 -> {
                (target as V.u_2).z(value)
                (extra as p.J_2?)?.a(value)
                Unit
            }
            2 -> {
                val command = value as V0.g_2
                // The command identical to target gets " > ", and every other command gets three
                // spaces of the same width, so listed lines stay aligned.
                val prefix = if (target === command) " > " else "   "
                // The two text commands report the length of a.b and the value of b rather than
                // the text itself. For example, a five-character text with b = 1 gives
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                val description = when (command) {
                    is V0.a_2 -> "CommitTextCommand(" +
                        "text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is V0.w_2 -> "SetComposingTextCommand(" +
                        "text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is V0.v_2 -> command.toString()
                    is V0.e_2 -> command.toString()
                    is V0.f -> command.toString()
                    is V0.x_2 -> command.toString()
                    is V0.i -> "FinishComposingTextCommand()"
                    is V0.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                "$prefix$description"
            }
            3 -> {
                val counter = target as AtomicBoolean
                // compareAndSet lets only the first invocation through; later ones, concurrent
                // ones included, find the flag already true and skip g.
                if (counter.compareAndSet(false, true)) {
                    (extra as u6.e_2).g(Unit)
                }
                Unit
            }
            4 -> {
                val view = value as V.G_2
                val window = target as f1.v_2
                window.positionProvider = extra as f1.y_2
                window.m()
                f1.i()
            }
            5 -> {
                val roundedRectNode = value as k2.A_2
                val options = roundedRectNode.a
                // Fields e and f of a are reset to zero on every call, before the hierarchy check
                // and regardless of its outcome.
                options.e = 0
                options.f = 0
                val start = target as k2.r_2
                if (start is k2.t_2) {
                    k2.r_2.l
                    val latch = extra as k2.w_2
                    var found = false
                    // Walks the sequence E yields from start and stops at the first node equal to
                    // latch.g()?.b; when g() returns null, each node is compared against null.
                    for (node in X1.o_2.E(start)) {
                        if (node == latch.g()?.b) {
                            found = true
                            break
                        }
                    }
                    // No destination of the hierarchy is the current one
                    if (!found) {
                        k2.t_2.q
                        // latch.c has to be set beforehand; otherwise error throws
                        // IllegalStateException with this message.
                        val graph = latch.c ?: error("You must call setGraph() before calling getGraph()")
                        roundedRectNode.d = X1.r_2.z(graph).f
                        roundedRectNode.f = false
                        roundedRectNode.g = true
                    }
                }
                Unit
            }
            6 -> {
                val host = value as V.G_2
                val service = target as k2.w_2
                val owner = extra as androidx.lifecycle.u_2
                // Passing the owner already stored skips all re-registration, so the observer is
                // not handed to the same owner twice.
                if (!owner.equals(service.o)) {
                    val previousOwner = service.o
                    val observer = service.s
                    // The previous owner, if there is one, gets f(observer) before service.o is
                    // switched and the new owner's i().a(observer) runs.
                    if (previousOwner != null) {
                        previousOwner.i()?.f(observer)
                    }
                    service.o = owner
                    owner.i().a(observer)
                }
                l2.q_2(0)
            }
            7 -> {
                val event = value as V.G_2
                D.b0_2(7, target as V.W0_2, extra as l2.i)
            }
            8 -> {
                val consumed = value as D0.U_2
                val layerBlock = (extra as o0.l_2).s
                D0.U_2.h(consumed, target as D0.V_2, 0, 0, layerBlock, 4)
                Unit
            }
            9 -> {
                val consumed = value as D0.U_2
                val layerBlock = (extra as o0.L_2).I
                D0.U_2.h(consumed, target as D0.V_2, 0, 0, layerBlock, 4)
                Unit
            }
            10 -> {
                val consumed = value as D0.U_2
                val painter = (extra as r.u_2).c.d()
                val scope = target as D0.V_2
                // consumed.a(scope) runs before p0, so p0 works on the scope after that call.
                consumed.a(scope)
                // With both halves taken from 0L, the packed value is 0, meaning zero in both
                // 32-bit halves.
                scope.p0(
                    c1.j_2.c(
                        ((0L and 0xFFFFFFFFL) shl 32) or
                            ((0L shr 32) and 0xFFFFFFFFL),
                        scope.e
                    ),
                    painter,
                    null
                )
                Unit
            }
            11 -> {
                val event = value as V.G_2
                val request = target as app.compat2.I_2
                val listener = extra as app.compat2.F_2
                // listener is passed to request.a.c before b is set to true, and only then does
                // b0_2 run.
                request.a.c(listener)
                request.b.setValue(true)
                D.b0_2(9, request, listener)
            }
            12 -> {
                val event = value as V.G_2
                val runner = target as CoroutineScope
                val handle = extra as s.r0_2
                // UNDISPATCHED runs the block in the calling thread up to its first suspension, so
                // that part finishes before l2.q_2(1) is reached.
                runner.launch(start = CoroutineStart.UNDISPATCHED, block = s.q0_2(handle, null))
                l2.q_2(1)
            }
            13 -> {
                val event = value as V.G_2
                val canvas = target as s.r0_2
                // extra is added to list j here, whereas case 15 adds to list i; both cases then
                // pass the same pair to b0_2.
                canvas.j.add(extra as s.r0_2)
                D.b0_2(10, canvas, extra)
            }
            14 -> {
                val event = value as V.G_2
                D.b0_2(11, target as s.r0_2, extra as s.m0_2)
            }
            15 -> {
                val event = value as V.G_2
                val canvas = target as s.r0_2
                canvas.i.add(extra as s.p0_2)
                D.b0_2(12, canvas, extra)
            }
            16 -> {
                val drawScope = value as F0.J_2
                drawScope.a()
                // Cases 16 and 17 make the same call: case 16 takes the painter from target's e
                // field, and case 17 uses target itself.
                q0.d_2.g(drawScope, (target as o0.B_2).e, extra as o0.M_2, 0.0f, null, 60)
                Unit
            }
            17 -> {
                val drawScope = value as F0.J_2
                drawScope.a()
                val painter = target as o0.g_2
                q0.d_2.g(drawScope, painter, extra as o0.M_2, 0.0f, null, 60)
                Unit
            }
            18 -> {
                val failure = value as Throwable?
                val handle = target as x.j_2
                // b runs with extra on every call, whatever value holds, null or a throwable.
                handle.b(extra as x.i)
                Unit
            }
            19 -> {
                val position = (value as n0.b_2).a
                (target as () -> Any?).invoke()
                val offset = u.l_2(position)
                (extra as u.n_2).a.setValue(offset)
                Unit
            }
            20 -> {
                val failure = value as Throwable?
                val state = target as D.k_2
                // k runs with extra on every call, whether value is null or a throwable.
                state.a.k(extra as v.g_2)
                Unit
            }
            21 -> {
                val prefetchState = value as v.q_2
                val animationDeltaPx = extra as v.O
                val scaled = n0.b_2.i(if (animationDeltaPx.H) -1.0f else 1.0f, prefetchState.a)
                val orientation = animationDeltaPx.D
                v.K_2.a
                // Low 32 bits hold the vertical component, high 32 bits the horizontal one
                val delta = Float.fromBits(
                    (if (orientation == v.n0_2.Vertical) scaled and 0xFFFFFFFFL else scaled shr 32).toInt()
                )
                // Vertical takes the low 32 bits and any other orientation the high 32 bits. For
                // example, if the high half holds the bits of 2.0f and the low half those of 3.0f,
                // Vertical yields 3.0f and Horizontal yields 2.0f.
                val queue = target as N.C_2
                queue.a(delta)
                Unit
            }
            22 -> {
                val prefetchState = value as v.q_2
                val state = target as v.O0_2
                val request = extra as v.R0_2
                state.a(
                    1,
                    if (request.d == v.n0_2.Horizontal) {
                        // Horizontal passes 1 as the last argument, and every other orientation
                        // passes 2.
                        n0.b_2.a(prefetchState.a, 0f, 1)
                    } else {
                        n0.b_2.a(prefetchState.a, 0f, 2)
                    }
                )
                Unit
            }
            23 -> {
                val delta = (value as Number).toLong()
                val processor = target as u1_2
                // e is read and zeroed before provider runs, so provider receives the old value,
                // and any read of e during that call sees 0.
                val previousVelocity = processor.e
                processor.e = 0f
                val provider = extra as (Any?) -> Any?
                provider.invoke(previousVelocity)
                Unit
            }
            else -> {
                val event = value as V.G_2
                val view = target as z.p0_2
                // t counts registrations: the setup below runs only while it is zero, and every
                // call increments it.
                val attachCount = view.t
                val decoration = extra as View
                // Only the first registration installs the listener
                if (attachCount == 0) {
                    val attachState = u1.N_2.a
                    val listener = view.u
                    u1.D_2.u(decoration, listener)
                    // requestApplyInsets is requested only for a decoration already attached to a
                    // window; a detached one just gets the listener added.
                    if (decoration.isAttachedToWindow) {
                        decoration.requestApplyInsets()
                    }
                    decoration.addOnAttachStateChangeListener(listener)
                    u1.N_2.j(decoration, listener)
                }
                view.t++
                D.b0_2(13, view, decoration)
            }
        }
    }
}
