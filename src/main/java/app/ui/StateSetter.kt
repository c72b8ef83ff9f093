package app.ui

import V.Z_2
import D0.a0

class StateSetter(@JvmField val state: Z_2, @JvmField val kind: Int) : h6.c_2 {
  override fun invoke(p: Any?): Any? {
    when (kind) {
      0 -> {
        state.value = p as Boolean
      }
      1 -> {
        state.value = p as Boolean
      }
      2 -> {
        state.value = p as Boolean
      }
      3 -> {
        val s = p as String
        state.value = s
      }
      4 -> {
        val u = p as D0.r_2
        state.value = (u.a0() and 0xffffffffL).toInt()
      }
      5 -> {
        val s = p as String
        state.value = s
      }
      6 -> {
        val u = p as D0.r_2
        state.value = (u.a0() and 0xffffffffL).toInt()
      }
      7 -> {
        val e = p as D6.u_2
        return e.equals(state.value as D6.u_2?)
      }
      8 -> {
        // Toggles the stored flag; the passed value is ignored
        p as Boolean
        state.value = !(state.value as Boolean)
      }
      9 -> {
        val s = p as String
        state.value = s
      }
      10 -> {
        val s = p as String
        state.value = s
      }
      11 -> {
        val b = p as Boolean
        state.value = b
      }
      12 -> {
        val s = p as String
        state.value = s.toDouble()
      }
      13 -> {
        state.value = p as Boolean
      }
      14 -> {
        val s = p as String
        state.value = p6.s_2.b0(s)
      }
      15 -> {
        val b = p as Boolean
        state.value = b
      }
      16 -> {
        // Snaps values near the preset marks to the preset
        val f = p as Float
        println(f)
        when {
          f in 0.0f..5.0f -> state.value = 5.0f
          f in 18.0f..22.0f -> state.value = 10.0f
          f in 33.0f..37.0f -> state.value = 25.0f
          f in 48.0f..52.0f -> state.value = 50.0f
          else -> state.value = f
        }
      }
      17 -> {
        val s = p as String
        state.value = s
      }
      18 -> {
        val s = p as String
        state.value = s
      }
      19 -> {
        val s = p as String
        state.value = s
      }
      20 -> {
        val s = p as String
        state.value = s
      }
      else -> {
        val u = p as D0.r_2
        state.value = (u.a0() and 0xffffffffL).toInt().toFloat()
      }
    }
    return Unit
  }
}
