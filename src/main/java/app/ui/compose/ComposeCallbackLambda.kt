/*
 * Runs one of nineteen two-argument bodies, chosen by the variant fixed at construction, with
 * captured supplying the one extra value that body needs. Variants 0 to 17 each have their own
 * branch, and any other value, negative ones included, takes the final horizontal-alignment
 * branch. The instance keeps no state beyond its two fields. A variant paired with the wrong
 * captured value fails as a ClassCastException at that branch's first cast.
 */
package app.ui.compose

import E6.d0_2
import G0.Z0
import I.A0_2
import I.y0_2
import R1.T_2
import V.r0_2
import android.app.Application
import android.content.Context
import android.graphics.RectF
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.protobuf.I_2
import o0.G_2
import r.F_2
import v.G0_2
import v.I0_2
import V.*

/**
 * 여러 2-인자 콜백을 한 클래스로 묶은 것. variant 로 본문을 고르고, captured 에 캡처한 값을 담는다.
 *  0: 7열 격자의 열 너비와 위치 계산
 *  1, 2, 4, 7: Composer 를 받는 컴포저블 본문
 */
private class ComposeCallbackLambda(
    private val variant: Int,
    private val captured: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> {
                val density = first as Density
                val constraints = second as Constraints
                // An unbounded parent width is reported before the arithmetic below uses maxWidth.
                if (constraints.maxWidth == Int.MAX_VALUE) y.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                val outerWidth = constraints.maxWidth
                val arrangement = captured as Arrangement.Horizontal
                val gap = with(density) { arrangement.spacing.roundToPx() }
                val gaps = 6 * gap
                val spaceForCells = outerWidth - gaps
                // Splits the width left after six gaps among seven columns, and the first
                // remainder columns get one extra pixel: with maxWidth 100 and a 2 px gap, 88 px
                // remain, giving widths 13,13,13,13,12,12,12, which sum back to 88.
                val columnWidthBase = spaceForCells / 7
                val columnWidthRemainder = spaceForCells % 7
                val columnWidths = (0 until 7).map { columnWidthBase + if (it < columnWidthRemainder) 1 else 0 }.toIntArray()
                val columnXs = IntArray(columnWidths.size)
                // The arrangement writes each column's start into columnXs, always laid out left
                // to right, and C.t_2 receives both arrays.
                with(arrangement) { density.arrange(outerWidth, columnWidths, LayoutDirection.Ltr, columnXs) }
                C.t_2(columnWidths, columnXs)
            }
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    val contents = captured as List<*>
                    // Each list entry is run as a composable with changed 0, between a start
                    // chosen by composer.O (l with the factory, else i0) and p(true). The key hash
                    // read from P is set again when O is true or H() returns a different value.
                    for (index in contents.indices) {
                        val content = contents[index] as (Composer, Int) -> Unit
                        val compositeKeyHash = composer.P
                        val factory = F0.i.c
                        composer.Y()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.i0()
                        }
                        val setKeyHash = F0.i.g
                        if (composer.O || composer.H() != compositeKeyHash) {
                            I_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        content(composer, 0)
                        composer.p(true)
                    }
                } else {
                    composer.N()
                }
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    (captured as G0.a_2).a(composer)
                } else {
                    composer.N()
                }
                Unit
            }
            3 -> {
                val value = second as Boolean
                val snapshot = first
                // Each unit gets the snapshot and whether value differs from its stored flag,
                // where a missing entry counts as false: value true with nothing stored gives
                // true.
                for (unit in (captured as G6.s_2).b as Set<d0_2>) {
                    unit.a.c(snapshot, value != (unit.a.a.get(snapshot) == true))
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                (second as Number).toInt()
                composer.U(-1744780674)
                val capture = captured as y0_2
                composer.k(AndroidCompositionLocals_androidKt.a)
                val text = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(capture.a)
                composer.p(false)
                text
            }
            5 -> {
                val signal = (second as n0.b_2).a
                (captured as A0_2).e(signal)
                Unit
            }
            6 -> {
                val currentRect = G_2.K(first as RectF)
                val candidateRect = G_2.K(second as RectF)
                when ((captured as Z0).a) {
                    6 -> currentRect.f(candidateRect)
                    else -> candidateRect.a(currentRect.b())
                }
            }
            7 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.N()
                Unit
            }
            8 -> {
                val changed = first as Set<*>
                val recomposer = captured as V.y0_2
                // Items are queued only while the state is at least Idle, and f0.v_2 items whose
                // a(1) is false are skipped. Otherwise the result is null and nothing is resumed.
                val continuation = synchronized(recomposer.c) {
                    if ((recomposer.u.value as r0_2) >= r0_2.Idle) {
                        val invalidations = recomposer.h
                        for (item in changed) {
                            if (item is f0.v_2 && !item.a(1)) continue
                            invalidations.a(item)
                        }
                        recomposer.u()
                    } else {
                        null
                    }
                }
                // The continuation is resumed only after the lock on recomposer.c has been
                // released.
                if (continuation != null) {
                    (continuation as s6.m_2).resumeWith(Result.success(Unit))
                }
                Unit
            }
            9 -> {
                val set = first as Set<*>
                // g receives the whole set at most once, on the first item that is not an f0.v_2
                // rejected by a(4). An empty set calls nothing.
                for (item in set) {
                    if (item is f0.v_2 && !item.a(4)) continue
                    (captured as u6.e_2).g(set)
                    break
                }
                Unit
            }
            10 -> {
                val scope = first as e0.b_2
                val list = (captured as (Any?, Any?) -> List<Any?>).invoke(scope, second)
                // A present registry must accept every non-null item, or the whole save throws;
                // null items are not checked.
                for (index in list.indices) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.b
                        if (registry != null && !registry.b(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list saves as null, and any other list is copied into a new ArrayList.
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            11 -> {
                val values = first as Set<*>
                while (true) {
                    val observer = captured as f0.t_2
                    val pending = observer.b
                    val current = pending.get()
                    // Pending notifications grow from nothing to a set and then to a list: with
                    // setA pending and setB arriving, the stored value becomes listOf(setA, setB),
                    // and a third set is appended to that list.
                    val updated: Any = when (current) {
                        null -> values
                        is Set<*> -> listOf(current, values)
                        is List<*> -> current + listOf(values)
                        else -> {
                            V.p_2.d("Unexpected notification")
                            throw D6.a_2(0)
                        }
                    }
                    // When another thread changes pending between the read and compareAndSet, the
                    // outer loop rebuilds the value from the fresh state. After a successful
                    // store, observer.a is called only if f0.t_2.a(observer) returns true.
                    do {
                        if (pending.compareAndSet(current, updated)) {
                            if (f0.t_2.a(observer)) {
                                (observer.a as (Any?) -> Unit).invoke(T_2(observer, 12))
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            12 -> {
                val partialModifier = first as Modifier
                var item: Modifier = second as Modifier.Element
                // The factory of an h0.m_2 element is called with the empty Modifier, the captured
                // composer and 0, and its result is passed through h0.a_2.c before it is chained.
                if (item is h0.m_2) {
                    val factory = item.a as (Modifier, Composer, Int) -> Modifier
                    val composer = captured as Composer
                    item = h0.a_2.c(composer, factory(Modifier, composer, 0))
                }
                partialModifier.then(item)
            }
            // Both arguments are ignored.
            13 -> captured as Application
            14 -> {
                val current = first as r.v_2
                val target = second as r.v_2
                // True only when both states are PostExit and the captured value's a.b is false.
                current == r.v_2.PostExit && target == r.v_2.PostExit && !(captured as F_2).a.b
            }
            15 -> {
                val x = (first as Number).toFloat()
                val y = (second as Number).toFloat()
                val gesture = captured as I0_2
                // The touch point goes into a G0_2, which is handed to s6.F_2.B, and the branch
                // returns true once that call returns.
                s6.F_2.B(gesture.z0(), null, null, G0_2(gesture, x, y, null), 3)
                true
            }
            16 -> {
                val size = first as IntSize
                // Aligns a zero height within size.height, so a centered alignment with height 40
                // gives IntOffset(0, 20).
                IntOffset(0, (captured as Alignment.Vertical).align(0, size.height))
            }
            17 -> {
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                (captured as Alignment).align(IntSize(0, 0), size, layoutDirection)
            }
            else -> {
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // Places a zero width within size.width, honouring layoutDirection, with no
                // vertical offset.
                IntOffset((captured as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
            }
        }
    }

}
