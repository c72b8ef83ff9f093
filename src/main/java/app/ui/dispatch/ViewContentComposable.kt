/*
 * Builds the composable content of a ViewComposition in two layers selected by kind. The outer
 * layer, any kind but 0, looks for a mutable set in the host view's tag and otherwise in its
 * parent's, and registers the composer's slot table in it. It then remembers two effects keyed to
 * the host view and provides the set around an inner instance of kind 0. The inner layer wraps
 * content with the Android composition locals for the view. Both layers skip their work through
 * composer.N() when composer.K rejects the incoming int.
 */
package app.ui.dispatch

import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import V.*

/* Composable content of a view: kind 0 provides the Android composition locals around the content; the other kind
* first registers the composer with a set found in the view's (or its parent's) tag, starts the view's effects and
* then composes kind 0 inside. */
class ViewContentComposable(val owner: ViewComposition, val content: d0.d_2, val kind: Int) : Lambda<Any?>(2),
  Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> {
        val composer: V.o_2 = p1 as V.o_2
        val intValue: Int = (p2 as Number).toInt()
        // K gets the int's low bit and whether its low two bits differ from 2. For example, 2
        // gives K(0, false) and 3 gives K(1, true).
        if ((composer.K((intValue and 1), ((intValue and 3) != 2)) == true)) {
          AndroidCompositionLocals_androidKt.a(owner.view, content, composer, 0)
        } else {
          composer.N()
        }
        Unit
      }

      else -> {
        val composer: V.o_2 = p1 as V.o_2
        val intValue: Int = (p2 as Number).toInt()
        if ((composer.K((intValue and 1), ((intValue and 3) != 2)) == true)) {
          val composition: ViewComposition = owner
          val tag: Any? = composition.view.getTag(2131296462)
          // A tag that is missing or is not a MutableSet counts as absent, and the parent view's
          // tag under the same id is tried next. If neither holds a set, set stays null and
          // registration is skipped.
          var set: MutableSet<Any?>? = if (tag is MutableSet<*>) tag as MutableSet<Any?> else null
          val hostView: WorkerFilter = composition.view
          if ((set == null)) {
            val parent: ViewParent? = hostView.getParent()
            val parentView: View? = if (parent is View) parent else null
            val parentTag: Any? = if ((parentView != null)) parentView.getTag(2131296462) else null
            set = if (parentTag is MutableSet<*>) parentTag as MutableSet<Any?> else null
          }
          if ((set != null)) {
            var slotTable: V.t_2? = composer.Q_2
            // The slot table is created once per composer from composer.g and then reused, so
            // repeated passes add the same object to the set.
            if ((slotTable == null)) {
              slotTable = V.t_2(composer.g)
              composer.Q_2 = slotTable
            }
            set.add(slotTable)
            composer.p_3 = true
            composer.B = true
            composer.c.h()
            composer.G.h()
            // The reader's e and f are reset from fields of its a, after c and G have both been
            // reset with h().
            val reader = composer.H
            reader.e = reader.a.n
            reader.f = reader.a.o
          }
          val changed: Boolean = composer.i(composition)
          // H() returns the remembered value. A new ViewEffectLambda is stored with f0 only when
          // composition changed or nothing is remembered yet (V.k_2.a), so recompositions reuse
          // the same effect.
          var effect: Any? = composer.H()
          val empty = V.k_2.a
          if ((changed == true) || (effect === empty)) {
            effect = ViewEffectLambda(composition, null)
            composer.f0(effect)
          }
          V.b_2.f(composer, effect as Function2<Any?, Any?, Any?>, hostView)
          // The AwaitUpdateLambda is remembered the same way in the next slot, and both effects
          // are keyed on hostView.
          val changedAgain: Boolean = composer.i(composition)
          var awaitEffect: Any? = composer.H()
          if ((changedAgain == true) || (awaitEffect === empty)) {
            awaitEffect = AwaitUpdateLambda(composition)
            composer.f0(awaitEffect)
          }
          V.b_2.f(composer, awaitEffect as Function2<Any?, Any?, Any?>, hostView)
          // set can still be null here when neither view's tag held one.
          val provided = g0.b_2.a.a(set)
          // The inner kind-0 instance shares owner and content, so the Android locals wrap exactly
          // the content passed in.
          val body = d0.e_2.e(-1193460702, ViewContentComposable(composition, content, 0), composer)
          V.b_2.a(provided, body, composer, 56)
        } else {
          composer.N()
        }
        Unit
      }
    }
  }
}
