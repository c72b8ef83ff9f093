// Stand-in of the pool's REST API for runs and tests: RFC 6238 one-time codes (HMAC-SHA1, 30 s, 6 digits).
package stubs.server

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    const val STEP_SECONDS = 30L

    fun base32Decode(text: String): ByteArray {
        val out = ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in text.uppercase()) {
            if (c == '=' || c.isWhitespace()) continue
            val v = ALPHABET.indexOf(c)
            require(v >= 0) { "not a base32 character: $c" }
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((buffer shr bits) and 0xff)
            }
        }
        return out.toByteArray()
    }

    /** RFC 4226 HOTP value for one counter. */
    fun hotp(key: ByteArray, counter: Long, digits: Int = 6): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key, "HmacSHA1"))
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val o = h[h.size - 1].toInt() and 0x0f
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
            ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        var mod = 1
        repeat(digits) { mod *= 10 }
        return (bin % mod).toString().padStart(digits, '0')
    }

    /** The code for a base32 secret at a given time (what an authenticator app would show). */
    fun code(secretBase32: String, timeMillis: Long = System.currentTimeMillis()): String =
        hotp(base32Decode(secretBase32), timeMillis / 1000 / STEP_SECONDS)

    /** True when [code] matches the current step or one step either side. */
    fun verify(secretBase32: String, code: String, timeMillis: Long, window: Int = 1): Boolean {
        if (code.length != 6 || !code.all { it in '0'..'9' }) return false
        val key = base32Decode(secretBase32)
        val counter = timeMillis / 1000 / STEP_SECONDS
        return (-window..window).any {
            MessageDigest.isEqual(hotp(key, counter + it).toByteArray(), code.toByteArray())
        }
    }
}
