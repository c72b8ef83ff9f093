/*
 * Implements three interfaces and adds static helpers. The instance methods build an m5.n_2 from a
 * configured m5.h_2, look up a javax.crypto.Mac, and register three entries on a b5.d_2. The
 * companion builds a g0_2, creates a k2.h_2 with a random UUID, and turns hex or UTF-8 text into a
 * d7.k_2.
 */
package app.widget

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.U_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2

import h5.x_2

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.UUID

import javax.crypto.Mac

import k2.r_2

class WidgetClientPlugin : x_2<m5.h_2, m5.n_2>, o3.l_2<Mac>, t2.b_2 {

    constructor()

    constructor(kind: Int, variant: Int)

    /**
     * Runs the block on a fresh m5.h_2, then passes its b and a fields to m5.n_2 in that order.
     */
    override fun a(block: m5.h_2.() -> Unit): m5.n_2 {
        val config = m5.h_2()
        config.block()
        return m5.n_2(config.b, config.a)
    }

    /**
     * With a provider, the lookup is limited to that provider, and an unsupported algorithm throws
     * NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun b(s: String, provider: Provider?): Mac =
        if (provider == null) Mac.getInstance(s) else Mac.getInstance(s, provider)

    override fun c(a_: t2.a_2): t2.c_2 =
        u2.g_2(a_.a, a_.b, a_.c, a_.d, a_.e)

    /**
     * Both m5.g_2 entries wrap the same plugin and differ only in their last argument, 0 or 1.
     */
    override fun d(plugin: m5.n_2, scope: b5.d_2) {
        scope.e.g(s5.f.h, m5.g_2(plugin, null, 0))
        scope.k.g(s5.f.m, m5.g_2(plugin, null, 1))
        scope.l.g(t5.a_2.h, F2.n_2(plugin, null, 10))
    }

    override val key: E5.a_2<m5.n_2>
        get() = m5.n_2.e

    companion object {

        @JvmStatic
        fun createViewModelProvider(owner: i0_2, factory: U_2?, defaultsMask: Int): g0_2 {
            // For example, a mask of 3 takes the owner's default, while a mask of 1 keeps factory,
            // and a kept null factory throws at the !! below.
            var providerFactory: d0_2? = factory
            // Bit 2 of the mask selects the owner's default factory
            if (defaultsMask and 2 != 0) {
                providerFactory = if (owner is androidx.lifecycle.k_2) owner.d() else i2.b_2.a
            }
            val extras: g2.b_2 = if (owner is androidx.lifecycle.k_2) owner.e() else g2.a_2.b
            return g0_2(owner.g(), providerFactory!!, extras)
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: r_2,
            arguments: Bundle?,
            hostLifecycleState: androidx.lifecycle.p_2,
            storeProvider: k2.l_2?,
        ): k2.h_2 {
            // A new random id on each call keeps entries for the same destination distinct.
            val id = UUID.randomUUID().toString()
            return k2.h_2(context, destination, arguments, hostLifecycleState, storeProvider, id, null)
        }

        @JvmStatic
        fun decodeHex(hex: String): d7.k_2 {
            // An odd length throws IllegalArgumentException, and a 6-character string yields 3
            // bytes.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val offset = index * 2
                // Each pair of hex digits forms one byte, high digit first
                val high = e7.b_2.a(hex[offset]) shl 4
                // toByte keeps only the low 8 bits, so a sum of 255 becomes -1.
                bytes[index] = (e7.b_2.a(hex[offset + 1]) + high).toByte()
            }
            return d7.k_2(bytes)
        }

        @JvmStatic
        fun encodeUtf8(text: String): d7.k_2 {
            // The source text is stored in field c alongside the encoded bytes.
            val byteString = d7.k_2(text.toByteArray(p6.a_2.a))
            byteString.c = text
            return byteString
        }
    }
}
