/*
 * Decorates another factory so that each spec it creates is wrapped in a RepeatingVectorSpec with
 * a fixed strategy and delay.
 */
package app.compat2

class DelegatingFactory(
    val source: TimedSpecFactory,
    val strategy: RepeatStrategy,
    val delayMillis: Long
) : SpecFactory {

    override fun create(converter: ValueConverter): VectorSpec {
        val originalHandle = this.source.create(converter)
        return RepeatingVectorSpec(originalHandle, strategy, delayMillis)
    }

    override fun equals(other: Any?): Boolean {
        // The strategy is compared by identity, while the source uses equals.
        return (other is DelegatingFactory)
                && other.source == source
                && other.strategy === strategy
                && other.delayMillis == delayMillis
    }

    override fun hashCode(): Int {
        // Combined as (source hash * 31 + strategy hash) * 31 + delay hash.
        var hash: Int = source.hashCode() * 31
        hash = (hash + strategy.hashCode()) * 31
        hash = hash + delayMillis.hashCode()
        return hash
    }
}
