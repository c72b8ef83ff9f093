package o6

// kotlin.sequences under its obfuscated names.

object j_2 {
    /** SequencesKt.generateSequence(seed, nextFunction). */
    @JvmStatic fun <T : Any> Z(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
}
