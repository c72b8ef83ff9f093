@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.account

import androidx.compose.foundation.layout.FillElement
import app.resources.AppResources
import V.*

object TitleTextComposable : h6.f {

	override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
		val composer = o2 as V.o_2
		val flags = (o3 as Number).toInt()
		if ((flags and 17) != 16 || !composer.x()) {
			val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
			val measurePolicy = z.n_2.d(h0.c_2.e, false)
			val compositeKeyHash: Int = composer.P
			val compositionLocalMap = composer.m()
			val modifierD = h0.a_2.d(composer, modifier)
			val constructor = F0.i.b
			composer.Y()
			if (composer.O) {
				composer.l(constructor)
			} else {
				composer.i0()
			}
			V.b_2.z(composer, F0.i.f, measurePolicy)
			V.b_2.z(composer, F0.i.e, compositionLocalMap)
			val setCompositeKeyHash = F0.i.g
			if (composer.O || composer.H() != compositeKeyHash) {
				androidx.datastore.preferences.protobuf.I_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			V.b_2.z(composer, F0.i.d, modifierD)
			val painter = f7.o_2.b(AppResources.logo.value as f7.e_2, composer, 0)
			q2.f.b(painter, "Aquaview", null, null, null, 0.0f, null, composer, 48, 124)
			composer.p(true)
			return Unit
		}
		composer.N()
		return Unit
	}
}
