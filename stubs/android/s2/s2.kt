// Stand-in for androidx.security-crypto's EncryptedSharedPreferences under its obfuscated names (s2):
// that library is not served by the registries this build reaches. Keys are encrypted deterministically,
// values with an AEAD bound to their encrypted key (Tink); both Base64.
package s2

import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeyTemplates


/** How preference keys are encrypted; [a] is the Tink key template. */
enum class b_2 {
    AES256_SIV;

    val a: KeyTemplate get() = KeyTemplates.get(name)
}

/** How preference values are encrypted; [a] is the Tink key template. */
enum class c_2 {
    AES256_GCM;

    val a: KeyTemplate get() = KeyTemplates.get(name)
}

/** [SharedPreferences] over [prefs] whose keys and String/Boolean values are stored encrypted. */
class d_2(
    private val fileName: String,
    private val prefs: SharedPreferences,
    private val valueAead: Aead,
    private val keyDeterministicAead: DeterministicAead,
) : SharedPreferences {

    private fun encryptKey(key: String): String =
        encode(keyDeterministicAead.encryptDeterministically(key.toByteArray(), fileName.toByteArray()))

    private fun decryptKey(encrypted: String): String =
        String(keyDeterministicAead.decryptDeterministically(decode(encrypted), fileName.toByteArray()))

    private fun encryptValue(encryptedKey: String, value: String): String =
        encode(valueAead.encrypt(value.toByteArray(), encryptedKey.toByteArray()))

    private fun decryptValue(encryptedKey: String): String? =
        prefs.getString(encryptedKey, null)?.let { String(valueAead.decrypt(decode(it), encryptedKey.toByteArray())) }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)
    private fun decode(text: String) = Base64.decode(text, Base64.NO_WRAP)

    override fun getAll(): Map<String, *> =
        prefs.all.keys.filter { !it.startsWith("__androidx_security_crypto_encrypted_prefs_") }
            .associate { decryptKey(it) to decryptValue(it) }

    override fun getString(key: String, defValue: String?): String? = decryptValue(encryptKey(key)) ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = getString(key, null)?.toBoolean() ?: defValue

    override fun contains(key: String): Boolean = prefs.contains(encryptKey(key))

    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? = throw UnsupportedOperationException()
    override fun getInt(key: String, defValue: Int): Int = throw UnsupportedOperationException()
    override fun getLong(key: String, defValue: Long): Long = throw UnsupportedOperationException()
    override fun getFloat(key: String, defValue: Float): Float = throw UnsupportedOperationException()

    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    /** The listeners on [prefs] that hand each change on with its key decrypted. */
    private val listeners = mutableMapOf<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val inner = SharedPreferences.OnSharedPreferenceChangeListener { _, encryptedKey ->
            val key = encryptedKey?.let { runCatching { decryptKey(it) }.getOrNull() }
            listener.onSharedPreferenceChanged(this, key)
        }
        listeners[listener] = inner
        prefs.registerOnSharedPreferenceChangeListener(inner)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)?.let { prefs.unregisterOnSharedPreferenceChangeListener(it) }
    }

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        override fun putString(key: String, value: String?): SharedPreferences.Editor = apply {
            val encryptedKey = encryptKey(key)
            if (value == null) editor.remove(encryptedKey) else editor.putString(encryptedKey, encryptValue(encryptedKey, value))
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = putString(key, value.toString())

        override fun remove(key: String): SharedPreferences.Editor = apply { editor.remove(encryptKey(key)) }

        override fun clear(): SharedPreferences.Editor = apply {
            prefs.all.keys.filter { !it.startsWith("__androidx_security_crypto_encrypted_prefs_") }.forEach { editor.remove(it) }
        }

        override fun commit(): Boolean = editor.commit()
        override fun apply() = editor.apply()

        override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor = throw UnsupportedOperationException()
        override fun putInt(key: String, value: Int): SharedPreferences.Editor = throw UnsupportedOperationException()
        override fun putLong(key: String, value: Long): SharedPreferences.Editor = throw UnsupportedOperationException()
        override fun putFloat(key: String, value: Float): SharedPreferences.Editor = throw UnsupportedOperationException()
    }
}
