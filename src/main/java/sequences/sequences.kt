package sequences

/** SequencesKt: generate is generateSequence(seed, next). */
object Sequences {
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
