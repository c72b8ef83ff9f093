/*
 * Sets up prefs from a plain SharedPreferences file plus a Tink DeterministicAead and Aead
 * primitive, and offers string and boolean writes, a string read and a removal over it. The init
 * block first makes sure a 256-bit AES/GCM master key exists in the Android keystore. It then uses
 * AndroidKeysetManager to load or create two keysets: an AES256_SIV keyset for the deterministic
 * primitive and an AES256_GCM keyset for the other. Both keysets are wrapped by that master key
 * and kept in the same preferences file as the data. Each write method opens its own editor and
 * commits synchronously.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.AesSivKeyManager
import com.google.crypto.tink.daead.DeterministicAeadWrapper
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator

/**
 * Constructing an instance touches the Android keystore and disk, and it may throw
 * GeneralSecurityException or IllegalArgumentException.
 */
class EncryptedPrefsStore(
    context: Context,
    preferencesFileName: String? = null,
) {
    /**
     * Assigned once, at the end of init. Every method here goes through it, and EmailStorageImpl
     * and EncryptedStorageImpl also read it directly.
     */
    val prefs: s2.d_2

    /** The application context that the store was made with (the side menu's links start their activities from it). */
    val contextProvider = app.locale.LocaleContext(context)

    init {
        val preferenceName = preferencesFileName ?: "secure-shared-preferences"

        val padding = "NoPadding"

        // The second Builder argument is the purposes mask, 3, which is checked below against
        // PURPOSE_ENCRYPT | PURPOSE_DECRYPT.
        val masterKeySpec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM").setEncryptionPaddings(padding).setKeySize(256).build()
            ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")

        // The master key must be a 256-bit AES/GCM/NoPadding key for encryption and decryption
        if (masterKeySpec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${masterKeySpec.keySize} bits")
        }
        if (!Arrays.equals(masterKeySpec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(masterKeySpec.blockModes)}")
        }
        if (masterKeySpec.purposes != 3) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${masterKeySpec.purposes}")
        }
        if (!Arrays.equals(masterKeySpec.encryptionPaddings, arrayOf(padding))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(masterKeySpec.encryptionPaddings)}")
        }
        // A key that requires user authentication is accepted only when its validity duration is
        // at least one second; per-operation authentication is rejected.
        if (masterKeySpec.isUserAuthenticationRequired && masterKeySpec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }

        // Create the master key in the Android keystore unless it already exists
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded before it can be queried, and it takes no input
        // stream.
        keyStore.load(null)
        // The key is generated only the first time. Later constructions reuse the existing alias,
        // so the stored keysets stay tied to the same master key.
        if (!keyStore.containsAlias(masterKeySpec.keystoreAlias)) {
            try {
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(masterKeySpec)
                keyGenerator.generateKey()
            } catch (e: ProviderException) {
                // Provider failures from key generation are rethrown as the checked
                // GeneralSecurityException.
                throw GeneralSecurityException(e.message, e)
            }
        }
        val masterKeyAlias = masterKeySpec.keystoreAlias

        val keyScheme = s2.b_2.AES256_SIV
        val valueScheme = s2.c_2.AES256_GCM

        // Register the primitives used by the key and value keysets
        AesSivKeyManager.register(true)
        DeterministicAeadWrapper.register()
        AeadConfig.register()

        val applicationContext = context.applicationContext

        val keysetManagerBuilder = AndroidKeysetManager.Builder()
        keysetManagerBuilder.withKeyTemplate(keyScheme.a)
        // The wrapped keyset is stored under this reserved name inside the same preferences file
        // as the data, so callers of remove or putString must never use that key.
        keysetManagerBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", preferenceName)
        val keyUri = "android-keystore://$masterKeyAlias"
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keysetManagerBuilder.withMasterKeyUri(keyUri)
        // build() reads the keyset from preferences and unwraps it with the master key. If none
        // exists, it generates one from the template and saves it.
        val keysetManager = keysetManagerBuilder.build()

        val keysetHandle = synchronized(keysetManager) {
            keysetManager.keysetHandle
        }

        val valueKeysetManagerBuilder = AndroidKeysetManager.Builder()
        valueKeysetManagerBuilder.withKeyTemplate(valueScheme.a)
        valueKeysetManagerBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", preferenceName)
        val valueKeyUri = "android-keystore://$masterKeyAlias"
        if (!valueKeyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueKeysetManagerBuilder.withMasterKeyUri(valueKeyUri)
        val valueKeysetManager = valueKeysetManagerBuilder.build()

        val valueKeysetHandle = synchronized(valueKeysetManager) {
            valueKeysetManager.keysetHandle
        }

        val keyPrimitive = keysetHandle.getPrimitive(DeterministicAead::class.java)

        val valPrimitive = valueKeysetHandle.getPrimitive(Aead::class.java)

        val sharedPreferences: SharedPreferences = applicationContext
            .getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

        prefs = s2.d_2(preferenceName, sharedPreferences, valPrimitive, keyPrimitive)
    }

    /**
     * remove, putString and putBoolean each commit synchronously and return whether the write
     * succeeded. Calling them on the main thread blocks on disk I/O.
     */
    fun remove(key: String): Boolean = prefs.edit().apply { remove(key) }.commit()

    fun putString(key: String, stringValue: String): Boolean {
        return prefs.edit().apply { putString(key, stringValue) }.commit()
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        return prefs.edit().apply { putBoolean(key, value) }.commit()
    }

    fun getString(key: String): String? = prefs.getString(key, null)
}
