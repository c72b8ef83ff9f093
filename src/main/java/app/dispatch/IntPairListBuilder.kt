/*
 * Returns a two-element list of a drag state's scroll index and offset as ints; the first argument
 * is ignored and the second must be a LambdaDragState.
 */
package app.dispatch

public class IntPairListBuilder(arity: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val state = p2 as LambdaDragState
        val list = listOf(state.scrollPosition.index.intValue(), state.scrollPosition.offset.intValue())
        return list
    }

    public companion object {
        @JvmField
        public val INSTANCE: IntPairListBuilder = IntPairListBuilder(2)
    }
}
