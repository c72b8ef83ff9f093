// Stand-in of Android's "AndroidKeyStore" provider for runs and tests under Robolectric, which has none:
// an in-memory key store and an AES key generator that takes a KeyGenParameterSpec. Keys never leave the
// process, and nothing is protected by hardware.
package stubs.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class StubAndroidKeyStore : Provider(NAME, "1.0", "In-memory stand-in for the Android keystore") {
    init {
        put("KeyStore.$NAME", KeyStoreImpl::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        internal val keys = ConcurrentHashMap<String, SecretKey>()

        /** Registers the provider once per JVM (after the platform's own providers). */
        @JvmStatic
        fun install() {
            if (Security.getProvider(NAME) == null) Security.addProvider(StubAndroidKeyStore())
        }
    }

    class KeyStoreImpl : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize(): Int = keys.size
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            if (random != null) this.random = random
        }

        override fun engineInit(random: SecureRandom) = throw UnsupportedOperationException("a KeyGenParameterSpec is required")
        override fun engineInit(keysize: Int, random: SecureRandom) = throw UnsupportedOperationException("a KeyGenParameterSpec is required")

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialized" }
            val bits = if (spec.keySize > 0) spec.keySize else 256
            val key = SecretKeySpec(ByteArray(bits / 8).also { random.nextBytes(it) }, "AES")
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
