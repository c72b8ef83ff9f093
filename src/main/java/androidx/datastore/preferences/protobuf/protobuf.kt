package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer

/** Helpers that the compiler outlined: the node's key-hash update, string joins and hash steps. */
object I_2 {
    /** ComposeNode: remember the compound key hash and set it on the node. */
    @JvmStatic
    fun <T> u(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    @JvmStatic fun o(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun i(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun m(a: String, b: String, c: String): String = a + b + c
    @JvmStatic fun a(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun d(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun e(hash: Int, factor: Int, value: kotlin.Any?): Int = (hash + value.hashCode()) * factor
}

object KeyHashUpdater {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = I_2.u(hash, composer, value, block)
}
