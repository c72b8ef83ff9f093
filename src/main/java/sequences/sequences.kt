package sequences

/** SequencesKt: generate is generateSequence(seed, next). */
object Sequences {
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}

/** TransformingSequence (Sequence.map), with the source and transform that app.io.SequenceIterator reads. */
class MappedSequence<T, R>(@JvmField val sequence: Sequence<T>, @JvmField val transform: (T) -> R) :
    Sequence<R> by sequence.map(transform)
