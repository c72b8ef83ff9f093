package app.ui

import S6.a
import S6.c
import S6.d
import S6.e
import S6.n
import S6.o
import S6.p
import R6.c0_2
import T6.K_2
import Z3.E_2
import android.graphics.Path
import k2.A_2
import o0.G_2
import okhttp3.OkHttpClient
import V.*

class ConfigBlock(@JvmField val selector: Int) : h6.c_2 {
  override fun invoke(p: Any?): Any? {
    val rootScope: t7.a_2 = u7.a_2.c
    val noSerializer: N6.a_2? = null
    when (selector) {
      0 -> {
        p as Boolean
        return Unit
      }
      1 -> {
        p as String
        return Unit
      }
      2 -> {
        p as String
        return Unit
      }
      3 -> {
        val pl = p as Pair<*, *>
        return pl.second as CharSequence
      }
      4 -> {
        val j = p as S6.i
        j.a = true
        j.d = true
        j.n = true
        j.o = true
        j.e = false
        j.p = false
        return Unit
      }
      5 -> {
        val kv = p as Map.Entry<*, *>
        return E5.n_2(0, (kv.key as E5.i).a, kv.value)
      }
      6 -> {
        val kv = p as Map.Entry<*, *>
        return E5.n_2(0, j6.a_2.Q(kv.key as String), kv.value)
      }
      7 -> {
        val t = p as E5.i
        return t.a
      }
      8 -> {
        val t = p as String
        return j6.a_2.Q(t)
      }
      9 -> {
        // Registers two singleton definitions in the module
        val m = p as r7.a_2
        val kind = n7.c_2.Singleton
        val def1 = n7.b_2(rootScope, b5.d_2::class, unnamed.j_2(0), kind)
        val factory1 = p7.c_2(def1)
        m.b(factory1)
        val createdAtStart = m.a
        if (createdAtStart) {
          m.c.add(factory1)
        }
        val def2 = n7.b_2(rootScope, String::class, unnamed.j_2(1), kind)
        val factory2 = p7.c_2(def2)
        m.b(factory2)
        if (createdAtStart) {
          m.c.add(factory2)
        }
        return Unit
      }
      10 -> {
        val config = p as l5.b_2
        val json: S6.r_2 = x0.c_2.c(ConfigBlock(12))
        val constant = C5.c_2.a
        val contentType: w5.f = w5.d_2.a
        val converter = B5.j_2(json)
        val matcher: w5.g_2 = if (contentType.equals(contentType)) l5.j_2.a else Y4.a_2(contentType, 20)
        val registration = l5.a_2(converter, contentType, matcher)
        config.b.add(registration)
        return Unit
      }
      11 -> {
        val bb = p as o5.i
        bb.c = o5.t_2(3)
        bb.d = o5.e_2.ALL
        return Unit
      }
      12 -> {
        val j = p as S6.i
        j.c = true
        j.e = true
        j.d = true
        return Unit
      }
      13 -> {
        // Registers singleton definitions, most of them also bound to a secondary type
        val m = p as r7.a_2
        val kind = n7.c_2.Singleton
        val def1 = n7.b_2(rootScope, Y3.b_2::class, unnamed.n_2(2, 14), kind)
        val res1: p7.b_2 = p7.c_2(def1)
        m.b(res1)
        val createdAtStart = m.a
        if (createdAtStart) {
          m.c.add(res1)
        }
        val bound1 = Y3.a_2::class
        val bean1 = res1.a
        bean1.e = U5.l_2.u0(bean1.e, bound1)
        val mapping1 = X1.t_2.H(bound1, null, bean1.a)
        val mappings = m.d
        mappings.put(mapping1, res1)
        val def2 = n7.b_2(rootScope, Y3.d_2::class, unnamed.n_2(2, 15), kind)
        val res2: p7.b_2 = p7.c_2(def2)
        m.b(res2)
        if (createdAtStart) {
          m.c.add(res2)
        }
        val bound2 = Y3.c_2::class
        val bean2 = res2.a
        bean2.e = U5.l_2.u0(bean2.e, bound2)
        val mapping2 = X1.t_2.H(bound2, null, bean2.a)
        mappings.put(mapping2, res2)
        val def3 = n7.b_2(rootScope, Y3.h_2::class, unnamed.n_2(2, 16), kind)
        val res3: p7.b_2 = p7.c_2(def3)
        m.b(res3)
        if (createdAtStart) {
          m.c.add(res3)
        }
        val bound3 = Y3.g_2::class
        val bean3 = res3.a
        bean3.e = U5.l_2.u0(bean3.e, bound3)
        val mapping3 = X1.t_2.H(bound3, null, bean3.a)
        mappings.put(mapping3, res3)
        val def4 = n7.b_2(rootScope, Y3.f::class, unnamed.n_2(2, 17), kind)
        val res4: p7.b_2 = p7.c_2(def4)
        m.b(res4)
        if (createdAtStart) {
          m.c.add(res4)
        }
        val bound4 = Y3.e_2::class
        val bean4 = res4.a
        bean4.e = U5.l_2.u0(bean4.e, bound4)
        val mapping4 = X1.t_2.H(bound4, null, bean4.a)
        mappings.put(mapping4, res4)
        val def5 = n7.b_2(rootScope, Y3.i::class, unnamed.j_2(3), kind)
        val res5 = p7.c_2(def5)
        m.b(res5)
        if (createdAtStart) {
          m.c.add(res5)
        }
        val def6 = n7.b_2(rootScope, w3.e_2::class, unnamed.n_2(2, 18), kind)
        val res6 = p7.c_2(def6)
        m.b(res6)
        if (createdAtStart) {
          m.c.add(res6)
        }
        val def7 = n7.b_2(rootScope, Y3.o_2::class, unnamed.n_2(2, 19), kind)
        val res7: p7.b_2 = p7.c_2(def7)
        m.b(res7)
        if (createdAtStart) {
          m.c.add(res7)
        }
        val bound7 = Y3.n_2::class
        val bean7 = res7.a
        bean7.e = U5.l_2.u0(bean7.e, bound7)
        val mapping7 = X1.t_2.H(bound7, null, bean7.a)
        mappings.put(mapping7, res7)
        val def8 = n7.b_2(rootScope, u4.b_2::class, unnamed.n_2(2, 20), kind)
        val res8: p7.b_2 = p7.c_2(def8)
        m.b(res8)
        if (createdAtStart) {
          m.c.add(res8)
        }
        val bound8 = u4.a_2::class
        val bean8 = res8.a
        bean8.e = U5.l_2.u0(bean8.e, bound8)
        val mapping8 = X1.t_2.H(bound8, null, bean8.a)
        mappings.put(mapping8, res8)
        val def9 = n7.b_2(rootScope, S4.a_2::class, unnamed.n_2(2, 21), kind)
        val res9 = p7.c_2(def9)
        m.b(res9)
        if (createdAtStart) {
          m.c.add(res9)
        }
        val def10 = n7.b_2(rootScope, S4.b_2::class, unnamed.n_2(2, 22), kind)
        val res10 = p7.c_2(def10)
        m.b(res10)
        if (createdAtStart) {
          m.c.add(res10)
        }
        return Unit
      }
      14 -> {
        val k = p as n6.c_2
        val fromRegistry = j6.a_2.j0(k)
        return fromRegistry ?: (if (c0_2.g(k)) {
          N6.d_2(k)
        } else {
          noSerializer
        })
      }
      15 -> {
        val k = p as n6.c_2
        var result: N6.a_2? = j6.a_2.j0(k)
        if (result == null) {
          if (c0_2.g(k)) {
            result = N6.d_2(k)
          } else {
            result = null
          }
        }
        return if (result != null) x0.c_2.L(result) else noSerializer
      }
      16 -> {
        p as P6.a_2
        return Unit
      }
      17 -> {
        val h = p as D6.u_2
        return V2.a_2.E(D6.u_2.Companion).equals(h)
      }
      18 -> {
        p as List<*>
        return Unit
      }
      19 -> {
        val b = p as P6.a_2
        val jsonPrimitiveDesc = S6.q_2(A3.d_2(20))
        val noAnnotations = U5.t_2.a
        b.a("JsonPrimitive", jsonPrimitiveDesc, noAnnotations, false)
        val jsonNullDesc = S6.q_2(A3.d_2(21))
        b.a("JsonNull", jsonNullDesc, noAnnotations, false)
        val jsonLiteralDesc = S6.q_2(A3.d_2(22))
        b.a("JsonLiteral", jsonLiteralDesc, noAnnotations, false)
        val jsonObjectDesc = S6.q_2(A3.d_2(23))
        b.a("JsonObject", jsonObjectDesc, noAnnotations, false)
        val jsonArrayDesc = S6.q_2(A3.d_2(24))
        b.a("JsonArray", jsonArrayDesc, noAnnotations, false)
        return Unit
      }
      20 -> {
        val kv = p as Map.Entry<*, *>
        val key = kv.key as String
        val value = kv.value as S6.n_2
        val sb = StringBuilder()
        K_2.a(sb, key)
        sb.append(':')
        sb.append(value)
        return sb.toString()
      }
      21 -> {
        p as Int
        return ""
      }
      22 -> {
        val j = p as S6.i
        j.c = true
        return Unit
      }
      23 -> {
        val nav = p as A_2
        val route = E_2.Login
        if (p6.m_2.x0("Lorrinex")) {
          throw IllegalArgumentException("Cannot pop up to an empty route")
        }
        nav.e = "Lorrinex"
        nav.d = -1
        nav.f = true
        nav.g = false
        return Unit
      }
      24 -> {
        val client = p as b5.d_2
        val instance = h5.l_2.a
        val first = F2.n_2(3, null, 5)
        client.e.g(s5.f.j, first)
        val handler = h5.k_2(client, null)
        val pipeline = client.f_2
        val phase = t5.a_2.k
        pipeline.g(phase, handler)
        pipeline.g(phase, F2.n_2(3, null, 6))
        return Unit
      }
      25 -> {
        p as Any
        return Unit
      }
      26 -> {
        p as e5.i
        return Unit
      }
      27 -> {
        // Draws a downward-pointing triangle filling the canvas
        val drawScope = p as q0.d_2
        val triangle: o0.g_2 = o0.j_2.a()
        val path: Path = triangle.a
        path.moveTo(0.0f, 0.0f)
        triangle.e(
          Float.fromBits((drawScope.c() shr 32).toInt()) / 2.0f,
          Float.fromBits((drawScope.c() and 0xffffffffL).toInt()),
        )
        triangle.e(Float.fromBits((drawScope.c() shr 32).toInt()), 0.0f)
        path.close()
        q0.d_2.O(drawScope, triangle, G_2.d(4281216558L), null, 60)
        return Unit
      }
      28 -> {
        val builder = p as OkHttpClient.Builder
        builder.h = false
        builder.i = false
        builder.f = true
        return Unit
      }
      else -> {
        p as OkHttpClient
        return Unit
      }
    }
  }
}
